/*
 * Shows the family group's members in a pull-to-refresh list where members can be opened, deleted,
 * added or the group left. initData attaches observers to the view model and its repository before
 * calling getFamilyMember. The member list that call produces drives the adapter and the title
 * bar's add icon, and its completion flag stops the refresh spinner. Member detail is opened for
 * result with REFRESH_MEMBER_CODE, and its result code is passed on to this screen's caller; a
 * successful delete closes the screen with result 1.
 */
package com.cyveRa.fcmodule.view.homecenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyveRa.R;
import com.cyveRa.common.base.BaseActivity;
import com.cyveRa.common.callback.ListItemOnclickInte;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.SkipUtil;
import com.cyveRa.common.utils.SpUtils;
import com.cyveRa.common.utils.UIUtil;
import com.cyveRa.databinding.ActivityFamilyMemberBinding;
import com.cyveRa.fcmodule.db.entity.GroupInfoBean;
import com.cyveRa.fcmodule.view.homecenter.adapter.MemberItemAdapter;
import com.cyveRa.fcmodule.view.homecenter.viewmodel.FamilyMemberViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.List;

public class FamilyMemberActivity extends BaseActivity<ActivityFamilyMemberBinding, FamilyMemberViewModel>
        implements OnRefreshListener, View.OnClickListener {

    private MemberItemAdapter adapter;
    /**
     * Request code for member detail; onActivityResult acts only on results carrying it.
     */
    private final int REFRESH_MEMBER_CODE = 11;

    @Override
    public Class<FamilyMemberViewModel> getViewModel() {
        return FamilyMemberViewModel.class;
    }

    @Override
    protected void initView() {
        binding.setLeftUrl(UIUtil.getDrawable(R.drawable.btn_back));
        binding.homeCenterMemberListSrl.setEnableRefresh(true);
        binding.homeCenterMemberListSrl.setEnableLoadMore(false);
        binding.homeCenterMemberListSrl.setOnRefreshListener(this);
        setAdapter();
        binding.setClick(this);
    }

    private void setAdapter() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        binding.familyMemberList.setLayoutManager(mLayoutManager);
        // The adapter reports the id of the clicked child view, so one callback handles both
        // opening and deleting.
        adapter = new MemberItemAdapter(new ListItemOnclickInte<GroupInfoBean>() {
            @Override
            public void onItemclick(int id, int position, final GroupInfoBean item) {
                switch (id){
                    case R.id.item_home_member_content:
                        Bundle bundle = new Bundle();
                        bundle.putString("memberId", item.getM_id());
                        SkipUtil.skipActivityForResult(MemberDetailActivity.class,bundle,REFRESH_MEMBER_CODE);
                        break;
                    case R.id.item_home_member_delete:
                        // deleteMember runs only when the confirmation dialog calls the consumer;
                        // the Boolean it passes is ignored.
                        viewModel.deleteshowMakeSureDialog(new WeakReference<>(mActivity), item, new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                viewModel.deleteMember(item);
                            }
                        });
                        break;
                        default:
                            break;
                }
            }
        });
        binding.familyMemberList.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_member;
    }

    @Override
    protected void initData() {
        viewModel.isNotSysMember(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // The flag from isNotSysMember drives the binding's isShowDeleteFamily value.
                binding.setIsShowDeleteFamily(aBoolean);
            }
        });

        viewModel.repository.groupInfos.observe(this, new Observer<List<GroupInfoBean>>() {
            @Override
            public void onChanged(List<GroupInfoBean> groupInfoBeans) {
                // With an empty list the adapter keeps its previous rows.
                if(groupInfoBeans.size()<=0) return;
                // Finds the current user's entry by matching m_id against the cached "m_id"; the
                // last match wins, and with no match index 0 is used, e.g. rows [A, B, C] where B
                // matches give position 1.
                int position = 0;
                for (int i = 0;i<groupInfoBeans.size();i++){
                    if (TextUtils.equals(groupInfoBeans.get(i).getM_id(),SpUtils.CACHE.getString("m_id"))) position = i;
                }

                GroupInfoBean groupInfoBean = groupInfoBeans.get(position);
                // The current user's is_owner value sets owner mode for the whole list and decides
                // whether the add icon is shown.
                adapter.refreshData(groupInfoBean.isIs_owner(),groupInfoBeans);
                if(groupInfoBean.isIs_owner()) binding.setRightUrl(ResourcesUtils.getDrawable(R.drawable.btn_message_add));
            }
        });

        viewModel.isRequestMemberSucc.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any emitted value stops the spinner, whether the request succeeded or not.
                binding.homeCenterMemberListSrl.finishRefresh();
            }
        });

        viewModel.isDeleteUserSucc.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                setResult(1);
                finish();
            }
        });
        viewModel.getFamilyMember();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.getFamilyMember();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_bar_left_iv:
                finish();
                break;
            case R.id.title_bar_right_iv:
                // The count passed is the adapter's size minus one, e.g. 4 rows give 3; the
                // consumer receives the id of the chosen menu entry.
                viewModel.addMember(adapter.getItems().size()-1, binding.mainTitle.titleBarRightIv, new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                       switch (integer){
                           case R.id.email_invite:
                               SkipUtil.skipActivity(EmailInviteActivity.class);
                               break;
                           case R.id.phone_number_invite:
                               SkipUtil.skipActivity(PhoneNumberInviteActivity.class);
                               break;
                       }
                    }
                });
                break;
            case R.id.quit_family_group:
                // Leaving the group goes through the same deleteMember call, applied to the view
                // model's userBean after confirmation.
                viewModel.quitFamilyGroupMakeSureDialog(new WeakReference<>(mActivity), viewModel.userBean, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        viewModel.deleteMember(viewModel.userBean);
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REFRESH_MEMBER_CODE){
            switch (resultCode){
                // 100 only redraws the current rows, while 101 reloads them through
                // getFamilyMember; other codes change nothing here.
                case 100:
                    adapter.notifyDataSetChanged();
                    break;
                case 101:
                    viewModel.getFamilyMember();
                    break;
            }
            // Whatever code the detail screen returned is also set as this screen's result, e.g.
            // 101 reaches the caller too.
            setResult(resultCode);
        }
    }
}
