package com.galrivio.prime.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.databinding.ViewDataBinding
import com.galrivio.prime.utils.PhotoUtils
import com.galrivio.prime.utils.SDCardUtils

/**
 * A fragment that opens the system photo selector and hands the chosen picture to
 * systemPhotoSelector (uri and its file path, "" when the path is unknown).
 */
abstract class BasePhotoSelectorFragment<VDB : ViewDataBinding, VM : BaseViewModel> : BaseFragment<VDB, VM>() {

    fun startSystemPhotoSelector() {
        PhotoUtils.startSystemPhotoSelector(this, REQUEST_SYSTEM_PHOTO)
    }

    abstract fun systemPhotoSelector(uri: Uri?, path: String)

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SYSTEM_PHOTO && resultCode == Activity.RESULT_OK) {
            val uri = data?.data
            systemPhotoSelector(uri, SDCardUtils.getRealFilePath(requireContext(), uri) ?: "")
        }
    }

    companion object {
        const val REQUEST_SYSTEM_PHOTO = 0x7101
    }
}
