/*
 * Holds string constants in one companion object so callers share one spelling for each value. All
 * but one are compile-time constants, which the compiler copies into every place that reads them,
 * so changing a value means rebuilding those callers. The one var, made by appending
 * Constant.m_ID, is read at run time. Where these strings address stored entries, two equal values
 * would point at the same entry, and changing a value leaves anything written under the old
 * spelling unread.
 */
package com.galrivio.prime.utils

import com.galrivio.prime.constant.Constant

/**
 * Has no abstract members, so it only serves as a namespace and code reaches the values through
 * its companion rather than by implementing it.
 */
interface SpConfig {
    /**
     * The biometric key in here is a var computed once, when the companion is initialised, by
     * appending the current Constant.m_ID. For example, with m_ID 42 it becomes
     * user_info_biometric_fingerprint_42, and it keeps that suffix if m_ID later changes until
     * some code assigns the var again.
     */
    companion object {
        const val SP_CONFIG = "config"
        const val SP_CLEAR_MESSAGE_LIST = "sp_clear_message_list"
        //  user
        const val SP_USERNAME = "username"
        const val SP_TOKEN = "token"
        const val SP_IS_BLOCK = "is_block"
        const val SP_SIP_REFRESH_TIME = "sip_refresh_time"
        const val SP_IS_VIRTUAL_BB = "sp_is_virtual_bb"
        const val SP_FIRST_OPEN_CONTACTS = "sp_first_open_contacts"
        const val IS_USER_CHANGE_SHOW = "is_user_change_show"
        const val SP_NICK_NAME = "nick_name"
        const val USER_EWB_WALLET_CUSTOMER = "user_ewb_wallet_customer"
        const val USER_EWB_WALLET_PSW_STATUS = "user_ewb_wallet_psw_status"
        const val USER_EWB_WALLET_PERMISSION_SWITCH_ENV = "user_ewb_wallet_permission_switch_env"

        //是否启用生物识别（指纹）
        var USER_INFO_BIOMETRIC_FINGERPRINT = "user_info_biometric_fingerprint_" + Constant.m_ID

        /**
         * The value leaves out the _BETA of the constant name, and only the value decides which
         * entry matches, so keep it as written.
         */
        const val USER_PKEY_EWB_ENV_STATUS_BETA = "user_pkey_ewb_env_status"
        // card info
        const val CARD_INFO_TIPS_CHARGE_FOR_USER = "card_info_tips_charge_for_user"
        /**
         * The value spells cardinfo without an underscore, unlike the CARD_INFO name, and must
         * keep that exact form to match earlier data.
         */
        const val CARD_INFO_AUTOMATIC_LOGOUT_SECONDS = "cardinfo_automatic_logout_seconds"

        const val LAST_COUNTRY = "last_country"
        const val LAST_COUNTRY_DETAILS_INFO = "last_country_details_info"
        /**
         * These two values contain capital letters, and lookups by String equality are
         * case-sensitive, so lower-casing them would make them different keys.
         */
        const val CPQRC_GENERATE_POLL_INTERVAL_SECOND = "cpqrc_generate_poll_Interval_Second"
        const val CPQRC_RESULT_POLL_INTERVAL_SECOND = "cpqrc_result_poll_Interval_Second"

        const val SP_FIREBASE_ISPUSH="firebase_ispush"
        const val SP_FIREBASE_PUSH_TOKEN="firebase_push_token"
        const val SP_SHOW_REQUEST_RECORD_PERMISSION="sp_show_request_record_permission"
        const val SP_SHOW_REQUEST_CALL_PERMISSION="sp_show_request_call_permission"

        const val SP_NO_PUSH_SERVICE_SHOW = "sp_no_push_service_show"

        const val SP_ISOPEN_SERVICE="isopen_service"

        const val SP_CACHE_NUMBER="cache_number"
        const val SP_ADD_MEMBER_FIRST_SHOW="sp_add_member_first_show"

        const val SP_FAMILY_NUMBER="family_number"
        const val SP_CALL_COMING_HANDUP_OR_VOICE = "sp_call_coming_handUp_or_voice"

        const val USER_EWB_ALLOW_SERVICE_PERMISSION="user_ewb_allow_service_permission"
        const val USER_EWB_ALLOW_ONBOARDING_PERMISSION="user_ewb_allow_onboarding_permission"

        const val CN_CARD_AUTO_VOICE_TIME="cn_card_auto_voice_time"

        const val USER_EWB_WALLET_CARD_REF_ID="user_ewb_wallet_card_ref_id"

        const val USER_EWB_ONBOARDING_STATUS="user_ewb_onboarding_status"
        const val USER_EWB_ONBOARDING_URL="user_ewb_onboarding_url"
        /**
         * The value ends in _str rather than _userstr, so it does not follow the constant name.
         */
        const val USER_EWB_ONBOARDING_USERSTR="user_ewb_onboarding_str"

        const val GROUP_POSITION = "group_position"
        const val GROUP_SHARE = "group_share"
        const val IS_SHOW_SHARE = "is_show_share"
        const val IS_SHOW_NICK_NAME = "is_show_nick_name"
        const val IS_RECORDING = "is_recording"
        const val IS_RECORD_POSITION = "is_record_position"

        const val CHOOSE_LANGUAGE = "choose_language"
        const val SP_USER_ACCOUNT_LOGIN_FAILED = "sp_user_account_login_failed"
        const val SP_SIP_COUNTRY_CODE="sip_country_code"
        /**
         * The name ends in LL while the value spells out longitude_latitude, and only the value is
         * used for matching.
         */
        const val VERIFY_LAST_LOCATION_LL = "verify_last_location_longitude_latitude"




        const val SP_SIP_URL = "sip_url"
        const val SP_SIP_DISPLAYNUMBER = "sip_displaynumber"
        const val SP_SIP_USERNAME = "sip_username"
        const val SP_SIP_PASSWORD = "sip_password"
        const val SP_COUNTRY_CODE = "country_code"
        const val SP_LOGIN_PHONE = "login_phone"
        const val SP_LOGIN_EMAIL = "login_email"
        const val SP_LOGIN_TIME = "login_time"
        const val SP_ISINTOGUIDE="isintoguide"
        const val SP_M_ID = "m_id"
        const val SP_USER_PICTIME="user_pictime"
        const val SP_MESSAGE_UNREAD_SUM = "sp_message_unread_sum"


        const val SP_ISPUSH_DIALOD="ispush_dialod"
        const val SP_RING_OFF="ring_off"


        /**
         * A separate entry from SP_SIP_URL, since the values differ by the _default suffix.
         */
        const val SP_SIP_URL_DEFAULT = "sip_url_default"
        const val SP_HK_CHANNEL_NUMBER="hk_channel_number"
        const val SP_HK_CHANNEL_AREA_CODE="hk_channel_area_code"
        const val SP_IS_SIGN_OUT = "is_sign_out"

        const val SP_TOKEN_TYPE = "token_type"
        const val SP_REFRESH_TOKEN = "refresh_token"

        const val SP_FAMILY_SIP_INFO = "sp_family_sip_info"

        const val SP_HAS_NEW_APP_VERSION="sp_has_new_app_version"
        //保存本地的应用版本号
        const val SP_APPLICATION_VERSION="sp_application_version"
        const val SP_NOTIFICATION_PERMISSION_CLOSE_LABEL = "sp_notification_permission_close_label"
        const val SP_ISLOG = "islog"
        const val SP_GROUP_ID = "group_id"
        const val SP_GROUP_NAME = "group_name"
        const val SP_FAMILY_GROUP_NUMBER = "family_group_number"
        /**
         * The value has no "first" in it even though the constant name does.
         */
        const val SP_SETTING_PUSH_SETTING_FIRST_SHOW = "sp_setting_push_setting_show"
        const val SP_FAMILY_GROUP_NICK_NAME = "sp_family_group_nick_name"
        const val SP_FAMILY_GROUP_BUSINESS = "sp_family_group_business"
        const val SP_FAMILY_GROUP_MARKET = "sp_family_group_market"
        const val SP_DIAL_SLOT_CARD_ID = "sp_dial_slot_card_id"
        const val PHYSICAL_CARD_SWITCH_RED_POINT_TIP = "physical_card_red_point_tip"
        const val HEART_BEAT_TIME_INTERVAL = "heart_beat_time_interval"


        const val SP_MAX_MEMBER = "max_member"

        const val SP_SERVICE_PHONE="sp_service_phone"
        const val SP_SERVICE_COUNTRY_CODE = "sp_service_country_code"
        const val SP_SERVICE_CHAT_NUMBER = "sp_service_chat_number"

        const val SP_BADGE_COUNT = "badge_count"

        const val SP_VIRTUAL_CARD = "virtual_card"
        const val SP_UP_PUSH_VERSION="up_push_version"

        const val SP_ACCOUNT_LOGIN_ALIVE = "sp_account_login_alive"

        const val SP_OPEN_EVALUATE = "sp_open_evaluate"

        /**
         * Like several values here it starts with sp_ while others, such as token or is_block, do
         * not; the prefix is part of the string itself and no code here adds it.
         */
        const val SP_OUT_CALLING_IS_HAS_SIP_RECORD = "sp_out_calling_is_has_sip_record"
    }
}
