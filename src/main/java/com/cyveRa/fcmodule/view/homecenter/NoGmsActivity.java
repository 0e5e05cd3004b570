/*
 * A static information screen that HomeCenterFragment opens when push services are not available.
 * It binds the back icon and click handler, loads no data, and only handles the back button by
 * finishing.
 */
package com.cyveRa.fcmodule.view.homecenter;

import android.view.View;

import com.cyveRa.R;
import com.cyveRa.common.base.BaseActivity;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.databinding.ActivityNoGmsBinding;
import com.cyveRa.fcmodule.view.homecenter.viewmodel.NoGmsViewModel;

public class NoGmsActivity extends BaseActivity<ActivityNoGmsBinding, NoGmsViewModel> implements View.OnClickListener{

    @Override
    protected int getLayoutId() {
        return R.layout.activity_no_gms;
    }

    @Override
    protected void initView() {
        binding.setLeftUrl(ResourcesUtils.getDrawable(R.drawable.btn_back));
        binding.setClick(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // Only the title bar's back icon is handled. Other clicks do nothing.
        switch (v.getId()){
            case R.id.title_bar_left_iv:
                finish();
                break;
        }
    }
}
