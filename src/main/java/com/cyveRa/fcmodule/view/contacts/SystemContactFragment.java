/*
 * Lists device contacts in a searchable list with an alphabetical side bar, and opens a contact's
 * detail screen on tap. Each time the fragment becomes visible it checks READ_CONTACTS through
 * PermissionUtil, then either runs the view model search with the current search text or shows an
 * empty list. onResume only checks the permission, while onHiddenChanged may also request it. The
 * contacts LiveData drives the rows and the empty-state tip, and the scrollPosition LiveData
 * drives side-bar jumps. Returning from contact creation or editing with RESULT_OK runs the search
 * again.
 */
package com.cyveRa.fcmodule.view.contacts;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyveRa.R;
import com.cyveRa.common.base.BaseFragment;
import com.cyveRa.common.callback.IRequestPermission;
import com.cyveRa.common.callback.ListItemOnclickInte;
import com.cyveRa.common.custom_view.WaveSideBar;
import com.cyveRa.common.utils.DeviceUtil;
import com.cyveRa.common.utils.JSONUtils;
import com.cyveRa.common.utils.LogUtils;
import com.cyveRa.common.utils.PermissionUtil;
import com.cyveRa.common.utils.PhoneContactsUtils;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.SkipUtil;
import com.cyveRa.common.utils.SpUtils;
import com.cyveRa.databinding.SystemContactFragmentBinding;
import com.cyveRa.fcmodule.bean.SystemContactDetailBean;
import com.cyveRa.fcmodule.db.entity.ContactItemBean;
import com.cyveRa.fcmodule.view.contacts.adapter.ContactsAdapter;
import com.cyveRa.fcmodule.view.contacts.viewmodel.SystemContactViewModel;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SystemContactFragment extends BaseFragment<SystemContactFragmentBinding,SystemContactViewModel> implements View.OnClickListener{
    private ContactsAdapter adapter;
    /**
     * Request codes accepted by onActivityResult.
     */
    final int creat_contact_code = 11;
    final int edit_contact_code = 12;
    LinearLayoutManager manager;
    @Override
    public Class<SystemContactViewModel> getViewModel() {
        return SystemContactViewModel.class;
    }

    @Override
    protected void initView() {
        binding.setClick(this);
        // Default empty-state picture and tip; the contacts observer in initData swaps the tip
        // when a search has text.
        binding.sysContactRv.setImage(R.drawable.img_book_bg);
        binding.sysContactRv.setTip(ResourcesUtils.getString(R.string.mail_list_is_empty));

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.sysMailTitle.getLayoutParams();
        layoutParams.height = DeviceUtil.getStateBarHeight() + DeviceUtil.dip2px(40);
        binding.sysMailTitle.setLayoutParams(layoutParams);
        setAdaper();
        initListener();
        // Delete button starts hidden; afterTextChanged shows it once the search box has text.
        binding.setIsShowDelete(false);
        LogUtils.d("打印联系人信息initView");


    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs while the fragment is hidden; in that case loading waits for
        // onHiddenChanged(false).
        if (!isHidden())
                getResumeSystemContact();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden) {
                getHideChangeSystemContact();
        }

    }

    private void initListener() {
        binding.sysContactsWsb.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {

                // locationIndex works out the position of the chosen letter in the current items
                // and publishes it through scrollPosition.
                viewModel.locationIndex(adapter.getItems(),index);
            }
        });

        viewModel.scrollPosition.observe(this,new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A null position falls back to 0; offset 0 puts the target row at the top of the
                // list.
                manager.scrollToPositionWithOffset(integer == null ? 0 : integer, 0);
            }
        });

        binding.sysContactSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, the text "a" shows the delete button, and "" hides it.
                binding.setIsShowDelete(s != null && !TextUtils.isEmpty(s.toString()));

                String content  ;
                if (s!= null)
                    content = s.toString();
                else
                    content = "";

                // Every edit runs the search again, including an empty string, so the list always
                // follows the box content.
                viewModel.searchContact(content);
            }
        });
    }

    private void setAdaper() {
        manager = new LinearLayoutManager(mActivity);
        adapter = new ContactsAdapter(new ListItemOnclickInte<ContactItemBean>() {
            @Override
            public void onItemclick(int id, int position, ContactItemBean bean) {
                // Only the contact_id is passed on; the details are fetched asynchronously before
                // the detail screen opens.
                getSystemContactDetail(bean.getContact_id());
            }
        });
        binding.sysContactRv.setLayoutManager(manager);
        binding.sysContactRv.setAdapter(adapter);
    }

    private void getSystemContactDetail(String id){

        viewModel.getSystemContactDetail(id, new Consumer<SystemContactDetailBean>() {
            @Override
            public void accept(SystemContactDetailBean bean) throws Exception {
                Bundle bundle = new Bundle();
                bundle.putString("SystemContactDetailBean", JSONUtils.objectToJson(bean));
                // The bundle key matches the one SystemContactActivity.initData reads back.
                SkipUtil.fragment2ActivityForResult(mFragment,mActivity, SystemContactActivity.class,bundle,100);
            }
        });

    }

    @Override
    protected void initData() {
        viewModel.contacts.observe(SystemContactFragment.this, new Observer<List<ContactItemBean>>() {
            @Override
            public void onChanged(List<ContactItemBean> beans) {
                // An empty result picks the tip: no search text gives the empty-address-book
                // message, and search text gives the no-match message.
                if (beans.size() == 0 ){
                    if (TextUtils.isEmpty(binding.getSearchContent())){
                        binding.sysContactRv.setTip(ResourcesUtils.getString(R.string.mail_list_is_empty));
                    }else {
                        binding.sysContactRv.setTip(ResourcesUtils.getString(R.string.there_are_no_contacts_you_want_to_search));
                    }
                }

                // Called even for an empty list so that old rows are cleared.
                binding.sysContactRv.refreshData(beans);
                // Sets the "refresh_message" flag in the SpUtils cache on every list update.
                SpUtils.CACHE.putBoolean("refresh_message",true);
            }
        });
    }
    private void getResumeSystemContact(){
        Observable<Boolean> observable = PermissionUtil.shouldShowRequestPermissionRationale(new WeakReference<>(mActivity), Manifest.permission.READ_CONTACTS);
        // When PermissionUtil returns null, nothing is loaded and the list keeps its current rows.
        if (observable != null) {

            observable.subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    LogUtils.d("打印权限数据"+aBoolean);
                    // Only true with the permission granted leads to a search; every other outcome
                    // shows an empty list without prompting the user.
                    if (aBoolean){
                        //有动态权限，判断权限是否已经授予
                        if (!PermissionUtil.isGranted(new WeakReference<>(mActivity), Manifest.permission.READ_CONTACTS)){
                            binding.sysContactRv.refreshData(new ArrayList<>());
                        }else {
                            viewModel.searchContact(binding.getSearchContent());
                        }
                    }else {
                        binding.sysContactRv.refreshData(new ArrayList<>());
                    }
                }
            });
        }
    }
    private void getHideChangeSystemContact(){
        Observable<Boolean> observable = PermissionUtil.shouldShowRequestPermissionRationale(new WeakReference<>(mActivity), Manifest.permission.READ_CONTACTS);
        if (observable != null) {

            observable.subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    LogUtils.d("打印权限数据"+aBoolean);
                    if (aBoolean){
                        //有动态权限，判断权限是否已经授予
                        if (!PermissionUtil.isGranted(new WeakReference<>(mActivity), Manifest.permission.READ_CONTACTS)){
                            // Unlike the resume path, this one asks for the permission; accepting
                            // runs the search, and refusing runs the default refuse handling and
                            // then empties the list.
                            PermissionUtil.reqPermission(new IRequestPermission() {
                                @Override
                                public void accept() {
                                    viewModel.searchContact(binding.getSearchContent());
                                }

                                @Override
                                public void refuse() {
                                    super.refuse();
                                    binding.sysContactRv.refreshData(new ArrayList<>());
                                }
                            },Manifest.permission.READ_CONTACTS);
                        }else {
                            viewModel.searchContact(binding.getSearchContent());
                        }

                    }else {
                        binding.sysContactRv.refreshData(new ArrayList<>());
                    }
                }
            });
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.system_contact_fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.sys_mail_list_tv:
                // Opens the system create-contact screen; only RESULT_OK under this code triggers
                // a reload.
                mFragment.startActivityForResult(PhoneContactsUtils.returnCreateContactIntent(null),creat_contact_code);
                break;
            case R.id.sys_contact_delete:
                // Clears the search content held in the binding.
                binding.setSearchContent("");
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the create and edit codes reload, and only on RESULT_OK; the current search text is
        // kept as the filter.
        if ((requestCode == creat_contact_code || requestCode == edit_contact_code)&& resultCode == Activity.RESULT_OK ){

            viewModel.searchContact(binding.getSearchContent());

        }
    }
}
