package com.galrivio.prime.module.bean.wallet

/**
 * @Description: // 拦截 伪登录页面的配置bean
 */
 data class InterceptConfig(val get_auth_code_url: List<String>, val front_pay_url : List<String>)
