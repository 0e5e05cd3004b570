/*
 * Lets the user pick the app language from a radio group and stores the chosen code under the
 * "choose_language" key in SpUtils.CACHE. On view setup the stored code, or the local language
 * mark when nothing is stored yet, selects the matching radio button. Changing the selection saves
 * the new code and relaunches MainActivity as a fresh task. The title bar's back icon is handled
 * in onClick because the binding's click handler is this fragment.
 */
package com.galrivio.prime.module.view.setting

import android.content.Intent
import android.view.View
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.FragmentChooseLanguageBinding
import com.galrivio.prime.module.view.main.MainActivity
import com.galrivio.prime.utils.LanguageUtil
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SpUtils

class ChooseLanguageFragment : BaseFragment<FragmentChooseLanguageBinding, BaseViewModel>(),
    View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.fragment_choose_language
    }

    override fun getViewModel(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initData() {
    }

    override fun initView() {
        binding.click = this
        binding.leftDrawable = ResourcesUtils.getDrawable(R.drawable.btn_back)
        // Falls back to the device's local language mark when no choice has been saved yet.
        val cacheLanguage = SpUtils.CACHE.getString("choose_language", LanguageUtil.getLoaclLanguageMark())
        // Any code other than the three listed, including the stored "ko-kr", selects the Korean
        // button.
        binding.rgChooseLanguage.check(
            when (cacheLanguage) {
                "en" -> {
                    R.id.rb_en
                }
                "zh-cht" -> {
                    R.id.rb_zht
                }
                "zh-chs" -> {
                    R.id.rb_zhs
                }
                else -> {
                    R.id.rb_kor
                }
            }
        )

        // The listener is attached only after the initial check, so restoring the saved selection
        // does not save again or restart the app.
        binding.rgChooseLanguage.setOnCheckedChangeListener() {
                group, checkedId ->
            val cacheLanguage = when (checkedId) {
                R.id.rb_en -> {
                    "en"
                }
                R.id.rb_zht -> {
                    "zh-cht"
                }
                R.id.rb_zhs -> {
                    "zh-chs"
                }
                R.id.rb_kor -> {
                    "ko-kr"
                }
                else -> ""
            }
            // The code is saved before the restart so the relaunched screens read the new value.
            SpUtils.CACHE.putString("choose_language", cacheLanguage)
            // Restart the main screen in a fresh task so the new language is applied
            val intent = Intent(BaseApplication.instance, MainActivity::class.java).apply {
                // NEW_TASK is needed because the start goes through the application context rather
                // than an activity. CLEAR_TASK drops the existing back stack, so every screen is
                // rebuilt.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            BaseApplication.instance.startActivity(intent)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Only the title bar's back icon is handled, and it behaves like the system back
            // button.
            R.id.title_bar_left_iv -> requireActivity().onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    companion object {
        fun newInstance() = ChooseLanguageFragment()
    }
}
