/*
 * Logs the localized message of a compression failure; the Uri argument is not used.
 */
package com.galrivio.prime.module.view.message.viewModel

import android.net.Uri

import com.galrivio.prime.utils.LogTools

internal object SendmmsErrorHandler :
    (Throwable, Uri?) -> Unit {
    override fun invoke(e: Throwable, uri: Uri?) {
        LogTools.e("压缩异常: ${e.localizedMessage}")
    }
}
