/*
 * Wraps adapter rows with a list of changed positions, empty by default.
 */
package com.galrivio.prime.module.bean

data class MessageRootListBean(
    var adapterData: MutableList<MessageItemViewBean>,
    var changePosList: MutableList<Int> = mutableListOf(),
)
