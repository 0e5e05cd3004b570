/*
 * Hosts MessageGroupFragment inside fl_container of the shared container layout and hands it only
 * the JSON string under "ContactItemBean". That string is null when the intent has no extras or no
 * such key. On back, after the default handling, it starts MainActivity in a fresh task if
 * AppManager holds none, then finishes any open call screen.
 */
package com.galrivio.prime.module.view.message

import android.content.Intent
import android.os.Bundle
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.ActivityContainerBinding
import com.galrivio.prime.module.view.dial.FcCallActivity
import com.galrivio.prime.module.view.dial.FcCallInComingActivity
import com.galrivio.prime.module.view.main.MainActivity
import com.galrivio.prime.utils.AppManager

/**
 * <pre>
 *     Description : {消息Aty}
 * </pre>
 */
class MessageGroupActivity : BaseActivity<ActivityContainerBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_container

    override fun getFragmentContentId(): Int = R.id.fl_container

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        val bundle = intent.extras
        // Unlike the details screen, only this one string is forwarded, so any other extras on the
        // intent are dropped.
        openFragmentNoStack(MessageGroupFragment.newInstance(bundle?.getString("ContactItemBean")))
    }


    override fun onBackPressed() {
        super.onBackPressed()
        //主页面活动不存在 要开启
        if (!AppManager.appManager.includeActivity(MainActivity::class.java)) {
            val intent = Intent(this@MessageGroupActivity, MainActivity::class.java)
            // NEW_TASK is needed because the start goes through the application context;
            // CLEAR_TASK leaves MainActivity alone in the new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            BaseApplication.instance.startActivity(intent)
        }
        //同时关闭通话页面
        if (AppManager.appManager.includeActivity(FcCallActivity::class.java)) AppManager.appManager.finishActivity(FcCallActivity::class.java)
        if (AppManager.appManager.includeActivity(FcCallInComingActivity::class.java)) AppManager.appManager.finishActivity(
                FcCallInComingActivity::class.java)
    }
}
