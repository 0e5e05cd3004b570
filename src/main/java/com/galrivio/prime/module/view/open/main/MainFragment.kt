/*
 * Holds the five bottom-tab root fragments in one container and switches tabs by hiding every
 * visible one and showing the chosen one. initView creates and adds them, picks the first tab, and
 * starts push, heartbeat and SIP work. Tab clicks, transFormIndexLiveData, the service check and a
 * group-id change all go through replaceClickFragment. That method also sets replaceIndex, which
 * the layout binds as index. Dot flags for settings, cnRealPoint and wallet come from view-model
 * live data.
 */
package com.galrivio.prime.module.view.open.main

import android.view.View
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.databinding.MainFragmentBinding
import com.galrivio.prime.job.BackgroundTaskPool
import com.galrivio.prime.module.service.CallManagerService
import com.galrivio.prime.module.view.contact.fragment.ContactRootFragment
import com.galrivio.prime.module.view.dial.DialRootFragment
import com.galrivio.prime.module.view.message.MessageRootFragment
import com.galrivio.prime.module.view.setting.SettingRootFragment
import com.galrivio.prime.module.view.wallet.WalletRootFragment
import com.galrivio.prime.utils.AppThreadPoolExecutors
import com.galrivio.prime.utils.HeartCheckArrearsUtil
import com.galrivio.prime.utils.NoOpenServiceDialog
import com.galrivio.prime.utils.SipUtils
import com.galrivio.prime.utils.SpUtils

class MainFragment : BaseFragment<MainFragmentBinding, MainFragmentViewModel>(), View.OnClickListener {

    /**
     * List order is the tab index used everywhere: 0 message, 1 contact, 2 dial, 3 setting, 4
     * wallet.
     */
    private var mFragments: MutableList<Fragment> = ArrayList()
    private var fragmentTransaction: FragmentTransaction? = null

    override fun getViewModel() = MainFragmentViewModel::class.java

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The call service stops only when the fragment itself is destroyed, not when just its
        // view is.
        CallManagerService.stopService()
    }

    override fun getLayoutId() = R.layout.main_fragment

    override fun initData() {
        viewModel.settingPointLiveData.observe(this) { b ->
            binding.settingPoint = b
        }
        viewModel.cnRealPointLiveData.observe(this) { b ->
            binding.setCNRealPoint(b)
        }
        viewModel.walletPointLiveData.observe(this) { b ->
            binding.walletPoint = b
        }
        // An index posted here switches tabs exactly as a tap would.
        SuperLiveDataManager.transFormIndexLiveData.observeOneOff(this, {
            this.replaceClickFragment(it)
        })
    }

    override fun initView() {
        binding.click = this
        binding.index = viewModel.replaceIndex
        mFragments.clear()
        mFragments.add(0, MessageRootFragment())
        mFragments.add(1, ContactRootFragment())
        mFragments.add(2, DialRootFragment.newInstance())
        mFragments.add(3, SettingRootFragment())
        mFragments.add(4, WalletRootFragment())
        fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction?.apply {
            // Child fragments already present are removed first, so a recreated view does not
            // stack a second set of tabs in main_fragment_fl.
            childFragmentManager.fragments.forEach { remove(it) }
            mFragments.forEach { add(R.id.main_fragment_fl, it) }
            // All five start hidden, so the replaceClickFragment call that follows leaves exactly
            // one visible.
            mFragments.forEach { if (!it.isHidden) hide(it) }
            commit()
        }

        binding.redCicleVisible = isRedVisible
        // The unread count comes from the cache. isRedVisible lives in the companion, so every
        // instance shares this value.
        isRedVisible.set(SpUtils.CACHE.getInt("sp_message_unread_sum"))
        viewModel.initCountryCode()

        // Besides returning the flag, this picks the first tab: 0 when the service is open, 3
        // (settings) otherwise. Only in the second case is the dialog shown.
        if (!checkServiceIsOpen()) {
            NoOpenServiceDialog.showNoOpenServiceDialog()
        }
        viewModel.uploadPushToken()
        viewModel.pushDevicePermission(mContext)
        HeartCheckArrearsUtil.startHeartCheckArrears()
        HeartCheckArrearsUtil.checkListFcCardStatus()
        AppThreadPoolExecutors.diskIO.submit(BackgroundTaskPool.sipLogRecordTask)
        SipUtils.recordLinphoneRunInfo()
        SipUtils.initLinPhone(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            viewModel.checkSettingPoint()
        }
    }

    override fun onResume() {
        super.onResume()

        viewModel.checkSettingPoint()

        // groupId is kept in the view model's companion. When Constant.GROUP_ID has changed, the
        // new value is stored and the UI resets to the message tab.
        if (MainFragmentViewModel.groupId != Constant.GROUP_ID.value) {
            MainFragmentViewModel.groupId = Constant.GROUP_ID.value as String
            replaceClickFragment(0)
        }
    }

    /**
     * 检查是否开通服务
     */
    private fun checkServiceIsOpen(): Boolean {
        val isOpen = SpUtils.CACHE.getBoolean("isopen_service")
        if (isOpen) {
            replaceClickFragment(0)
        } else {
            replaceClickFragment(3)
        }
        return isOpen
    }

    /**
     * 加载根fragment
     */
    private fun loadRootFragment(i: Int) {

        // Each visible tab is hidden in its own committed transaction, and then mFragments[i] is
        // shown in another. An i outside 0..4 throws IndexOutOfBoundsException.
        fragmentTransaction = childFragmentManager.beginTransaction()
        mFragments.forEach {
            if (!it.isHidden) {
                fragmentTransaction!!.hide(it)
                childFragmentManager.beginTransaction().hide(it).commit()
            }
        }
        childFragmentManager.beginTransaction().show(mFragments[i]).commit()
    }

    /**
     * 底部切换的点击事件响应
     */
    @Synchronized
    private fun replaceClickFragment(index: Int) {
        // Example: tapping the wallet button passes 4, which shows WalletRootFragment and sets
        // replaceIndex to 4 so the layout highlights that tab.
        loadRootFragment(index)
        viewModel.replaceIndex.set(index)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.main_fragment_contact -> replaceClickFragment(1)
            R.id.main_fragment_homecenter -> replaceClickFragment(3)
            R.id.main_fragment_keybord -> replaceClickFragment(2)
            R.id.main_fragment_message -> replaceClickFragment(0)
            R.id.main_fragment_wallet -> replaceClickFragment(4)
        }
    }

    /**
     * Kept in the companion so the value outlives any one fragment instance and can be set from
     * elsewhere; the layout reads it as redCicleVisible.
     */
    companion object {
        /**
         * 是否显示红点
         */
        var isRedVisible = ObservableInt()
    }
}
