/*
 * Collects a top-up amount either from preset radio buttons or from typed input. Picking a preset
 * writes its amount through the binding's inputDigit. A text watcher cuts typed amounts to two
 * decimal places and enables the charge button only when the field has text. Pressing charge opens
 * the view model's password prompt.
 */
package com.galrivio.prime.module.view.wallet

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.RadioButton

import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.databinding.FragmentChargeBinding
import com.galrivio.prime.module.view.wallet.viewModel.ChargeViewModel
import com.galrivio.prime.utils.ResourcesUtils

class ChargeFragment : BaseFragment<FragmentChargeBinding, ChargeViewModel>(), View.OnClickListener {
    override fun getLayoutId(): Int { return R.layout.fragment_charge }

    override fun getViewModel(): Class<ChargeViewModel> { return ChargeViewModel::class.java }

    override fun initData() {

    }

    override fun initView() {
        binding.setClick(this)
        // Colour 0 is fully transparent, so the included title bar takes the screen's background.
        binding.title.root.setBackgroundColor(0)
        binding.leftUrl = ResourcesUtils.getDrawable(R.drawable.btn_back)
        binding.titleText = "充值"
        binding.rgBtn.setOnCheckedChangeListener { group, checkedId ->
            // the button text starts with a currency sign, keep only the amount
            binding.inputDigit = group.findViewById<RadioButton>(checkedId).text.toString().substring(1)
        }
        binding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Example: "12.345" has its point at index 2 and three digits after it, so inputDigit
            // becomes "12.34". Whenever a point is present, the cursor then moves to the end of
            // the text.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (s.contains(".")) {
                        val digimLength = s.indexOf(".")
                        if(s.length - 1 - digimLength > 2) {
                            binding.inputDigit = s.subSequence(0, digimLength + 3).toString()
                        }
                        binding.etNumber.setSelection(s.length)
                    }
                }
                binding.tvCharge.isEnabled = !TextUtils.isEmpty(s.toString())
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onClick(v: View) {
        when (v.id) {
            // Charge only opens the password prompt through the parent fragment manager, and the
            // title's back icon calls finish().
            R.id.tv_charge -> viewModel.showInputPwdTip(parentFragmentManager)
            R.id.title_bar_left_iv -> finish()
        }
    }

    companion object {
        fun newInstance(): ChargeFragment {
            val args = Bundle()
            val fragment = ChargeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
