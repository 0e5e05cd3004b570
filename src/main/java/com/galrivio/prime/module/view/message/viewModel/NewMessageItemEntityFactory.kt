/*
 * Builds a new placeholder message detail entity on each call, filled with fixed values: a tag
 * string, -1, false, 0, short strings and nulls elsewhere.
 */
package com.galrivio.prime.module.view.message.viewModel

import com.galrivio.prime.module.db.entity.MessageDetailEntity

internal object NewMessageItemEntityFactory : () -> MessageDetailEntity {
    override fun invoke() = MessageDetailEntity(
        "MessageDetailTempEntity",
        null,
        -1L,
        null,
        null,
        false,
        "o",
        "",
        null,
        null,
        null,
        0,
        null
    )
}
