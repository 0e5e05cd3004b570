/*
 * Collects a user name and asks EmailInviteViewModel to invite that user into the group. Any value
 * emitted on the view model's callBack, true or false, ends the screen with result code 100; the
 * back icon leaves without setting a result.
 */
package com.cyveRa.fcmodule.view.homecenter;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.cyveRa.R;
import com.cyveRa.common.base.BaseActivity;
import com.cyveRa.common.utils.UIUtil;
import com.cyveRa.databinding.ActivityEmailInviteBinding;
import com.cyveRa.fcmodule.view.homecenter.viewmodel.EmailInviteViewModel;

public class EmailInviteActivity extends BaseActivity<ActivityEmailInviteBinding, EmailInviteViewModel>
        implements View.OnClickListener {

    @Override
    public Class<EmailInviteViewModel> getViewModel() {
        return EmailInviteViewModel.class;
    }

    @Override
    protected void initView() {
        binding.setClick(this);
        binding.setLeftUrl(UIUtil.getDrawable(R.drawable.btn_back));
    }

    @Override
    protected void initData() {
        viewModel.callBack.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                setResult(100);
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_email_invite;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_bar_left_iv:
                finish();
                break;
            case R.id.email_invite_save:
                // An empty name sends no request and the screen stays open.
                if(!TextUtils.isEmpty(binding.getUserName())) viewModel.inviteGroupMember(binding.getUserName());
                break;
        }
    }
}
