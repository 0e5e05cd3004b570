/*
 * Holds two integer ids alongside the invitee's identifying text.
 */
package com.galrivio.prime.module.bean

data class InviteeBean(var invitee_id:Int,
                       var id:Int,
                       var invitee:String)// 邮箱名称或手机号
