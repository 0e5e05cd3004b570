/*
 * Data holder pairing nullable lists of groups and wallets with permissions.
 */
package com.galrivio.prime.module.bean

data class GroupFamilyBean(var groups:List<FamilyBean>?,
                           var wallets:List<Wallet>?,
                           val permission: Permissions?)
