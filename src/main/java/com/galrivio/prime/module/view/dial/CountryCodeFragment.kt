/*
 * Shows a searchable country-code list and sends a tapped entry one of three ways. The route is
 * fixed by the arguments that initView reads. An exact "change_or_add" from posts the choice to
 * chooseCountryCodeLiveData and closes. A true check_number posts it to getCountryCodeLiveData and
 * closes. Otherwise it opens FcCallActivity with the country code added to the arguments. Both the
 * search box and the index sidebar ask the view model for a position in the adapter's data, and
 * the observed index scrolls the list to it. initView must run before initData, because the
 * observers use the adapter and layout manager built in initRvList.
 */
package com.galrivio.prime.module.view.dial

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.callback.customlivedata.base.postOneOff
import com.galrivio.prime.databinding.FragmentCountryCodeBinding
import com.galrivio.prime.module.bean.CountryCodeBean
import com.galrivio.prime.module.bean.ShowCountryCodeBean
import com.galrivio.prime.module.view.dial.adapter.ShowCountryCodeAdapter
import com.galrivio.prime.module.view.dial.viewModel.CountryCodeViewModel
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SkipUtil

/**描述:国家码所在的fragment
 */
class CountryCodeFragment :
    BaseFragment<FragmentCountryCodeBinding, CountryCodeViewModel>(), View.OnClickListener {
    /**
     * Assigned in initRvList; reading it before initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var adapter: ShowCountryCodeAdapter
    /**
     * Comes from the check_number argument; when true, a tap returns the code instead of starting
     * a call.
     */
    private var postMsg2ChooseCFmt: Boolean = false
    private var from:String=""

    companion object {
       /**
        * Used by the change-or-add flow, which passes only from.
        */
       fun instance(from: String): CountryCodeFragment {
            val countryCodeFragment = CountryCodeFragment()
            countryCodeFragment.arguments = Bundle().apply {
                putString("from", from)
            }
            return countryCodeFragment
        }
        /**
         * Keys match the ones initView and FcCallActivity read; phone_number is never read here
         * and is only carried on to the call screen.
         */
        fun newInstance(phone: String, checkNumber: Boolean): CountryCodeFragment {
            val countryCodeFragment = CountryCodeFragment()
            countryCodeFragment.arguments = Bundle().apply {
                putString("phone_number", phone)
                putBoolean("check_number", checkNumber)
            }
            return countryCodeFragment

        }
    }

    /*设置监听*/
    private fun initListener() {
        binding.countryCodeSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val value = s?.toString()
                value?.let {
                    // The last argument is true for a search query and false for a sidebar letter.
                    viewModel.getIndex(adapter.data, value, true)
                }
            }
        })
        binding.countryCodeWsb.setOnSelectIndexItemListener {
            viewModel.getIndex(adapter.data, it, false)
        }
    }

    /*初始化列表*/
    private fun initRvList() {
        linearLayoutManager = LinearLayoutManager(context)
        binding.countryCodeRv.layoutManager = linearLayoutManager
        // Starts empty; rows arrive through viewModel.liveData in initData.
        adapter = ShowCountryCodeAdapter(null)
        binding.countryCodeRv.adapter = adapter
        /*列表的点击事件*/
        adapter.setOnItemClickListener { adapter, view, i ->
            val item = adapter.getItem(i) as ShowCountryCodeBean
            val countryCode = item.countryCode
            // Checked first, so from takes precedence over postMsg2ChooseCFmt.
            if(!TextUtils.isEmpty(from) && from == "change_or_add"){
                // The code gets a "+" prefix, e.g. "86" is posted as "+86".
                val countryCodeBean = CountryCodeBean(item.countryName, "+" + item.countryCode)
                SuperLiveDataManager.chooseCountryCodeLiveData.postOneOff(countryCodeBean)
                finish()
            }else if (postMsg2ChooseCFmt) {
                val countryCodeBean = CountryCodeBean(item.countryName, "+" + item.countryCode)
                SuperLiveDataManager.getCountryCodeLiveData.postOneOff(countryCodeBean)
                finish()
            } else {
                // Reuses this fragment's own arguments bundle, so phone_number and check_number
                // travel to FcCallActivity along with the new country_code.
                val bundle = arguments ?: Bundle()
                bundle.putString("country_code", countryCode)
                SkipUtil.skipActivity(FcCallActivity::class.java,bundle)

                // Clears the dial board once the call screen has been launched.
                SuperLiveDataManager.clearDialBoardNumberLiveData.postOneOff(true)
            }
        }
    }

    /*初始化标题*/
    private fun initTitle() {
        binding.leftUrl = ResourcesUtils.getDrawable(R.drawable.btn_back)
        binding.click = this
    }

    override fun getLayoutId(): Int  = R.layout.fragment_country_code

    override fun getViewModel(): Class<CountryCodeViewModel>? = CountryCodeViewModel::class.java

    override fun initView() {
        val bundle = arguments
        bundle?.let {
            // Missing keys fall back to "" and false, which leads to the FcCallActivity branch.
            from = it.getString("from","")
            postMsg2ChooseCFmt = it.getBoolean("check_number",false)
        }
        initTitle()
        initRvList()
        initListener()
    }

    override fun initData() {
        // The list is requested before observing; LiveData hands the latest value to an observer
        // when it attaches, so an early result is still shown.
        viewModel.getCountryCodeList()
        /*从viewModel获取数据源 */
        viewModel.liveData.observe(this){
            adapter.setNewInstance(it)
        }
        viewModel.index.observe(this){
            // An offset of 0 puts the matched entry at the top of the list.
            linearLayoutManager.scrollToPositionWithOffset(it, 0)
        }
    }

    override fun onClick(view: View){
        // Only the title bar's left icon is handled; binding.click routes here.
        if(view.id == R.id.title_bar_left_iv){
            finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
