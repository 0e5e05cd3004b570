/*
 * Shows the current account picture and replaces it. The user takes a camera shot or picks a
 * gallery image, the image goes through CropPicActivity, and the cropped Uri is shown at once and
 * uploaded by PicShowViewModel. Each step returns through onActivityResult under its own request
 * code, so the order is camera or gallery, then crop, then upload. picPath is the only state
 * shared across calls: it holds the camera output Uri until the camera returns.
 * binding.changeImage goes false while an upload runs and back to true when it fails or when the
 * success dialog closes.
 */
package com.galrivio.prime.module.view.setting.familyAccount

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.databinding.FragmentPicShowBinding
import com.galrivio.prime.module.view.setting.CropPicActivity
import com.galrivio.prime.module.view.setting.viewModel.PicShowViewModel
import com.galrivio.prime.request.https.httpbean.BaseMsgDescBean
import com.galrivio.prime.utils.IRequestPermission
import com.galrivio.prime.utils.LoadingDialog
import com.galrivio.prime.utils.PermissionUtil
import com.galrivio.prime.utils.PhotoUtils
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.utils.glide.GlideUtil
import com.galrivio.prime.widget.dialog.changePicDialog

class PicShowFragment : BaseFragment<FragmentPicShowBinding, PicShowViewModel>(), View.OnClickListener {

    /**
     * Request codes that tell the three activity results apart in onActivityResult, so they must
     * stay distinct.
     */
    val SYS_PHOTO_CODE = 101
    val CAMERA_PHOTO_CODE = 102
    private val CLIP_PHOTO_CODE = 103
    /**
     * Set when the camera starts and read when it returns; reading it before it is set throws,
     * which is why it is saved and restored across recreation.
     */
    lateinit var picPath: Uri


    override fun getLayoutId(): Int {
        return R.layout.fragment_pic_show
    }

    override fun getViewModel(): Class<PicShowViewModel> {
        return PicShowViewModel::class.java
    }

    override fun initData() {
        // Code 1 means success: the picture time is stamped again and a success dialog opens, and
        // the view model later asks for it to close through closeUploadSuccessDialog. Any other
        // code shows the message and ends the upload at once.
        viewModel.avatarLiveData.observe(this, Observer { item: BaseMsgDescBean ->
            if (item.code == 1) {
                SpUtils.CACHE.putLong("user_pictime", System.currentTimeMillis())
                if (context != null) {
                    viewModel.waitCloseUploadSuccessDialog()
                    LoadingDialog.showLoadingDialog(
                        ResourcesUtils.getString(R.string.upload_account_face_image_success),
                        R.drawable.icon_loading_success, context = context!!)
                }
            } else {
                showToast(item.message)
                binding.changeImage = true
                LoadingDialog.closeLoadingDialog()
            }
        })

        viewModel.closeUploadSuccessDialog.observe(this, Observer { isClose: Boolean ->
            if (isClose) {
                LoadingDialog.closeLoadingDialog()
                binding.changeImage = true
            }
        })
    }

    override fun initView() {
        binding.click = this
        binding.changeImage = true
        // A null or empty "url" falls back to the default icon.
        val url: String? = arguments?.getString("url")
        if (!TextUtils.isEmpty(url)) {
            GlideUtil.showNetImage(binding.ivAvatar, url!!, R.drawable.icon_setup_default)
        } else {
            GlideUtil.showResourseImage(R.drawable.icon_setup_default, binding.ivAvatar)
        }
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // 当为查看系统相册时
        if (requestCode == SYS_PHOTO_CODE && resultCode == RESULT_OK && null != data) {
            jumpCropPicActivity(data.data.toString())
        } else if (requestCode == CAMERA_PHOTO_CODE && resultCode == RESULT_OK) {
            // A camera result carries no image Uri in data, so the Uri kept in picPath when the
            // camera started is used.
            jumpCropPicActivity(picPath.toString())
        } else if (requestCode == CLIP_PHOTO_CODE && data != null) {
            // The crop result is used whenever data is present; the cropped image is shown locally
            // right away, then uploaded behind a loading dialog.
            binding.changeImage = false
            SpUtils.CACHE.putLong("user_pictime", System.currentTimeMillis())
            val uri = data.data
            if (uri != null) {
                GlideUtil.showLocalImage(uri, binding.ivAvatar)
                if (context != null) {
                    LoadingDialog.showLoadingDialog(
                        ResourcesUtils.getString(R.string.uploading),
                        context = context!!)
                }
                viewModel.uploadAvatar(uri)
            }

        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_change -> {
                // 选择操作
                val changePicDialog = changePicDialog()
                changePicDialog.show(parentFragmentManager, "camera")
                // Choice 0 asks for the camera permission, then starts the camera and keeps its
                // output Uri. Choice 1 asks for storage read access and opens the system picker.
                // Any other value does nothing.
                changePicDialog.setCallBackResult { item: Int ->
                    when (item) {
                        0 -> PermissionUtil.reqPermission(object :
                            IRequestPermission() {
                            override fun accept() {
                                if (activity != null) {
                                    picPath =
                                        PhotoUtils.startCamera(
                                            this@PicShowFragment, CAMERA_PHOTO_CODE)
                                }
                            }
                        }, Manifest.permission.CAMERA)
                        1 -> if (activity != null) {
                            PermissionUtil.checkHandlePublicDirPermission(
                                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                                object : IRequestPermission() {
                                    override fun accept() {
                                        PhotoUtils.startSystemPhotoSelector(
                                            this@PicShowFragment, SYS_PHOTO_CODE)
                                    }
                                })
                        }
                        else -> {
                        }
                    }
                }
            }
            R.id.iv_back -> finish()
            else -> {
            }
        }
    }


    /**
     * jump to crop
     *
     * @param path uri string of the picture
     */
    private fun jumpCropPicActivity(path: String) {
        val intent =
            Intent(context, CropPicActivity::class.java)
        val bundle = Bundle()
        bundle.putString("picUrl", path)
        intent.putExtras(bundle)
        // The cropped result returns under CLIP_PHOTO_CODE, which sends it to the upload branch of
        // onActivityResult.
        startActivityForResult(intent, CLIP_PHOTO_CODE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Brings the camera Uri back after recreation so the CAMERA_PHOTO_CODE branch can read it.
        savedInstanceState?.getParcelable<Uri>("pic_path")?.let { picPath = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // picPath is only set once the camera has started, so the check avoids reading it unset.
        if (::picPath.isInitialized) {
            outState.putParcelable("pic_path", picPath)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes any loading dialog still open so it does not outlive the view, for example when
        // the user leaves during an upload.
        LoadingDialog.closeLoadingDialog()
    }

    companion object {
        /**
         * @param url arguments holding the picture url under "url"
         */
        fun newInstance(url: Bundle?): PicShowFragment {
            val fragment = PicShowFragment()
            // The bundle becomes the arguments unchanged, so a null leaves the fragment with none
            // and initView shows the default icon.
            fragment.arguments = url
            return fragment
        }
    }

}
