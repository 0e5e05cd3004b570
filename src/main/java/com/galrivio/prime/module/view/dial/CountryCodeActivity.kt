/*
 * Hosts one country-code picker fragment in the container and picks its factory from the intent
 * extras. On back it posts a null one-off to getCountryCodeLiveData, so anything waiting for a
 * chosen code is told that none was picked.
 */
package com.galrivio.prime.module.view.dial

import android.os.Bundle
import android.text.TextUtils
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.callback.customlivedata.base.postOneOff
import com.galrivio.prime.databinding.ActivityContainerBinding

class CountryCodeActivity : BaseActivity<ActivityContainerBinding, BaseViewModel>() {
    override fun getFragmentContentId(): Int = R.id.fl_container

    override fun initView(savedInstanceState: Bundle?) {
        val bundle = intent.extras
        // With no extras at all, no fragment is opened and the container stays empty.
        bundle?.let {
           val  from = bundle.getString("from")
           // This test is a substring match, but the fragment's click handler compares from for
           // exact equality with "change_or_add".
           if(!TextUtils.isEmpty(from) && from!!.contains("change_or_add")){
               openFragmentNoStack(CountryCodeFragment.instance(from))
           }else {
               val phoneNumber = bundle.getString("phone_number", "")
               val checkNumber = bundle.getBoolean("check_number", false)
               openFragmentNoStack(CountryCodeFragment.newInstance(phoneNumber, checkNumber))
           }
        }
    }

    override fun getViewModel(): Class<BaseViewModel>? = BaseViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_container

    override fun initData() {

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed(), so the null is posted while the activity is already
        // finishing.
        SuperLiveDataManager.getCountryCodeLiveData.postOneOff(null)
    }
}
