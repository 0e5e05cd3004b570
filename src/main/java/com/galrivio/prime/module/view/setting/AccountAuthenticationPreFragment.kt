/*
 * A fragment that shows an account verification entry screen for the country code and phone number
 * given in its arguments. Tapping the card opens the verification link returned by
 * NetConstant.getAccountAuthenticationLink. For "86" it opens inside WebActivity; for any other
 * country it is handed to an outside viewer through ACTION_VIEW. The tap also sets jumpWebPage,
 * and from then on each onResume calls HeartCheckArrearsUtil.checkListFcCardStatus.
 */
package com.galrivio.prime.module.view.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.databinding.FragmentAccountAuthenticationBinding
import com.galrivio.prime.module.view.setting.viewModel.AccountAuthenticationPreViewModel
import com.galrivio.prime.request.NetConstant
import com.galrivio.prime.utils.HeartCheckArrearsUtil
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SkipUtil

/**
 * @describe　AccountAuthentication 前置页面
 */
class AccountAuthenticationPreFragment :
    BaseFragment<FragmentAccountAuthenticationBinding, AccountAuthenticationPreViewModel>(),
    View.OnClickListener {
    companion object {
        fun newInstance(bundle: Bundle? = null): AccountAuthenticationPreFragment {

            val fragment = AccountAuthenticationPreFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * The value is read once, on first access, which is in initData. requireArguments throws
     * IllegalStateException if the fragment has no arguments, so newInstance() with the default
     * null bundle fails at that point.
     */
    val country: String? by lazy { requireArguments().getString("country_code") }

    /**
     * 标记是否跳转过web页面
     */
    var jumpWebPage = false


    override fun getLayoutId(): Int {
        return R.layout.fragment_account_authentication
    }

    override fun getViewModel(): Class<AccountAuthenticationPreViewModel> {
        return AccountAuthenticationPreViewModel::class.java
    }

    override fun initData() {
        // For "86" the tips text is replaced; the cv_authentication card stays, since its tap is the
        // way on (onClick opens the in-app verification page for "86").
        if (country == "86") {
            binding.tvAuthenticationTips.text =
                getString(R.string.identity_verification_china_number_tips)
        }
    }

    override fun initView() {
        binding.click = this

        binding.titleText = ResourcesUtils.getString(R.string.verification)
        binding.leftUrl = ResourcesUtils.getDrawable(R.drawable.btn_back)

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.title_bar_left_iv -> {
                // The back arrow goes through the host activity's back handling, so any back rule
                // the host sets also applies here.
                mActivity.onBackPressed()
            }
            R.id.cv_authentication -> {    //点击跳转web页面
                try {
                    // The flag is set before the launch is tried. If getString("phone_number")!!
                    // or startActivity throws, the catch below only prints the error and the flag
                    // stays true, so the next resume still runs the check.
                    jumpWebPage = true
                    if (country == "86")
                        SkipUtil.skipActivity(
                            WebActivity::class.java,
                            Bundle().apply {
                                putBoolean("isNet", true)
                                putString(
                                    "title",
                                    getString(R.string.identity_verification)
                                )
                                putString(
                                    "url",
                                    NetConstant.getAccountAuthenticationLink(
                                        requireArguments().getString("phone_number")!!,
                                        country!!
                                    )
                                )
                                putBoolean("needRefresh", true)
                                putBoolean("uploadImage", true)
                            }
                        )
                    else {
                        // A null country becomes a fallback value here, while the "86" branch uses
                        // country!!. That throw would be caught by the same catch.
                        val uri = Uri.parse(
                            NetConstant.getAccountAuthenticationLink(
                                requireArguments().getString("phone_number")!!,
                                country ?: ""
                            )
                        )
                        // If no installed app can handle the link, startActivity throws
                        // ActivityNotFoundException, which the catch below swallows.
                        startActivity(

                            Intent(
                                Intent.ACTION_VIEW,
                                uri
                            )
                        )
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // jumpWebPage is never cleared. After the first card tap, every later resume of this
        // fragment repeats the check.
        if (jumpWebPage)
            HeartCheckArrearsUtil.checkListFcCardStatus()
    }
}
