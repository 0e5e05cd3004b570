/*
 * Shows a local image in a crop view and, on save, crops it, writes the cropped bitmap as a JPEG
 * into the activity's cache directory and returns that file's Uri to the hosting activity.
 * newInstance stores the image path as an argument, and initView reads it back to load the
 * picture. The save button calls cropPic, and its crop callback hands the bitmap to disposePhoto.
 * A failed crop or a failed write ends the screen as RESULT_CANCELED, and a written file ends it
 * as RESULT_OK with the Uri as the Intent data.
 */
package com.galrivio.prime.module.view.setting.familyAccount

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import com.isseiaoki.simplecropview.callback.CropCallback
import com.isseiaoki.simplecropview.callback.SaveCallback
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.FragmentCropPicBinding
import com.galrivio.prime.utils.glide.GlideUtil
import java.io.File
import java.io.IOException
import java.io.OutputStream

class CropPicFragment : BaseFragment<FragmentCropPicBinding, BaseViewModel>(), View.OnClickListener {
    companion object {
        /**
         * The picture location goes under the "path" key, which initView reads back, so the two
         * keys must stay the same.
         */
        fun newInstance(picUrl: String): CropPicFragment {
            val args = Bundle()
            args.putString("path", picUrl)
            val fragment = CropPicFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_crop_pic

    override fun getViewModel(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun initData() {
    }

    override fun initView() {
        binding.click = this
        // The string is parsed as a Uri and loaded through GlideUtil. If the argument is missing,
        // nothing is loaded.
        arguments?.getString("path")?.toUri()?.let { GlideUtil.showLocalImage(it, binding.cropPicCiv) }

    }

    override fun onClick(v: View) {
        when(v.id) {
            // Cancel finishes without setting a result in this fragment.
            R.id.crop_pic_cancel -> finish()
            R.id.crop_pic_save -> {
                cropPic()
            }
        }
    }

    private fun cropPic() {
        var uri: Uri? = null
        // The crop target is a file in the app's files directory, named by the current time in
        // milliseconds plus ".jpg".
        uri = (context?.filesDir?.path + File.separator + System.currentTimeMillis() + ".jpg").toUri()
        // The cropped bitmap is handled in the CropCallback below, not through the SaveCallback.
        binding.cropPicCiv.startCrop(
            uri,
            object : CropCallback {
                override fun onError(e: Throwable?) {
                    e?.printStackTrace()
                    // A crop failure is logged and the screen closes as cancelled.
                    activity?.setResult(Activity.RESULT_CANCELED)
                    finish()
                }

                // Only a non-null bitmap moves on; a null result leaves the screen open with no
                // result set, and a crop error closes it as cancelled.
                override fun onSuccess(cropped: Bitmap?) {
                    if (cropped != null) {
                        disposePhoto(cropped)
                    }
                }
            },
            object : SaveCallback {
                override fun onError(e: Throwable?) {
                }

                override fun onSuccess(outputUri: Uri?) {
                }
            })

    }

    /**
     * 处理bitmap
     */
    private fun disposePhoto(cropped: Bitmap) {
        var currentPhotoSize = cropped.rowBytes.toLong()
        val fileName = "${System.currentTimeMillis()}.jpg"
        // The output file goes in the activity's cache directory. A timestamp name gives each save
        // a new file as long as the millisecond time differs.
        val imgFile = File(requireActivity().cacheDir, fileName)
        currentPhotoSize = imgFile.length()
        val path = imgFile.absolutePath
        val contentUri = Uri.fromFile(imgFile)
        if (contentUri !== null) {
            var os: OutputStream? = null
            try {
                os = requireActivity().contentResolver.openOutputStream(contentUri)
                if (os != null) {
                    // The JPEG quality is 90 on a 0 to 100 scale. If openOutputStream returns
                    // null, compress is skipped.
                    cropped.compress(Bitmap.CompressFormat.JPEG, 90, os)
                }
            } catch (exception: IOException) {
                // the file could not be written; the screen closes as cancelled
                exception.printStackTrace()
                requireActivity().setResult(Activity.RESULT_CANCELED)
                finish()
                return
            } finally {
                try {
                    // The stream is closed whether or not the write threw. A failure to close is
                    // only logged and does not change the result.
                    os?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // The caller reads the cropped file's location from the result Intent's data.
            val intent = Intent()
            intent.data = contentUri
            requireActivity().setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
