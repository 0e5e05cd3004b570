/*
 * A callback that accepts a message description and does nothing with it.
 */
package com.galrivio.prime.module.view.message.viewModel

import com.galrivio.prime.request.https.httpbean.BaseMsgDescBean

internal object GetGroupNameMsgNoOp : (BaseMsgDescBean) -> Unit {

    override fun invoke(it: BaseMsgDescBean) {
        // 不用处理
    }

}
