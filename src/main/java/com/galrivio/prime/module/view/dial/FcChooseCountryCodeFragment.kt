/*
 * Hosts the country-code step of a call: newInstance stores the contact name in the arguments,
 * initView copies it into the view model and wires listeners, and initData binds that name and
 * opens a country-code dialog straight away. A code picked in the dialog, or one arriving through
 * the one-off country-code LiveData, is stored in viewModel.countryCode and passed to the host
 * through callBackActivity. Cancelling the dialog, a null LiveData value or the hang-up icon each
 * close the fragment instead.
 */
package com.galrivio.prime.module.view.dial

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.databinding.FragmentCallPhoneChooseCountryCodeBinding
import com.galrivio.prime.module.view.dial.viewModel.FcChooseCountryCodeViewModel
import com.galrivio.prime.widget.dialog.ShowChooseCountryCodeDialog

class FcChooseCountryCodeFragment : BaseFragment<FragmentCallPhoneChooseCountryCodeBinding,FcChooseCountryCodeViewModel>(),View.OnClickListener{
    override fun getLayoutId(): Int {
        return R.layout.fragment_call_phone_choose_country_code
    }
    override fun getViewModel(): Class<FcChooseCountryCodeViewModel>?{
        return FcChooseCountryCodeViewModel::class.java
    }



    companion object {
        /**
         * The "contact_name" key must match the one initView reads, or contactName ends up null.
         */
        fun newInstance(name: String): Fragment {
            val fcChooseCountryCodeFragment = FcChooseCountryCodeFragment()
            val bundle = Bundle()
            bundle.putString("contact_name", name)
            fcChooseCountryCodeFragment.arguments = bundle
            return fcChooseCountryCodeFragment
        }
    }

    override fun initData() {
        // Reads contactName, which only initView sets, so the bound number is null if initData
        // runs first.
        binding.number = viewModel.contactName
        // The dialog opens as soon as data is initialised, so the user chooses a code before
        // seeing anything else here.
        val instance = ShowChooseCountryCodeDialog.newInstance("");
        instance.show(parentFragmentManager, "code", object : ShowChooseCountryCodeDialog.OnDialogStateChange() {
            override fun onCancelDialog() {
                finish()
            }

            override fun onChooseCountry(code: String) {
                viewModel.countryCode = code;
                callBackActivity()
            }
        })
    }

    /**
     * Hands the code to the host only when the host is an FcCallActivity and a code was chosen;
     * under any other host, or with a null code, nothing happens.
     */
    fun callBackActivity(){
        if (mActivity is FcCallActivity) {
            viewModel.countryCode?.let {
                (mActivity as FcCallActivity).getCountryCode(it)
            }
        }
    }

    override fun initView() {
        viewModel.contactName = arguments?.getString("contact_name")
        initListener()
    }

    private fun initListener() {
        binding.click = this
        // A null value is treated as giving up and closes the fragment; a non-null bean supplies
        // its code the same way the dialog's choice does.
        SuperLiveDataManager.getCountryCodeLiveData.observeOneOff(this) {
            if (it != null) {
                viewModel.countryCode = it.code
                callBackActivity()
            } else {
                finish()
            }

        }
    }

    override fun onClick(p0: View) {
        when (p0.id) {
            // The hang-up icon is the only click handled; clicks on any other view are ignored.
            R.id.fc_call_hang_up_iv -> {
                finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
