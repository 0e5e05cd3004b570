/*
 * Sends each compressed image in the list as MMS. For each file, it first rotates the image by the
 * shared degree when that value is nonzero. It then builds a FileProvider URI for the file and
 * passes it to the view model. An empty list sends nothing, and the degree is re-read for every
 * file.
 */
package com.galrivio.prime.module.view.message.viewModel

import android.net.Uri

import androidx.core.content.FileProvider

import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.PhotoUtils

import java.io.File

import kotlin.jvm.internal.Ref

internal class SendMmsListHandler(
    private val degree: Ref.FloatRef,
    private val model: MessageDetailsViewModel
) : (List<File>) -> Unit {
    override fun invoke(fileList: List<File>) {
        LogTools.w("上传图片压缩完成 list == $fileList")

        for (file in fileList) {
            if (degree.element != 0f) {
                PhotoUtils.rotatePic(file.absolutePath, degree.element)
            }
            val picUri: Uri = FileProvider.getUriForFile(
                BaseApplication.context, DeviceUtil.packageName + ".fileprovider",
                file
            )
            model.sendMMS(picUri)
        }
    }
}
