/*
 * Collects a country code and a phone number, then passes the combined string to the view model to
 * check. The country code starts as "+1" and is replaced by whatever the picker returns. When the
 * view model's callBack emits, the screen sets result 100 and closes.
 */
package com.cyveRa.fcmodule.view.homecenter;

import android.text.TextUtils;
import android.view.View;

import com.cyveRa.R;
import com.cyveRa.common.base.BaseActivity;
import com.cyveRa.common.utils.UIUtil;
import com.cyveRa.databinding.ActivityPhoneNumberInviteBinding;
import com.cyveRa.fcmodule.view.homecenter.viewmodel.PhoneNumberInviteViewModel;

public class PhoneNumberInviteActivity extends BaseActivity<ActivityPhoneNumberInviteBinding, PhoneNumberInviteViewModel> implements View.OnClickListener{

    @Override
    public Class<PhoneNumberInviteViewModel> getViewModel() {
        return PhoneNumberInviteViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_number_invite;
    }

    @Override
    protected void initView() {
        binding.setClick(this);
        binding.setCountryCode("+1");
        binding.setLeftUrl(UIUtil.getDrawable(R.drawable.btn_back));
    }

    @Override
    protected void initData() {
        // Any callBack emission, whatever its boolean value, sets result 100 and finishes.
        viewModel.callBack.observe(this, aBoolean -> {
            setResult(100);
            finish();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_left_iv:
                finish();
                break;
            case R.id.phone_number_invite_save:
                // An empty number is ignored. Otherwise the code and number are joined directly,
                // so "+1" and "5551234" become "+15551234".
                if (!TextUtils.isEmpty(binding.getContent())) {
                    viewModel.checkNumber(binding.getCountryCode() + binding.getContent());
                }
                break;
            case R.id.phone_number_invite_country_code_select:
                // The picker is anchored to the country code view, and its chosen value replaces
                // the bound code.
                viewModel.showCountryCode(binding.phoneNumberInviteCountryCodeSelect, s -> binding.setCountryCode(s));
                break;
        }
    }
}
