package com.galrivio.prime.module.bean

/**
 * @param user 用户名
 * @param allow_onboarding_permission 是否拥有Onboarding权限
 */
data class AccountOnboardingInfo(
    val user: String,
    val status: Int,
    val pkey: String,
    val url: String,
    val allow_onboarding_permission: Int,
    val wallet_service_permission: Int
)
