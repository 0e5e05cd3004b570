/*
 * Holds the relative endpoint paths and a few key words for the app's HTTP layer, together with
 * one helper that maps the device locale to a language code the backend accepts. Everything sits
 * in the companion object of an interface that declares no members of its own, so callers read
 * values as HttpConfigConstant.NAME. The constants are compile-time strings with no state. Most
 * are absolute paths under the "/FC.WebApi" prefix or the versioned "/FC/NHPCoreAPI/V3.9" merchant
 * prefix. LOGIN, AVATAR, NHPAY, WEBAVATAR and DOMAIN are bare words rather than paths, and one
 * upload value is a full https address.
 */
package com.galrivio.prime.request.https

import java.util.Locale

/**
 * The interface is used only as a namespace: nothing implements behaviour here, and every value
 * lives in the companion.
 */
interface HttpConfigConstant {
    companion object {
        /**
         * The token and verify-code endpoints live under their own "/UserIdentity_v1" prefix,
         * separate from the "/FC.WebApi" prefix that most paths below use.
         */
        const val TOKEN_URL = "/UserIdentity_v1/connect/token"
        const val VERIFICATION_CODE_URL = "/UserIdentity_v1/Login/GetVerifyCode"
        const val LOGOUT_APP_URL = "/FC.WebApi/Api/Common/CleanAppTokenByInstallKey"
        const val CALL_MISS = "/FC.WebApi/Api/Message/Misscall"
        const val CALL_INCOMING = "/FC.WebApi/Api/Message/Incomingcall"
        const val CALL_OUTGOING = "/FC.WebApi/Api/Message/Outgoing"
        const val MEMBER_INVITE = "/FC.WebApi/Api/Member/Invite"
        const val MEMBER_EDIT = "/FC.WebApi/Api/Member/Edit"
        const val USER_ADD = "/FC.WebApi/Api/Member/Add"
        const val USER_DELETE = "/FC.WebApi/Api/Member/Delete"
        const val HEART_ACCOUNT_STATUS = "/FC.WebApi/Api/Common/AccountStatus"
        const val GROUP_LIST_FC_URL = "/FC.WebApi/Api/Group/Listfc"
        const val MULTI_GROUP_LIST_FC_URL = "/FC.WebApi/Api/Group/MultiListfcGroup"
        const val UPLOAD_LOG_FILE = "/FC.WebApi/Api/Common/UploadLogFile"
        const val USER_FEEDBACK = "/FC.WebApi/Api/Setting/FeedBack"
        const val MESSAGE_LIST = "/FC.WebApi/Api/Message/List"
        const val COMMON_GROUPCALLING = "/FC.WebApi/Api/Common/Groupcalling"
        const val INIT_SIP_INFO_URL = "/FC.WebApi/Api/Common/GetUserSip"
        const val INIT_SIP_LIST_INFO_URL = "/FC.WebApi/Api/Common/GetUserSipList"
        /**
         * A bare word with no slash, so it cannot be joined onto a host the way the slash-prefixed
         * paths are.
         */
        const val LOGIN = "login"
        const val REGISTER_USER_TOKEN = "/FC.WebApi/Api/Common/RegisterUserDevice"
        const val INVITE_RESULT = "/FC.WebApi/Api/Center/GetInvitation"
        /**
         * This prefix is kept as a value on its own, while the other paths spell it out in full
         * rather than building on it.
         */
        const val CONTROLER_BASE = "/FC.WebApi"
        const val CENTER_LOGINUSERINFO_URL = "/FC.WebApi/Api/Center/LoginUserInfo"
        const val PLAN_INFO = "/FC.WebApi/Api/Center/MyCenter"
        const val USER_MEMBER_LIST_URL = "/FC.WebApi/Api/Member/List"
        const val AVATAR = "avatar"
        const val DELETE_SELF_ACCOUNT = "/FC.WebApi/Api/Setting/LogOff"
        const val PUSH_TEST = "/FC.WebApi/Api/Common/PushTest"
        /**
         * Every merchant path below repeats the full "/FC/NHPCoreAPI/V3.9" text that
         * NHPAY_WALLET_SUB also holds, so changing the version means editing each constant
         * separately.
         */
        const val TRANSACTION_RECORD_DETAIL = "/FC/NHPCoreAPI/V3.9/merchant/v1/order/detail"
        const val CARD_TRANSACTION_RECORDS = "/FC/NHPCoreAPI/V3.9/merchant/v1/order/query"
        const val GET_ESIM_INFO = "/FC.WebApi/Api/ESIM/GetESIMInfo"
        const val NHPAY_WALLET_SUB = "/FC/NHPCoreAPI/V3.9"
        const val GREET_MESSAGE = "/Api/setting/RetrieveGreeting"
        const val SEND_MMS = "/FC.WebApi/Api/Message/SendMMS"
        const val GET_BANNER = "/FC.WebApi/Api/Setting/GetBanner"
        const val Send_MESSAGE = "/FC.WebApi/Api/Message/Send"
        const val UNREAD_MESSAGE_SUM = "/FC.WebApi/Api/Message/UnreadMessageAll"
        const val MESSAGE_LIST_PAGE = "/FC.WebApi/Api/Message/ListPager"
        const val MESSAGE_LIST_DELETE = "/FC.WebApi/Api/Message/Hide"
        const val MESSAGE_DETAILS_LIST = "/FC.WebApi/Api/Message/Details"
        /**
         * Kept alongside MESSAGE_DETAILS_LIST, so both detail endpoints can be addressed at the
         * same time.
         */
        const val MESSAGE_DETAILS_LIST_V2 = "/FC.WebApi/Api/Message/DetailList"
        const val READ_MESSAGE = "/FC.WebApi/Api/Message/Read"
        const val READ_MULTIPLE_MESSAGE = "/FC.WebApi/Api/Message/MultipleRead"
        const val UPLOAD_GREET_MESSAGE = "/FC.WebApi/Api/setting/UploadGreeting"
        const val RESET_GREET_MESSAGE = "/FC.WebApi/Api/setting/DeleteGreeting"
        /**
         * The explicit String type on this group of constants changes nothing, because a const val
         * already infers String from its literal.
         */
        const val BE_SELF_PAYMENT_CODE_INFO_GENERATE: String = "/FC/NHPCoreAPI/V3.9/merchant/v1/payment/cpqrc_generate"
        const val USER_QR_PAYMENT_RESULT: String = "/FC/NHPCoreAPI/V3.9/merchant/v1/payment/cpqrc_result"
        const val PAYMENT_STATUS_FROM_SERVER: String = "/FC/NHPCoreAPI/V3.9/merchant/v1/payment/cpqrc_status"
        const val USER_QR_PAYMENT_CONFIRM_OR_REJECT: String = "/FC/NHPCoreAPI/V3.9/merchant/v1/payment/cpqrc_purchase"
        const val PAYMENT_VALIDATION: String = "/FC.WebApi/Api/Pay/PaymentVerification"
        const val NHPAY = "nhpay"
        /**
         * Unlike the other paths, this one starts without a leading slash.
         */
        const val UPLOAD_AVATAR = "Aijia.ResourceFileAPI.Grayscale/App/UploadFile"
        const val CARD_BALANCE_LAST_INFO = "/FC/NHPCoreAPI/V3.9/merchant/v1/card/query"
        const val CARD_DETAIL_INFO = "/FC/NHPCoreAPI/V3.9/merchant/v1/card/info_url"
        const val MODIFY_PAYPASSWORD = "/FC.WebApi/Api/Pay/ModifyPayPassword"
        const val VAILDATE_CAPTCHA_AND_SENDEMAIL = "/FC.WebApi/Api/Pay/VaildateCaptchaAndSendEmail"
        const val VERIFY_EMAIL_CODE = "/FC.WebApi/Api/Pay/VerifyEmailCode"
        const val GET_CAPTCHA_CODE = "/FC.WebApi/Api/Pay/GetCaptchaCode"
        const val FORGET_PWD_SET_PAY_PASSWORD = "/FC.WebApi/Api/Pay/ForGetModifyPayPassword"
        const val WEBAVATAR = "webAvatar"
        /**
         * The mpqrc_ paths sit beside the cpqrc_ paths above under the same merchant payment
         * prefix; they differ only in the last segment.
         */
        const val MERCHANT_INFO_OF_QRCODE_INQUIRY = "/FC/NHPCoreAPI/V3.9/merchant/v1/payment/mpqrc_inquiry"
        const val PAYMENT_FOR_MERCHANT_QRCODE = "/FC/NHPCoreAPI/V3.9/merchant/v1/payment/mpqrc_purchase"
        const val CHECK_PAY_PASSWORD = "/FC.WebApi/Api/Pay/CheckPassword"
        const val IS_SET_PAYPASSWORD = "/FC.WebApi/Api/Pay/IsSetPayPassword"
        const val VALIDATE_PAY_PASSWORD = "/FC.WebApi/Api/Pay/ValidatePayPassword"
        const val SET_PAY_PASSWORD = "/FC.WebApi/Api/Pay/SetPayPassword"
        const val MERCHANT_FEE_SUMMARY = "/FC/NHPCoreAPI/V3.9/merchant/v1/fee/summary"
        const val FRONT_USER_AUTH_CODE = "/FC/NHPCoreAPI/V3.9/merchant/v1/payment/mpqrc_front/user_auth_code"
        const val FRONT_ORDER_VERIFY = "/FC/NHPCoreAPI/V3.9/merchant/v1/payment/mpqrc_front/order_verify"
        const val FRONT_CONFIRM_AND_COMPLETE_PAYMENT = "/FC/NHPCoreAPI/V3.9/merchant/v1/payment/mpqrc_front/purchase"
        const val DOMAIN = "domain"
        /**
         * A complete https address rather than a relative path, so it names its own host.
         */
        const val UPLOAD_VERIFY_ACCOUNT_CN_NUMBER_INFO = "https://webaccount.vendor.example/CSS_Controller/APP/UploadPersonalPhoto"

        // Main Message
        const val GROUP_DISPLAYNAME = "/FC.WebApi/Api/Group/GroupName"
        const val SAVE_GROUP_DISPLAYNAME = "/FC.WebApi/Api/Group/EditGroupName"

        // Settings & Group
        const val APP_INIT_CONFIG_URL = "/FC.WebApi/Api/Setting/Config"
        const val SEND_CHECK_EMAIL = "/FC.WebApi/Api/Group/SendVerifyEmail"
        const val CHECK_EMAIL_STATUS = "/FC.WebApi/Api/Group/GetUserEmailValidStatus"

        //Payment
        const val GET_EWB_ONBOARDING_INFO = "/FC.WebApi/Api/Pay/GetEWBOnboarding"
        const val GET_EWB_PHONE_NUMBER = "/FC.WebApi/Api/Pay/GetEWBBankPhoneNumber"
        const val GET_MASTER_BINDINGS = "/FC.WebApi/Api/pay/GetMasterBindings"
        const val SAVE_EWB_ONBOARDING_TIMES = "/FC.WebApi/Api/Pay/v1/SaveOnBoardedClickTimes"

        //Block List
        const val GET_BLOCK_LIST: String = "/FC.WebApi/Api/Contact/BlockList"
        const val REMOVE_BLOCK_LIST: String = "/FC.WebApi/Api/Contact/RemoveBlockList"
        const val ADD_BLOCK_LIST: String = "/FC.WebApi/Api/Contact/AddBlockList"

        //voice mail
        const val DELETE_VOICE_MAIL = "/FC.WebApi/Api/Common/DeleteVoiceMail"

        //voice mail amount
        const val GET_VOICE_MAIL_AMOUNT = "/FC.WebApi/Api/Common/GetVoiceMailCount"

        //check Login Email Valid Status
        const val GET_USER_LOGINEMAIL_VALIDSTATUS = "/FC.WebApi/Api/Common/GetUserLoginEmailValidStatus"


        /**
         * Get the current language from the system and convert it to a parameter accepted by the backend
         */
        fun getLocalLanguage(): String {
            // toLanguageTag() returns a BCP 47 tag in canonical case, for example "zh-CN" for
            // Locale.SIMPLIFIED_CHINESE or "zh-Hans-CN" when a script is set. The case-sensitive
            // startsWith checks below depend on that casing.
            val realLanguage = Locale.getDefault().toLanguageTag()
            return when {
                // Both the script form and the region form map to the simplified code. For
                // example, "zh-Hans-CN" and "zh-CN" both return "zh-chs".
                realLanguage.startsWith("zh-Hans") || realLanguage.startsWith("zh-CN") -> "zh-chs"
                // "zh-Hant-HK" and "zh-TW" both return "zh-cht". A bare "zh", or "zh-HK" with no
                // script, matches neither Chinese branch and falls through to "en".
                realLanguage.startsWith("zh-Hant") || realLanguage.startsWith("zh-TW") -> "zh-cht"
                // Any tag starting with "ko", such as "ko" or "ko-KR", returns "ko-kr". Every
                // other locale gets "en".
                realLanguage.startsWith("ko") -> "ko-kr"
                else -> "en"
            }
        }

        /**
         * These constants follow the function but are still members of the same companion object.
         */
        const val SET_CHINA_CARD_RIG_STATUS = "/FC.WebApi/Api/Common/SetChinaCardRigStatus"
        /**
         * Unlike the Api action paths, this points at a fixed archive file name under the web API
         * root.
         */
        const val DOWNLOAD_TEMP_LOG_FILE = "/FC.WebApi/filelog/2m.zip"
        const val ADD_POSITION = "/FC.WebApi/Api/Common/AddPosition"

    }

}
