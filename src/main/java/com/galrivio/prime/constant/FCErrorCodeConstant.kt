/*
 * Integer error codes, grouped as constants so code can compare a numeric result against named
 * values. One group sits in the 53xxx to 55xxx range, plus 74018 and 99999. A separate NHP group
 * uses small numbers and 9999. The two groups' values are distinct, but a few names within them
 * share a value.
 */
package com.galrivio.prime.constant

object FCErrorCodeConstant {

    const val SYSTEM_SEND_EMAIL_FAILURE = 55002
    const val USER_EMAIL_NOT_BELONGS_SYSTEM = 55001
    const val USER_EMAIL_NEED_VALIDATE = 55000
    const val PAY_PWD_IS_WRONG_MAY_BE_LIMITED = 55007 //支付密码错误（可能会被锁）
    const val PAY_PWD_IS_WRONG_NOT_LIMITED = 55010 //支付密码错误(不会锁)
    const val USER_EMAIL_HAS_CHANGED = 55009 //用户当前的邮箱有变动
    const val EMAIL_CODE_IS_NOT_CORRECT = 55005 //电邮验证码错误
    const val EMAIL_CODE_IS_EXCEED = 55004 //电邮验证码达到上限
    const val EMAIL_CODE_IS_EXPIRED = 55003 //电邮验证码已过期
    const val USER_FEEDBACK_LIMIT_CODE = 53942 //用户反馈次数超出限制
    const val CAN_NOT_REPLY_MESSAGE_CODE = 53940 //不能回复消息
    const val APP_SERVICE_INVALID_UPGRADE_APP = 99999 //后台通知更新app
    const val ACCOUNT_PERMISSION_FAILED_CODE_INT = 53997 //账号权限校验失败
    /**
     * This constant and the _INT one below both equal 53985, so a when branch on one also matches
     * the other.
     */
    const val AUTHORIZATION_VERIFICATION_FAILED_CODE = 53985 //授权验证失败
    const val AUTHORIZATION_VERIFICATION_FAILED_CODE_INT = 53985 //授权验证失败
    const val INVALID_REQUEST_CODE = 53935 //无效请求
    const val CAPTCHA_NOT_AVAILABLE = 54004 //验证码不可用
    const val CAPTCHA_NOT_RIGHT = 54005 //验证码不正确

    const val CODE_OAUTH_USER_PASSWORD_ERROR = 74018


    /**
     * NHP codes are small integers such as 4, 6 and 90. They are compared only as numbers, with no
     * link to the 5xxxx codes above.
     */
    const val NHP_REQUEST_PARAMETERS_ARE_NOT_VALID = 90//请求参数无效
    const val NHP_TRANSACTION_ALREADY_PROCESSED = 91//交易已处理
    const val NHP_TRANSACTION_NOT_FOUND = 94//未找到交易
    const val NHP_SYSTEM_ERROR_ON_NHP = 99//nhp服务器上系统错误
    /**
     * 9999 is distinct from NHP_SYSTEM_ERROR_ON_NHP (99), although both carry a system-error
     * label.
     */
    const val NHP_SYSTEM_ERROR_ON_NHP_CUSTOMER = 9999//支付系统错误
    const val NHP_CUSTOMER_INSUFFICIENT_FUNDS_AVAILABLE = 11//可用资金不足，交易失败

    const val NHP_CUSTOMER_REPEAT_REQUEST = 4//重复请求

    const val NHP_CUSTOMER_CARD_IS_EXPIRED = 6 //卡已到期，交易失败
    const val NHP_CUSTOMER_CARD_STATUS_IS_INCORRECT = 22// 卡状态不正确，交易失败
    const val NHP_SCAN_INVALID_QR_CODE = 32//扫描无效的QR码，交易失败
    const val NHP_TOO_MANY_TRANSACTIONS_ATTEMPTS = 39//尝试的交易太多，交易失败
    const val NHP_TRANSACTION_AMOUNT_IS_EXCEED_THE_LIMIT = 72// 交易金额超出交易限额，交易失败
    const val NHP_QR_CODE_IS_EXPIRED_OR_INVALID = 83//交易失败-二维码已过期或无效;


    const val NHP_MERCHANT_ACCOUNT_UNAVAILABLE = 82//商家账户不可用，交易失败
    const val NHP_QR_CODE_IS_VALID_BUT_STATE_IS_NOT_CHANGED = 84// 二维码有效，但state状态未改变

    const val NHP_TIMEOUT_ON_NHP_SERVER = 96//nhp服务器超时，交易失败
}
