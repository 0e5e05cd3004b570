/*
 * Shows a list of ESimInfoEntity items in a RecyclerView through CNHKESIMAdapter. The items arrive
 * as a JSON string in the fragment arguments under ESIM_DATA_LIST. onCreate parses that string
 * into list before any view exists. initView then creates the adapter and attaches it with a
 * vertical layout manager, and initData fills it. Because of this, initData depends on initView
 * having already set mAdapter.
 */
package com.galrivio.prime.module.view.setting

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.FragmentCnHkEsimListBinding
import com.galrivio.prime.module.bean.ESimInfoEntity
import com.galrivio.prime.module.view.setting.adapter.CNHKESIMAdapter
import com.galrivio.prime.utils.GsonUtil
import com.galrivio.prime.utils.ResourcesUtils
import kotlin.properties.Delegates

/**
 * description : 国内港澳eSIM详情
 */
class ESimNumberDataInfoFragment : BaseFragment<FragmentCnHkEsimListBinding, BaseViewModel>(), View.OnClickListener {
    /**
     * Reading this before onCreate assigns it throws IllegalStateException.
     */
    var list: List<ESimInfoEntity> by Delegates.notNull()
    lateinit var mAdapter: CNHKESIMAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_cn_hk_esim_list
    }

    override fun getViewModel(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initData() {
        // toMutableList gives the adapter its own mutable copy, so changes the adapter makes never
        // touch list.
        mAdapter.setNewInstance(list.toMutableList())
    }

    override fun initView() {
        binding.leftUrl = ResourcesUtils.getDrawable(R.drawable.btn_back)
        binding.title = getString(R.string.esim_esim_data_desc)
        binding.click = this
        mAdapter = CNHKESIMAdapter()
        val mLayoutManager = LinearLayoutManager(requireContext())
        binding.rvList.also {
            it.adapter = mAdapter
            it.layoutManager = mLayoutManager
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must hold ESIM_DATA_LIST, usually through the activity's extras, or
        // requireArguments throws when none are set.
        val bundle = requireArguments().getString(ESIM_DATA_LIST)
        list = GsonUtil.jsonToList(bundle, ESimInfoEntity::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.title_bar_left_iv) {
            // Only the title bar's back icon is handled.
            finish()
        }
    }

    companion object {
        /**
         * The given bundle is used as-is as the arguments, so callers must put the JSON under
         * ESIM_DATA_LIST.
         */
        fun newInstance(args: Bundle) = ESimNumberDataInfoFragment().apply {
            arguments = args
        }

        const val ESIM_DATA_LIST = "esim_data_list"
    }
}
