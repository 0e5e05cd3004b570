/*
 * Holds the logged-in user's nickname, email, phone and m_id, all mutable.
 */
package com.galrivio.prime.module.bean

data class LoginUserInfoBean(
    var nick_name : String, //昵称
    var login_email : String,
    var login_phone : String,
    var m_id : String
)
