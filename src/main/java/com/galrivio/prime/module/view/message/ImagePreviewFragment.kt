/*
 * Displays one image named in its arguments and lets the user save it to the album. initView reads
 * the arguments once into uri and url, and onClick reuses them for the download. The title bar's
 * left icon goes back, and the right icon downloads the image.
 */
package com.galrivio.prime.module.view.message

import android.os.Bundle
import android.view.View
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.databinding.FragmentImagePreviewBinding
import com.galrivio.prime.module.view.message.viewModel.ImagePreviewViewModel
import com.galrivio.prime.utils.PhotoUtils
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.ToastUtils
import com.galrivio.prime.utils.glide.GlideUtil

class ImagePreviewFragment : BaseFragment<FragmentImagePreviewBinding, ImagePreviewViewModel>(),
    View.OnClickListener {

    private var uri: String? = null

    private var url: String? = null
    override fun getViewModel(): Class<ImagePreviewViewModel> = ImagePreviewViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_image_preview

    override fun initView() {

        binding.apply {
            click = this@ImagePreviewFragment
            leftDrawable = ResourcesUtils.getDrawable(R.drawable.btn_back)
            rightDrawable = ResourcesUtils.getDrawable(R.drawable.icon_download_nobg)
        }

        uri = arguments?.getString("uri")
        url = arguments?.getString("url")

        // uri wins when both keys are present; with neither key, no image is loaded.
        if (uri != null) {
            GlideUtil.showImage(binding.ivMmsImage, uri!!)
        } else if (url != null) {
            GlideUtil.showImage(binding.ivMmsImage, url!!)
        }
    }

    override fun initData() {

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.title_bar_left_iv -> {
                requireActivity().onBackPressed()
            }

            R.id.title_bar_right_iv -> {
                // Uses the same precedence as display, uri first and then url. On success the
                // fetched file is saved with its MIME type and a toast confirms it; on failure
                // only a toast is shown.
                GlideUtil.getImageResource(requireContext(), uri ?: url!!, { file, mimetype ->
                    PhotoUtils.saveImage(requireContext(), file, mimetype)
                    ToastUtils.showShort(requireContext().getString(R.string.mms_picture_save_album))
                }, {
                    ToastUtils.showShort(requireContext().getString(R.string.mms_picture_download_fail))
                })
            }
        }
    }

    companion object {
        /**
         * Uses the bundle as-is for arguments, so a null bundle leaves both keys unset.
         */
        fun newInstance(args: Bundle?) =
            ImagePreviewFragment().apply {
                arguments = args
            }
    }
}
