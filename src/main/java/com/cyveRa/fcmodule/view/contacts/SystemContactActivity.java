/*
 * Shows one device contact, passed in the launch bundle as JSON under "SystemContactDetailBean",
 * with a row per phone number from which the user can call or message that number. initView wires
 * clicks and creates the adapter before initData decodes the bean and fills it, so
 * refreshSystemContactInfo relies on that order. viewModel.detailBean holds the current contact
 * and is shared by the edit button, sendMessage and onActivityResult. After the system editor
 * returns, the contact is reloaded by id and the screen is rendered again.
 */
package com.cyveRa.fcmodule.view.contacts;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.cyveRa.R;
import com.cyveRa.common.base.BaseActivity;
import com.cyveRa.common.callback.ListItemOnclickInte;
import com.cyveRa.common.utils.DeviceUtil;
import com.cyveRa.common.utils.JSONUtils;
import com.cyveRa.common.utils.PhoneContactsUtils;
import com.cyveRa.common.utils.PhoneUtil;
import com.cyveRa.common.utils.SipUtils;
import com.cyveRa.common.utils.SkipUtil;
import com.cyveRa.common.utils.ToastUtil;
import com.cyveRa.databinding.ActivitySystemContactBinding;
import com.cyveRa.fcmodule.bean.NumberBean;
import com.cyveRa.fcmodule.bean.SystemContactDetailBean;
import com.cyveRa.fcmodule.db.entity.ContactItemBean;
import com.cyveRa.fcmodule.view.contacts.adapter.SystemContactAdapter;
import com.cyveRa.fcmodule.view.contacts.viewmodel.SystemContactDetailViewModel;
import com.cyveRa.fcmodule.view.message.MessageDetailsActivity;
import com.cyveRa.fcmodule.view.phone.NumberConfirmationActivity;

import io.reactivex.functions.Consumer;

public class SystemContactActivity extends BaseActivity<ActivitySystemContactBinding, SystemContactDetailViewModel> implements View.OnClickListener{
    SystemContactAdapter adapter;
    /**
     * Request code checked in onActivityResult; the edit button passes the literal 111, which has
     * the same value.
     */
    final int edit_code = 111;

    @Override
    public Class<SystemContactDetailViewModel> getViewModel() {
        return SystemContactDetailViewModel.class;
    }

    @Override
    protected void initView() {
        binding.setClick(SystemContactActivity.this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.sysContactDetailTitle.getLayoutParams();
        // Title height is the status bar height plus 40dp in pixels, so the title content starts
        // below the status bar; e.g. 72 + dip2px(40)=120 gives 192.
        layoutParams.height = DeviceUtil.getStateBarHeight() + DeviceUtil.dip2px(40);
        binding.sysContactDetailTitle.setLayoutParams(layoutParams);
        setAdapter();
    }
    private void setAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        adapter = new SystemContactAdapter(new ListItemOnclickInte<NumberBean>() {
            @Override
            public void onItemclick(int id, int position, NumberBean bean) {
                switch (id){
                    case R.id.sys_contact_call:
                        // Numbers that isAllowCall accepts are dialled at once over SIP; any other
                        // number goes to NumberConfirmationActivity under the key "number".
                        if (PhoneUtil.isAllowCall(bean.getNumber(),false)){
                            SipUtils.call(bean.getNumber());
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putString("number",bean.getNumber());
                            SkipUtil.skipActivity(NumberConfirmationActivity.class,bundle);
                        }

                        break;
                    case R.id.sys_contact_message:

                       sendMessage(bean.getNumber());
                        break;
                }
            }
        });
        binding.sysContactDetailRv.setLayoutManager(manager);
        binding.sysContactDetailRv.setAdapter(adapter);
    }
    @Override
    protected void initData() {
        if (mBundle != null){
            // When there is no bundle, nothing is rendered and detailBean stays null.
            refreshSystemContactInfo(JSONUtils.jsonToBean(mBundle.getString("SystemContactDetailBean"), new TypeToken<SystemContactDetailBean>() {}));
        }
    }
    private void refreshSystemContactInfo(SystemContactDetailBean bean){
        // Stored before the null check, so a null bean also clears detailBean, which the click and
        // message handlers read later.
        viewModel.detailBean = bean;
        if (bean != null){
            binding.setBean(bean);
            binding.setTitle(bean.getTitle());
            // A null number list leaves the adapter showing its previous rows.
            if (bean.getNumberList() != null) {
                adapter.refreshData(bean.getNumberList());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_contact;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.sys_contact_detail_iv:
                finish();
                break;
            case R.id.sys_contact_detail_tv:
                // Opens the system editor for the current contact id; the reload happens in
                // onActivityResult.
                PhoneContactsUtils.editContacts(viewModel.detailBean.getId(),111);
                break;
            default:
                break;
        }
    }
    private void sendMessage(String number){
        viewModel.sendMessage(number, new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // The view model's Boolean decides the path: true opens the message thread, but
                // only if the contact has a non-empty id; false shows a toast.
                if (aBoolean){
                    if (!TextUtils.isEmpty(viewModel.detailBean.getId())) {
                        Bundle bundle = new Bundle();
                        ContactItemBean bean = new ContactItemBean();
                        bean.setContact_id(viewModel.detailBean.getId());
                        bean.setContact_name(viewModel.detailBean.getTitle());
                        // Number and country code come from the view model's currentNumber and
                        // currentCountryCode fields, not from the tapped number string.
                        bean.setPhone_number(viewModel.currentNumber);
                        bean.setCountry_code(viewModel.currentCountryCode);
                        bundle.putString("ContactItemBean", JSONUtils.objectToJson(bean));
                        SkipUtil.skipActivity(MessageDetailsActivity.class, bundle);
                    }
                }else {
                    ToastUtil.showToastShort(R.string.fc_only_send_to_usa_cna);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case edit_code:

                    // Reloads by the same id without checking resultCode, so a cancelled edit also
                    // refreshes the screen.
                    PhoneContactsUtils.getSysContactDetail(viewModel.detailBean.getId(), new Consumer<SystemContactDetailBean>() {

                        @Override
                        public void accept(SystemContactDetailBean bean) throws Exception {
                            refreshSystemContactInfo(bean);

                        }
                    });

                break;
        }
    }
}
