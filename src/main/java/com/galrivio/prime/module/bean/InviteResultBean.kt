/*
 * Holds an invitation code together with an integer invitation count and amount.
 */
package com.galrivio.prime.module.bean

data class InviteResultBean(var invitation_code:String,
                            var invitation_count:Int,
                            var invitation_amount:Int)
