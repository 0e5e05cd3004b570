package com.cyveRa.fcmodule.view.message;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyveRa.R;
import com.cyveRa.common.base.BaseFragment;
import com.cyveRa.common.callback.ListItemOnclickInte;
import com.cyveRa.common.custom_view.dialog.MakeSureDialog;
import com.cyveRa.common.utils.DeviceUtil;
import com.cyveRa.common.utils.JSONUtils;
import com.cyveRa.common.utils.LogUtils;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.SkipUtil;
import com.cyveRa.common.utils.SpUtils;
import com.cyveRa.common.utils.eventbus.EventBusData;
import com.cyveRa.constant.fc.FcConstantUtil;
import com.cyveRa.databinding.MessageFragmentBinding;
import com.cyveRa.fcmodule.bean.MessageItemViewBean;
import com.cyveRa.fcmodule.db.entity.ContactItemBean;
import com.cyveRa.fcmodule.view.main.MainFragment;
import com.cyveRa.fcmodule.view.message.adapter.MessageAdapter;
import com.cyveRa.fcmodule.view.message.viewmodel.MessageViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Message list tab. It reloads when shown, and its first header button switches into edit mode,
 * then toggles select-all on later taps.
 */
public class MessageFragment extends BaseFragment<MessageFragmentBinding, MessageViewModel>
        implements OnRefreshListener, View.OnClickListener {
    @Override
    public Class<MessageViewModel> getViewModel() {
        return MessageViewModel.class;
    }

    MessageAdapter adapter;


    @Override
    protected void initView() {
        setAdapter();
        binding.setClick(this);
        binding.messageSrl.setOnRefreshListener(this);
        binding.messageSrl.setEnableLoadMore(false);
        //计算头部大小
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.messageTitle.getLayoutParams();
        // Header height is the status bar plus a 40dp bar. For example, a 72px status bar at
        // density 3 gives 72 + 120 = 192px.
        params.height = DeviceUtil.getStateBarHeight() + DeviceUtil.dip2px(40.0F);
        binding.messageTitle.setLayoutParams(params);
        LogUtils.d("打印主界面信息initview");
    }

    private void setAdapter() {
        binding.messageRrv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MessageAdapter(new ListItemOnclickInte<MessageItemViewBean>() {
            @Override
            public void onItemclick(int id, int position, MessageItemViewBean bean) {
                switch (id) {
                    case R.id.item_message_ctv_delete:
                        //弹出确认删除提示框，是否确定删除
                        MakeSureDialog.makeSureDialog(ResourcesUtils.getString(R.string.make_sure_delete_message),
                                ResourcesUtils.getString(R.string.cancel),
                                ResourcesUtils.getString(R.string.delete),
                                "#999999",
                                "#FF9100",
                                new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            deleteMessage(bean);
                                        }
                                    }
                                });
                        break;
                    default:
                        skipMessageDetailsActivity(bean.getContactBean());
                        // Opening an unread conversation sets the flag so the next resume reloads
                        // with isChanged true. The write is async and happens after navigation
                        // starts.
                        if (!bean.isIsread()) {
                            SpUtils.CACHE.putBooleanAsync("refresh_message",true);
                        }
                        break;
                }
            }
        });
        binding.messageRrv.setAdapter(adapter);
    }

    /**
     * Runs the contact lookup and mark-as-read on the io thread before navigating. If no stored
     * contact matches the country code and number, the passed bean is used instead.
     */
    public void skipMessageDetailsActivity(ContactItemBean bean) {
        Observable.create(new ObservableOnSubscribe<ContactItemBean>() {
            @Override
            public void subscribe(ObservableEmitter<ContactItemBean> emitter) throws Exception {
                ContactItemBean item = viewModel.getContact(bean.getCountry_code(), bean.getPhone_number());
                viewModel.messageSetRead(bean.getCountry_code(), bean.getPhone_number());
                if (item != null) emitter.onNext(item);
                else emitter.onNext(bean);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ContactItemBean>() {
                    @Override
                    public void accept(ContactItemBean bean) throws Exception {
                        Bundle bundle = new Bundle();
                        // The receiving screen gets the contact as JSON under the key
                        // "ContactItemBean".
                        bundle.putString("ContactItemBean", JSONUtils.objectToJson(bean));
                        // The family group number opens the group screen; every other number opens
                        // a normal conversation.
                        if (TextUtils.equals(bean.getPhone_number(), FcConstantUtil.FAMILY_GROUP_NUMBER)) {
                            SkipUtil.skipActivity(FamilyGroupActivity.class, bundle);
                        } else {
                            SkipUtil.skipActivity(MessageDetailsActivity.class, bundle);
                        }

                    }
                });
    }

    @Override
    protected void initData() {
        // Each initData starts outside edit mode.
        isEdit = false;
        initDataChange();
        viewModel.isDeleteSucc.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A successful delete reloads the list with isChanged true.
                if (aBoolean) {
                    getMessageList(true);
                }
            }
        });
    }

    private void initDataChange() {
        viewModel.messageListData.observe(this, new Observer<List<MessageItemViewBean>>() {
            @Override
            public void onChanged(List<MessageItemViewBean> list) {
                binding.messageRrv.refreshData(list);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both onResume and onHiddenChanged fire when the tab becomes visible. The 500 ms window
        // lets only one of them reload. difTime starts at 0, so the first visible event always
        // reloads.
        if (!isHidden()) {
            long nowTime = System.currentTimeMillis();
            if (Math.abs(difTime - nowTime) > 500) {
                boolean refresh = SpUtils.CACHE.getBoolean("refresh_message", false);
                refreshMessageInfo(refresh);
                binding.setIsBlock(SpUtils.CACHE.getBoolean("is_block"));
            }
            // Updated even when the reload is skipped, so repeated calls within 500 ms of each
            // other keep being suppressed.
            difTime = nowTime;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isHidden()) {
            long nowTime = System.currentTimeMillis();
            if (Math.abs(difTime - nowTime) > 500) {
                boolean refresh = SpUtils.CACHE.getBoolean("refresh_message", false);
                refreshMessageInfo(refresh);
                binding.setIsBlock(SpUtils.CACHE.getBoolean("is_block"));
            }
            difTime = nowTime;
        }
    }

    /**
     * The flag is read by the caller before this clears it. Clearing it afterwards makes one
     * unread-open trigger one changed reload.
     */
    private void refreshMessageInfo(boolean refresh) {
        getMessageList(refresh);
        SpUtils.CACHE.putBooleanAsync("refresh_message", false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshMessageInfo(true);
        // The spinner is stopped at once; it does not wait for the reload to finish.
        binding.messageSrl.finishRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.message_list_tv2:
                switchMode();
                break;
            case R.id.message_list_tv3:
                // In edit mode this button does not start a new message.
                if (isEdit) return;
                //新建信息
                SkipUtil.skipActivity(CreateMessageActivity.class);
                break;
        }
    }

    /**
     * 删除数据
     */
    private void deleteMessage(MessageItemViewBean messageItemBean) {
        List<MessageItemViewBean> list = new ArrayList<>();
        // Only the item marked for deletion is sent, wrapped in a one-element list.
        messageItemBean.setDelete(true);
        list.add(messageItemBean);
        viewModel.deleteMessage(list);
    }

    private boolean isEdit = false;
    private boolean isAllSelect = false;

    /**
     * Outside edit mode a tap enters it. Inside edit mode each tap flips isAllSelect, which is
     * read on the io thread when the items are marked.
     */
    private void switchMode() {
        if (isEdit) {
            //全选 或 取消
            isAllSelect = !isAllSelect;
            Observable.create(new ObservableOnSubscribe<List<MessageItemViewBean>>() {
                @Override
                public void subscribe(ObservableEmitter<List<MessageItemViewBean>> emitter) throws Exception {
                    // Marks the adapter's own items in place, then hands the same items back to
                    // the adapter on the main thread. A null item list gives an empty refresh.
                    List<MessageItemViewBean> list = new ArrayList<>();
                    if (adapter.getItems() != null) {
                        for (MessageItemViewBean item : adapter.getItems()) {
                            item.setDelete(isAllSelect);
                            list.add(item);
                        }
                    }
                    emitter.onNext(list);
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<MessageItemViewBean>>() {
                        @Override
                        public void accept(List<MessageItemViewBean> messageItemViewBeans) throws Exception {
                            adapter.refreshData(messageItemViewBeans);
                        }
                    });
        } else {
            //切换编辑模式
            isAllSelect = false;
            isEdit = true;
            binding.messageListTv2.setCompoundDrawables(null, null, null, null);
            binding.messageListTv2.setText(R.string.all_select);
            binding.messageListTv2.setTextColor(Color.parseColor("#222222"));
            binding.messageListTv3.setCompoundDrawables(null, null, null, null);
            binding.messageListTv3.setTextColor(Color.parseColor("#ff0000"));
            binding.messageListTv3.setText(R.string.delete);
            adapter.setEdit(isEdit);
            // Pull-to-refresh is disabled while editing.
            binding.messageSrl.setEnableRefresh(false);
        }
    }

    @Override
    public <C> void getEventMessage(EventBusData<C> event) {
        super.getEventMessage(event);
        switch (event.getPushType()) {
            case 1:
                //消息推送 通知列表刷新
                refreshMessageInfo(true);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The view model is told about the pause.
        viewModel.onPause();
    }

    /**
     * 刷新消息列表，并更新未读红点显示
     */
    private void getMessageList(boolean isChanged) {
        viewModel.refresh(isChanged, new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // True shows the unread dot, false hides it with INVISIBLE, which keeps its layout
                // space. This depends on MainFragment.instance being set.
                MainFragment.instance.isRedVisible.set(aBoolean ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_fragment;
    }

    @Override
    protected boolean getStatuBarFontColor() {
        return false;
    }

    private long difTime = 0;
}
