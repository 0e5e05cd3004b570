/*
 * Wraps the list of blocked numbers, each carrying its own messages.
 */
package com.galrivio.prime.module.bean

data class BlockListArrayBean(
    val block_list: List<BlockListBean>
)
