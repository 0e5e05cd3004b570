/*
 * Lets the user pick a contact and one of its numbers, and returns the name and number to the
 * caller as an activity result. initView sets up the refresh layout and back button, registers the
 * view-model listeners, then builds the adapter and layout manager. Contact lists pushed by
 * monitorContact fill the list, and contactUpdating ends the pull-to-refresh spinner. A tap on the
 * side index goes to the view model, which answers through scrollPosition to scroll the list. A
 * tap on a contact asks for READ_CONTACTS, lets the view model pick a number, and finishes with
 * the result.
 */
package com.cyveRa.fcmodule.view.message;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyveRa.R;
import com.cyveRa.common.base.BaseActivity;
import com.cyveRa.common.callback.IRequestPermission;
import com.cyveRa.common.callback.ListItemOnclickInte;
import com.cyveRa.common.custom_view.WaveSideBar;
import com.cyveRa.common.utils.PermissionUtil;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.databinding.ActivitySelectContactBinding;
import com.cyveRa.fcmodule.db.entity.ContactItemBean;
import com.cyveRa.fcmodule.view.contacts.adapter.ContactsAdapter;
import com.cyveRa.fcmodule.view.contacts.viewmodel.SelectContactsViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SelectContactActivity extends BaseActivity<ActivitySelectContactBinding, SelectContactsViewModel>
        implements View.OnClickListener, OnRefreshListener {
    @Override
    public Class<SelectContactsViewModel> getViewModel() {
        return SelectContactsViewModel.class;
    }

    ContactsAdapter adapter;
    LinearLayoutManager layoutManager;

    @Override
    protected void initView() {
        binding.contactsSrl.setOnRefreshListener(this);
        // Only pull-down is enabled; its spinner is stopped by the contactUpdating observer, not
        // by onRefresh.
        binding.contactsSrl.setEnableLoadMore(false);
        binding.setLeftUrl(ResourcesUtils.getDrawable(R.drawable.btn_back));
        binding.setClick(this);

        initListener();
        setAdapter();
    }

    @Override
    protected void initData() {
        // The tapped index letter and the adapter's current items go to the view model, which
        // answers through scrollPosition rather than by return value.
        binding.contactsWsb.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                //当前联系人列表 和 滑动的 位置
                //待监听到选择的列表 中和 第一个联系人 对比
                viewModel.locationIndex(adapter.getItems(), index);
            }
        });
        viewModel.scrollPosition.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                //当前 选择的 和列表 哪一项重合？
                if (position == null) position = 0;
                // Offset 0 puts the matched row at the top edge; a null position falls back to row
                // 0, the top of the list.
                layoutManager.scrollToPositionWithOffset(position, 0);
            }
        });
    }

    private void initListener() {
        binding.contactsWsb.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                //当前联系人列表 和 滑动的 位置
                //待监听到选择的列表 中和 第一个联系人 对比
                viewModel.locationIndex(adapter.getItems(), index);
            }
        });
        viewModel.scrollPosition.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                //当前 选择的 和列表 哪一项重合？
                if (position == null) position = 0;
                layoutManager.scrollToPositionWithOffset(position, 0);
            }
        });
        // Each list the view model emits replaces the shown rows through the list view's
        // refreshData.
        viewModel.monitorContact(this, new Consumer<List<ContactItemBean>>() {
            @Override
            public void accept(List<ContactItemBean> list) throws Exception {
                binding.contactsRrv.refreshData(list);
            }
        });
        // Any update event, true or false, ends the refresh animation; the value itself is never
        // read.
        viewModel.contactUpdating.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                binding.contactsSrl.finishRefresh();
            }
        });
    }

    private void setAdapter() {
        // The list view's setLayoutManager hands back the manager, kept here because the
        // scrollPosition observers scroll through it.
        layoutManager = (LinearLayoutManager) binding.contactsRrv.setLayoutManager(new LinearLayoutManager(mActivity));
        // A tap on any row starts number selection for that contact.
        adapter = new ContactsAdapter(new ListItemOnclickInte<ContactItemBean>() {
            @Override
            public void onItemclick(int id, int position, ContactItemBean contactItemBean) {
                showNumberList(contactItemBean);

            }
        });
        adapter.setEdit(false);
        binding.contactsRrv.setAdapter(adapter);
    }

    /**
     * 读取手机 db 展示 number list
     */
    private void showNumberList(ContactItemBean contactItemBean) {
        // The number lookup runs only once READ_CONTACTS is granted, because it reads the phone's
        // contact data.
        PermissionUtil.reqPermission(new IRequestPermission() {
            @Override
            public void accept() {
                viewModel.showNumberList(contactItemBean, new Consumer<String>() {
                    @Override
                    public void accept(String number) throws Exception {
                        //返回所选联系人的名字和号码
                        Bundle bundle = new Bundle();
                        // The name is read from the view model when the callback fires, not taken
                        // from contactItemBean; only the number arrives as the argument.
                        bundle.putString("name", viewModel.selectContactName);
                        bundle.putString("number", number);
                        getIntent().putExtras(bundle);
                        // The extras go on this activity's own launch intent, which is handed back
                        // with result code 100, so callers must match 100 rather than RESULT_OK
                        // (-1).
                        setResult(100, getIntent());
                        SelectContactActivity.this.finish();
                    }
                });
            }
        }, Manifest.permission.READ_CONTACTS);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_left_iv:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_contact;
    }

    /**
     * Left empty because the spinner is ended by the contactUpdating observer once the view model
     * reports an update.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }

}
