/*
 * Reacts to the first GIF compression pass before an MMS send. When the output exceeds the size
 * limit, it starts a second compression of the original source into a new file in the MMS image
 * directory. It passes a SecondPassCompressListener, which then sends or rejects that result.
 * Otherwise it sends the compressed file through a FileProvider URI. A failure is logged and shown
 * as a toast.
 */
package com.galrivio.prime.module.view.message.viewModel

import android.net.Uri

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.SDCardUtils
import com.galrivio.prime.utils.ToastUtils
import com.galrivio.prime.utils.glide.gif.CompressListener
import com.galrivio.prime.utils.glide.gif.GIFMetadata

import java.io.File

import kotlin.jvm.internal.Ref

class SendMmsCompressListener(
    private val desFilePath: String,
    private val model: MessageDetailsViewModel,
    private val fragment: Fragment,
    private val path: Ref.ObjectRef<String>,
    private val gifInfo: GIFMetadata
) : CompressListener {

    override fun onStart() {
    }

    override fun onCompleted() {
        // Over 1.5 MiB: compress the original once more into a new file
        if (File(desFilePath).length() > 1.572864E6) {
            // The file is named by the current millisecond time, so the second pass writes a
            // separate file instead of overwriting the first output.
            val destFile2 = SDCardUtils.getMmsImageDir() + File.separator + System.currentTimeMillis() + ".gif"
            // requireContext throws if the fragment is no longer attached. The source path is read
            // from the Ref at this moment, so the value current at completion time is used.
            model.compressGif(
                fragment.requireContext(),
                path.element,
                destFile2,
                gifInfo,
                100,
                SecondPassCompressListener(
                    destFile2,
                    model
                )
            )
        } else {
            LogTools.d("===压缩完成===", "path=$desFilePath")
            val fileUri: Uri = FileProvider.getUriForFile(
                BaseApplication.context, DeviceUtil.packageName + ".fileprovider",
                File(desFilePath)
            )
            model.sendMMS(fileUri)
        }
    }

    override fun onFailed(exception: Throwable) {
        LogTools.d("===压缩失败===", "exception=${exception.message}")
        ToastUtils.showShort("compress failed err=${exception.message}")
    }
}
