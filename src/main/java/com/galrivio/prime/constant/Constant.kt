/*
 * Global constants and a few mutable process-wide values shared across the app. They include
 * message, push and call-state type codes, intent extra keys, notification channel ids, and
 * error-free defaults. Because Constant is a Kotlin object, its var fields act as shared state
 * that any caller can read or overwrite. Nested interfaces with companion objects group related
 * constants under names like Constant.Type.TYPE_PRO. CARD_REF_ID falls back to the SpUtils cache
 * when its in-memory value is empty.
 */
package com.galrivio.prime.constant

import androidx.lifecycle.MutableLiveData
import com.galrivio.prime.R
import com.galrivio.prime.module.bean.MessageItemFaceBean
import com.galrivio.prime.utils.SpUtils

object Constant {
    const val SQUARE_COUNT = 8
    const val DIRECTION_ENTER = "i"
    const val DIRECTION_OUT = "o"
    const val VIRTUAL_GROUP_MESSAGE_TIME = "-1"

    //chat
    const val SERVICE_CHAT = "ExampleTel"
    const val SERVICE_CHAT_CONTACT_NAME = "ExampleTel Customer Service"

    /**
     * Ordinal markers 0, 1 and 2 distinguish three kinds of data loads. Their only link to the
     * names is the values given here.
     */
    const val NEWEST_DATA = 0
    const val newData = 1
    const val oldData = 2

    /**
     * Mutable and starts at 0. Any code can change it at runtime for the whole process.
     */
    var TIME_INTERVAL = 0

    const val USER_AGENT_VERSION_PROJECT_TYPE = "fc"
    const val USER_AGENT_NAME_PROJECT_TYPE = "ExampleTelFamilyCloud_android_"
    const val MESSAGE_TYPE_TEXT = "1"
    const val MESSAGE_TYPE_voice = "2"
    const val MESSAGE_TYPE_call = "3"
    const val MESSAGE_TYPE_EDIT_GROUP = "4"
    const val MESSAGE_TYPE_INVITE_MEMBER = "5"
    const val MESSAGE_TYPE_MEMBER_QUIT = "6"
    const val MESSAGE_TYPE_REMOVE_MEMBER = "7"
    const val MESSAGE_TYPE_VERIFIED = "9"
    const val MESSAGE_TYPE_MMS = "10"
    const val MESSAGE_TYPE_BANNER = "11"
    const val MESSAGE_TYPE_NO_CDR = "12"

    /**
     * Starts at -1. The same default is shared by every caller until some code assigns a group id.
     */
    var groupIdInt = -1

    /**
     * Observable group id. Writers choose setValue or postValue, and observers get the latest id
     * even if they attach after it was set.
     */
    val GROUP_ID = MutableLiveData<String>()


    //NHP常量
    //为空时从缓存中读取
    var CARD_REF_ID = ""
        get() {
            // The getter returns the in-memory field when it is non-empty. Otherwise it reads the
            // cached value under "user_ewb_wallet_card_ref_id" on every access without storing it.
            // For example, with the field at "" and "abc" in the cache, each read returns "abc".
            // After CARD_REF_ID = "xyz", reads return "xyz" and ignore the cache.
            return field.ifEmpty { SpUtils.CACHE.getString("user_ewb_wallet_card_ref_id", "").toString() }
        }

    /**
     * Plain in-memory member id, starting empty. m_ID below reads and writes this same field.
     */
    var M_ID = ""

    /**
     * The same member id as M_ID, under the other spelling that callers use.
     */
    var m_ID: String
        /**
         * Without JvmName, the JVM getter of m_ID would be getM_ID, the same signature as the
         * getter of M_ID, and the class would not compile. The rename to getMemberId and
         * setMemberId avoids that clash.
         */
        @JvmName("getMemberId") get() = M_ID
        @JvmName("setMemberId") set(value) {
            M_ID = value
        }


    const val MessageDetailTempEntity = "MessageDetailTempEntity"

    const val faceKoreaInitial = "ㅂㅈㄷㄱㅅㅛㅕㅑㅐㅔㅁㄴㅇㄹㅎㅗㅓㅏㅣㅋㅌㅊㅍㅠㅜㅡ"

    //int PARAMS
    const val CONTACTDETAIL_CALL = 1 //通讯录点击进入到拨号
    const val CHECK_NUMBER = "check_number" //需要检查的phone
    const val PHONE_NUMBER = "phone_number" //拨号时候需要的phone
    const val NORMAL_PHONE_NUMBER = "normal_phone_number" //真正的真实phone
    const val ANONYMOUS_CALL = "anonymous"
    const val COUNTRY_CODE = "country_code"
    const val KEY_BOARD_CALL = 2 //键盘点击进入到拨号
    const val MESSAGEDETAIL_CALL = 0 //会话详情进入到拨号
    const val IS_FROM_ALL_LOADING_RETRY = "is_from_all_loading_retry"
    const val CHANGE_OR_ADD = "change_or_add"


    /**
     * Mutable default of "0000000" that can be replaced at runtime for the whole process.
     */
    var FAMILY_GROUP_NUMBER: String = "0000000"


    // chinaHK
    const val CHINA_HK_AREA_CODE = "852"

    const val CHINA_COUNTRY_CODE = "86"

    const val USA_CA_COUNTRY_CODE = "1"

    const val PROPERTY_STATUS = "status"
    const val PROPERTY_FAILURE_REASON = "failure_reason_desc"
    const val CONTACT_NAME = "contact_name"
    const val PUSH_APP_NAME = "familycloud"
    const val PUSH_TYPE_MESSAGE = "1"
    const val PUSH_TYPE_CONTACT = "2"
    const val PUSH_TYPE_MEMBER = "3"
    const val PUSH_TYPE_SIP = "5"
    const val PUSH_TYPE_GROUP = "6"
    const val PUSH_TYPE_EVALUATE = "7" //评价推送

    const val PUSH_ACTION_ADD = "1"
    const val PUSH_ACTION_DELETE = "2"
    const val PUSH_ACTION_UP = "3"
    const val PARAMS_FROM = "from"
    const val callState1 = "1"
    const val callState2 = "2"
    const val callState3 = "3"
    const val callState4 = "4"
    const val callState5 = "5"
    const val callState6 = "6"
    const val callState7 = "7"
    const val callState8 = "8"
    const val CONSUMER_HOTLINE = "+15555550100"
    const val CONSUMER_HOTLINE_KOR = "+15555550101"

    const val FCM_ABNORMAL_TOKEN = "cannot_get_a_normal_token_just_placeholder"

    /**
     * Constants sit in an interface's companion object so callers write
     * Constant.INVITE_TYPE.EMAIL. The other nested interfaces below use the same pattern.
     */
    interface INVITE_TYPE {
        companion object {
            const val EMAIL = "email"
            const val PHONE = "phone"
        }
    }


    interface LoadingViewStatus {
        companion object {
            const val SUCCESS = 0
            const val FAILED = 1
            const val LOADING = 2
        }
    }


    interface Type {
        companion object {
            const val TYPE_PRO = "pro"
            const val TYPE_DEV = "dev"
            const val TYPE_BETA = "beta"
        }
    }

    interface BuildType {
        companion object {
            const val TYPE_DEBUG = "debug"
            const val TYPE_RELEASE = "release"
        }
    }

    const val regionCodeUSA = "US"
    const val regionCodeCanada = "CA"

    /**
     * Source markers 0 through 6 tag where a message sync was triggered from. Each value must stay
     * unique.
     */
    interface MessageLocalFrom {
        companion object {
            const val syncMessageSourceNormal = 0
            const val syncMessageSourcePush = 1
            const val syncMessageSourceJumpActivityFirst = 2     //消息列表进入消息页
            const val syncMessageSourceJumpActivityUpdate = 3    //更新消息页
            const val syncMessageSourceCall = 4    //拨号进入
            const val syncMessageSourceSendSMS = 5 //发短信
            const val syncMessageSourceLoadMore = 6 //加载更多
        }
    }

    //FCM 通知渠道
    const val default_notification_channel_id = "fcm_default_channel"
    const val default_notification_channel_id_phone = "fcm_default_channel_phone"
    const val default_notification_channel_id_tips = "fcm_default_channel_tips"

    //业务类型
    const val BUSINESS_ACTION_GROUP_ADD = "1"
    const val BUSINESS_ACTION_GROUP_REMOVE = "2"

    /**
     * A mutable HashMap shared by the whole process, keyed by character-group strings. As written,
     * all five entries carry the same drawable and the same two colour strings.
     */
    val homeIconColors: HashMap<String, MessageItemFaceBean> = hashMapOf(
        "ABCDE23ㄱㄴㄷ" to MessageItemFaceBean(R.drawable.img_message_gray, "#F4F4F4", "#A1A6B0"),
        "FGHIJ45ㄹㅁㅂ" to MessageItemFaceBean(R.drawable.img_message_gray, "#F4F4F4", "#A1A6B0"),
        "KLMNO67ㅅㅇㅈ" to MessageItemFaceBean(R.drawable.img_message_gray, "#F4F4F4", "#A1A6B0"),
        "PQRSTU89ㅊㅋㅌ" to MessageItemFaceBean(R.drawable.img_message_gray, "#F4F4F4", "#A1A6B0"),
        "VWXYZ#01ㅍㅎ" to MessageItemFaceBean(R.drawable.img_message_gray, "#F4F4F4", "#A1A6B0"),
    )

    /**
     * The character set of lowercase and uppercase ASCII letters, the digits and '#'.
     */
    const val faceInitial = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890#"

}
