/*
 * Lets a user whose verification was rejected take a new personal photo and resubmit it. Arguments
 * give a phone number, a status code and a failure reason: status 4 shows a pending cover and
 * status 5 a failed cover, both inflated from a ViewStub. A camera tap asks for camera and then
 * fine-location permission, checks the cached country, and launches the camera, keeping the photo
 * Uri in picPath across recreation. The captured photo is compressed by AgainVerifyViewModel and
 * uploaded with the cached token and country details. On success the cover switches to pending.
 */
package com.galrivio.prime.module.view.setting

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.databinding.FragmentAccountVerifyAddFilesBinding
import com.galrivio.prime.module.view.setting.viewModel.AgainVerifyViewModel
import com.galrivio.prime.request.https.HttpConfigConstant
import com.galrivio.prime.utils.LoadingDialog
import com.galrivio.prime.utils.LocationUtils
import com.galrivio.prime.utils.PhotoUtils
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.utils.ext.isNotEmpty
import com.galrivio.prime.widget.supertext.SuperTextView
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.callback.customlivedata.base.postOneOff

/**
 * Acts as its own click listener for the back button, the camera icon and the cover's go_to_camera
 * button, all handled in onClick.
 */
class AccountAgainVerifyAddFilesFragment : BaseFragment<FragmentAccountVerifyAddFilesBinding, AgainVerifyViewModel>(),
    View.OnClickListener {

    /**
     * Set by skipToCamera and read in onActivityResult; being lateinit, it throws if read before a
     * camera launch or a restore.
     */
    lateinit var picPath: Uri
    /**
     * Request code passed to PhotoUtils.startCamera and matched in onActivityResult.
     */
    private val CAMERA_PHOTO_CODE = 102
    var phoneNumber = ""
    var status = 0
    var statusDesc = ""
    /**
     * Kept so the ViewStub is inflated only once, even when needShowCover runs again after an
     * upload.
     */
    private lateinit var innerView: View
    /**
     * Normalised cached country from the last camera tap, e.g. "United States" becomes
     * "unitedstates".
     */
    var location = ""
    /**
     * Set after the first location lookup so that a later tap with no cached country goes straight
     * to the camera.
     */
    var requestLocationPermission = false

    companion object {
        fun newInstance(args: Bundle): AccountAgainVerifyAddFilesFragment {
            val fragment = AccountAgainVerifyAddFilesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewModel(): Class<AgainVerifyViewModel>? = AgainVerifyViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_account_verify_add_files

    /**
     * Missing keys fall back to an empty string or 0; status values other than 4 and 5 leave the
     * stub uninflated.
     */
    override fun initData() {
        arguments?.let {
            phoneNumber = it.getString("phone_number") ?: ""
            status = it.getInt("status", 0)
            statusDesc = it.getString("failure_reason_desc") ?: ""
        }

        if (status == 4 || status == 5) {
            needShowCover(status == 4)
        }
    }

    /**
     * Pending (true) shows the waiting image and hides the reason and retake button; failed shows
     * the fail image, the reason prefix followed by statusDesc, and a retake button wired to
     * onClick.
     */
    private fun needShowCover(isPending: Boolean) {
        val viewStub = binding.stbVerifyAgainStatus.viewStub
        if (!::innerView.isInitialized) {
            // A ViewStub can inflate only once, so later calls reuse innerView; every child lookup
            // assumes the stub layout contains these ids.
            innerView = viewStub?.inflate()!!
        }
        innerView.also {
            val goToCamera = it.findViewById<SuperTextView>(R.id.go_to_camera)!!
            goToCamera.setOnClickListener(this)
            val ivStatus = it.findViewById<ImageView>(R.id.iv_status)!!
            val tvStatus = it.findViewById<TextView>(R.id.tv_status)!!
            val desc = it.findViewById<TextView>(R.id.tv_desc)!!
            val descNormal =
                if (isPending) getString(R.string.verify_auth_photo_applied_desc_tips) else getString(R.string.verify_auth_failed_warm_desc_tips)
            val tvReason = it.findViewById<TextView>(R.id.tv_reason)!!
            tvStatus.text =
                if (isPending) getString(R.string.verify_auth_upload_info_applied) else getString(R.string.verify_auth_info_not_approved)
            // INVISIBLE rather than GONE keeps the space of the hidden views in the layout.
            tvReason.visibility = if (isPending) View.INVISIBLE else View.VISIBLE
            tvReason.text =
                if (!isPending) getString(R.string.verify_auth_failed_reason_desc) + statusDesc else ""

            ivStatus.setImageResource(if (isPending) R.drawable.img_apply_wait else R.drawable.img_apply_fail)
            goToCamera.visibility = if (isPending) View.INVISIBLE else View.VISIBLE

            // Required for the ClickableSpan below to receive taps.
            desc.movementMethod = LinkMovementMethod.getInstance()
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append(descNormal)
            val phone = "400-555-0100"

            // Make the hotline number in the description tappable
            val numberClick = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Posts the number with a "+86" prefix and the index 2 as one-off events, then
                    // finishes the screen.
                    SuperLiveDataManager.transportNumberLiveData.postOneOff("+86$phone")
                    SuperLiveDataManager.transFormIndexLiveData.postOneOff(2)
                    finish()
                }
            }.apply {
                // The span covers the first occurrence of phone in descNormal; if it is found at
                // index 10, the span runs from 10 to 22 because phone is 12 characters long.
                val hotlineStart = descNormal.indexOf(phone)
                val hotlineEnd = hotlineStart + phone.length
                spannableStringBuilder.setSpan(
                    this,
                    hotlineStart,
                    hotlineEnd,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            desc.text = SpannedString(spannableStringBuilder)
        }

    }


    override fun initView() {
        binding.click = this
        binding.leftDrawable = ResourcesUtils.getDrawable(R.drawable.btn_back)
        binding.lTitle.setTitleText(getString(R.string.verify_auth_add_info))

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled captures are ignored; the photo is read from picPath,
        // not from data.
        if (requestCode == CAMERA_PHOTO_CODE && resultCode == Activity.RESULT_OK) {
            viewModel.compressImg(this, arrayListOf(picPath)) {
                // An empty compression result counts as failure; otherwise it is sent as
                // PersonalPhotoBase64Str.
                if (it.isEmpty()) {
                    showToast(R.string.Operation_failure)
                } else {
                    LoadingDialog.showLoadingDialog(timeout = -1L)
                    // The token and country details are forced non-null, so both must already be
                    // cached.
                    val token = SpUtils.CACHE.getString("token")!!
                    val lang =
                        HttpConfigConstant.getLocalLanguage().replace("ko-kr", "en")
                    val countryDetail =
                        SpUtils.LASTING.getString("last_country_details_info")!!
                    val bean = AgainVerifyViewModel.tempVerifyAgainInfoBean(
                        Loc = countryDetail,
                        PersonalPhotoBase64Str = it,
                        mcn_acct_id = 2,
                        Phone = phoneNumber,
                        Culture = lang,
                        LoginType = "customer",
                        Token = token,
                        DeviceType = "android"
                    )
                    // Both callbacks close the loading dialog; success switches the cover to
                    // pending and refreshes cached list data, while failure only shows a toast.
                    viewModel.uploadVerifyAgainInfo(bean,
                        {
                            LoadingDialog.closeLoadingDialog()
                            needShowCover(true)
                            viewModel.updateFcListCacheData()
                        }, {
                            LoadingDialog.closeLoadingDialog()
                            showToast(R.string.verify_auth_upload_failed)
                        })
                }
            }
        }
    }

    private fun skipToCamera() {
        if (activity != null) {
            picPath = PhotoUtils.startCamera(this@AccountAgainVerifyAddFilesFragment, CAMERA_PHOTO_CODE)
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.title_bar_left_iv -> {
                finish()
            }
            // Permission order is camera first, then fine location; a denial at either step shows
            // its own toast and stops. A null cached country is treated as empty.
            R.id.iv_camera, R.id.go_to_camera -> {
                val lastCountryKZ =
                    SpUtils.CACHE.getString("last_country", "")?.replace(" ", "")
                        ?.lowercase()

                location = lastCountryKZ ?: ""
                viewModel.requestPermission({
                    viewModel.requestPermission({
                        if (location.isNotEmpty()) {
                            // Any country other than "china" must confirm a warning dialog before
                            // the camera opens.
                            if (location != "china") {
                                viewModel.showWarningDialog {
                                    skipToCamera()
                                }
                            } else {
                                skipToCamera()
                            }
                        } else {
                            // With no cached country, the first tap only starts a location lookup;
                            // the next tap opens the camera even if the country is still unknown.
                            if (!requestLocationPermission) {
                                requestLocationPermission = true
                                LocationUtils.getLocation(requireContext())
                            } else {
                                skipToCamera()
                            }
                        }

                    }, {
                        showToast(R.string.no_location_permission_for_further_process)
                    }, Manifest.permission.ACCESS_FINE_LOCATION)
                }, {
                    showToast(R.string.no_camera_permission_for_further_process)
                }, Manifest.permission.CAMERA)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the camera Uri so that onActivityResult can still use it if the fragment was
        // recreated while the camera was open.
        savedInstanceState?.getParcelable<Uri>("pic_path")?.let { picPath = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The guard is needed because picPath stays unset until the camera has been launched.
        if (::picPath.isInitialized) {
            outState.putParcelable("pic_path", picPath)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
