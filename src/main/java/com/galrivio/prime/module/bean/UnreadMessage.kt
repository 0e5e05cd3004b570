package com.galrivio.prime.module.bean

/**
 * 接收未读信息bean
 */
data class UnreadMessage(val unread_message_count: Int) {}
