/*
 * Handles the end of a second GIF compression pass. If the output is still too large, it shows a
 * toast and stops. Otherwise it wraps the file in a FileProvider content URI and hands that URI to
 * the view model to send as MMS. A failure shows its message in a toast.
 */
package com.galrivio.prime.module.view.message.viewModel

import android.net.Uri

import androidx.core.content.FileProvider

import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.ToastUtils
import com.galrivio.prime.utils.glide.gif.CompressListener

import java.io.File

class SecondPassCompressListener(
    private val desFilePath2: String,
    private val model: MessageDetailsViewModel
) : CompressListener {

    override fun onStart() {
    }

    override fun onCompleted() {
        // 1.5 MiB limit
        if (File(desFilePath2).length() > 1.572864E6) {
            ToastUtils.showShort("文件太大")
            return
        }
        LogTools.d("===二次压缩===", "path=$desFilePath2")
        val fileUri: Uri = FileProvider.getUriForFile(
            BaseApplication.context, DeviceUtil.packageName + ".fileprovider",
            File(desFilePath2)
        )
        model.sendMMS(fileUri)
    }

    override fun onFailed(exception: Throwable) {
        ToastUtils.showShort("compress failed err=${exception.message}")
    }
}
