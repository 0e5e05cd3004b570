/*
 * Shows one wallet transaction record. onCreate must run first, because it reads the BillTransBean
 * from the "item" argument, and initData depends on it. initData fills the binding with a type
 * label and a formatted amount, then asks the view model for the full record by transactionId.
 * When that reply arrives, the screen is drawn again with the converted bean. Clicks close the
 * screen, open the record externally, or post a one-off tab index and close every activity except
 * MainActivity.
 */
package com.galrivio.prime.module.view.wallet

import android.os.Bundle
import android.view.View

import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.callback.customlivedata.base.postOneOff
import com.galrivio.prime.databinding.FragmentTransDetailBinding
import com.galrivio.prime.module.bean.transDetailsRecordToLocalBillItem
import com.galrivio.prime.module.bean.wallet.BillTransBean
import com.galrivio.prime.module.view.main.MainActivity
import com.galrivio.prime.module.view.wallet.viewModel.TransDetailViewModel
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.BalanceUtil
import com.galrivio.prime.utils.ResourcesUtils

class TransDetailFragment : BaseFragment<FragmentTransDetailBinding, TransDetailViewModel>(),
    View.OnClickListener {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var item: BillTransBean

    override fun getViewModelClass(): Class<TransDetailViewModel> = TransDetailViewModel::class.java
    override fun getLayoutId(): Int = R.layout.fragment_trans_detail

    override fun initData() {
        // 设置交易记录状态名称
        runCatching {
            // Builds the string resource name from the type, for example type 3 gives
            // "wallet_transactionRecord_type_3". runCatching swallows any failure of the lookup
            // and leaves status unset.
            val resId = resources.getIdentifier(
                "wallet_transactionRecord_type_${item.type}",
                "string",
                requireContext().packageName
            )
            binding.status = ResourcesUtils.getString(resId)
        }

        // 显示交易记录金额
        showAmountDetailInfo(item)
        // Shows the argument data at once, before the network reply arrives.
        binding.bean = item

        // 从接口获取交易记录
        viewModel.loadBillTransDetails(
            mutableMapOf<String, Any>("transactionId" to item.transactionId),
            { transDetailsRecord ->
                // 转换实体类
                val bean = transDetailsRecordToLocalBillItem(transDetailsRecord)
                // 显示交易记录金额
                showAmountDetailInfo(bean)
                // Replaces the displayed record with the fetched one. The error callback is empty,
                // so on failure the argument data stays on screen.
                binding.bean = bean
            },
            {}
        )
    }

    /**
     * 显示交易记录金额
     * @param bean BillTransBean
     */
    private fun showAmountDetailInfo(bean: BillTransBean) {
        // Writes the formatted text back into bean.transactionAmount, changing the passed bean
        // itself.
        val amount = bean.transactionAmount
        // Any "-" in the string marks the amount as negative. substring(1) then drops the first
        // character, so "-1200" becomes "-" plus the formatted "1200".
        if (amount.contains("-")) {
            bean.transactionAmount = "-".plus(BalanceUtil.getFormatSegmentMoney(amount.substring(1), true))
            binding.statusVisible = false
            binding.tv1.setTextColor(ResourcesUtils.getColor(R.color.colorFF000000))
        } else {
            bean.transactionAmount = BalanceUtil.getFormatSegmentMoney(bean.transactionAmount, true)
            // Non-negative amounts show the status label and use the blue colour.
            binding.statusVisible = true
            binding.tv1.setTextColor(ResourcesUtils.getColor(R.color.colorFF004DA1))
        }
        binding.amount = bean.transactionAmount
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "!!" throws if the argument bundle or its "item" entry is missing.
        item = arguments?.getParcelable<BillTransBean>("item")!!
    }

    override fun initView() {
        binding.click = this
        binding.leftUrl = ResourcesUtils.getDrawable(R.drawable.btn_back)
        binding.titleText = getString(R.string.wallet_transactionRecord)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.title_bar_left_iv -> {
                finish()
            }

            R.id.tv_check -> {
                // 跳转到EWB查看交易记录
                viewModel.jumpToEwbForDetails()
            }

            R.id.tv_contact -> {
                viewModel.getNumbers {
                    // Posts index 2 as a one-off value before the other activities are finished.
                    SuperLiveDataManager.transFormIndexLiveData.postOneOff(2)
                    // 关闭除主页面外的所有页面
                    AppManager.appManager.finishExcludeActivity(MainActivity::class.java)
                }
            }
        }
    }

    companion object {
        /**
         * The args bundle must hold a Parcelable BillTransBean under "item", or onCreate throws.
         */
        fun newInstance(args: Bundle): TransDetailFragment {
            val fragment = TransDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
