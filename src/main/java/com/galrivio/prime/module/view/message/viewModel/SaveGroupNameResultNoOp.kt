/*
 * Discards an HTTP result carrying a group name; this handler performs no work when invoked.
 */
package com.galrivio.prime.module.view.message.viewModel

import com.galrivio.prime.module.bean.GroupNameBean
import com.galrivio.prime.request.https.httpbean.HttpResult

internal object SaveGroupNameResultNoOp : (HttpResult<GroupNameBean>) -> Unit {

    override fun invoke(it: HttpResult<GroupNameBean>) {
        // 不用处理
    }
}
