/*
 * A container activity that shows one fragment, chosen by the result of a push-availability check:
 * the control screen when push works, the info screen otherwise.
 */
package com.galrivio.prime.module.view.setting

import android.os.Bundle
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.ActivityContainerBinding
import com.galrivio.prime.utils.NotificationUtil

class PushPermissionSettingActivity :
    BaseActivity<ActivityContainerBinding, BaseViewModel>() {
    override fun getFragmentContentId(): Int {
        return R.id.fl_container
    }

    override fun getLayoutId(): Int = R.layout.activity_container

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // The fragment is opened inside the callback, so fl_container, named by
        // getFragmentContentId, stays empty until the check reports.
        NotificationUtil.checkPushIsAvailable { isAvailable ->
            openFragmentNoStack(
                if (isAvailable) PushSettingControlFragment.newInstance() else PushNoGmsInfoFragment.newInstance()
            )
        }
    }


}
