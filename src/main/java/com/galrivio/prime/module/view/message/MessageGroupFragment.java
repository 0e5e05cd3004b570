/*
 * Shows one group chat conversation: the JSON in the arguments becomes the conversation bean, and
 * the message list, group title and send-button state are then driven by the shared
 * MessageDetailsViewModel's LiveData. User actions go back to that view model: sending, retrying
 * failed messages, pulling down for earlier messages, and the title-bar menu. The message observer
 * in initData writes into the adapter built in initView, so that adapter must exist before
 * messages arrive. A proximity sensor listener, registered during view setup and removed in
 * onDestroy, switches audio between the earpiece and hands-free.
 */
package com.galrivio.prime.module.view.message;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galrivio.prime.R;
import com.galrivio.prime.base.BaseFragment;
import com.galrivio.prime.databinding.FragmentGroupMessageBinding;
import com.galrivio.prime.module.bean.GroupInfoEntity;
import com.galrivio.prime.module.bean.MessageItemViewBean;
import com.galrivio.prime.module.bean.MessageViewInfoBean;
import com.galrivio.prime.module.db.repository.GroupInfoRepository;
import com.galrivio.prime.module.view.message.adapter.MessageGroupAdapter;
import com.galrivio.prime.module.view.message.viewModel.MessageDetailsViewModel;
import com.galrivio.prime.module.view.setting.familyAccount.FamilyGroupActivity;
import com.galrivio.prime.module.view.setting.familyAccount.MemberInfoActivity;
import com.galrivio.prime.utils.AudioManagerUtils;
import com.galrivio.prime.utils.DeviceUtil;
import com.galrivio.prime.utils.GsonUtil;
import com.galrivio.prime.utils.HeartCheckArrearsUtil;
import com.galrivio.prime.utils.ResourcesUtils;
import com.galrivio.prime.utils.SkipUtil;
import com.galrivio.prime.widget.adapter.ListItemOnclickInte;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

/**
 * 功能描述：群聊天界面
 */
public class MessageGroupFragment extends BaseFragment<FragmentGroupMessageBinding, MessageDetailsViewModel> implements View.OnClickListener, SensorEventListener {
    /**
     * Created in setAdapter; the refresh listener, the message observer and onPause all depend on
     * it.
     */
    MessageGroupAdapter adapter;
    /**
     * Parsed from the arguments in initView and handed to the view model to start the message
     * query.
     */
    MessageItemViewBean messageItemViewBean;
    /**
     * Kept so onDestroy can unregister the listener; it stays null until initSensouListener runs.
     */
    SensorManager sensorManager;

    /**
     * The group conversation arrives as the "ContactItemBean" JSON string.
     */
    public static MessageGroupFragment newInstance(@Nullable String contactItemBean) {
        MessageGroupFragment fragment = new MessageGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ContactItemBean", contactItemBean);
        // Passing the JSON through arguments lets the framework restore it when it recreates the
        // fragment.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Class<MessageDetailsViewModel> getViewModel() {
        return MessageDetailsViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_message;
    }

    @Override
    protected void initView() {
        binding.setClick(this);
        // requireArguments throws if no arguments were set; when built through newInstance the key
        // exists, though its value may be null.
        messageItemViewBean = GsonUtil.jsonToBean(requireArguments().getString("ContactItemBean"), MessageItemViewBean.class);
        //适配器
        setAdapter();
        // Passes the items currently shown so the view model can work out what to fetch;
        // finishRefresh runs as soon as loadMore returns, not when new data arrives.
        binding.refreshlayout.setOnRefreshListener(refreshLayout -> {
            //执行刷新
            viewModel.loadMore(adapter.getItems());
            binding.refreshlayout.finishRefresh();
        });
        // Only pull-down refresh is used; the bottom load-more gesture is switched off.
        binding.refreshlayout.setEnableLoadMore(false);
        initSensouListener();
    }

    //初始化传感器
    private void initSensouListener() {
        sensorManager = (SensorManager) requireContext().getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        // On a device with no proximity sensor nothing is registered, and audio is never switched
        // automatically.
        if (sensor != null) sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void initData() {
        /* 查询消息 */
        viewModel.getMessageCall(messageItemViewBean, this);
        //消息加载
        viewModel.getMessageAdapterData().observe(this, val -> {
            // Each emission replaces the adapter's content and marks the list as loaded for the
            // layout.
            adapter.refreshData(val);
            binding.setGotMessageList(true);
        });
        // Loaded and saved names both go through setGroupTitle, so either source gets the same
        // empty-name fallback.
        viewModel.getGetGroupNameLiveData().observe(this, this::setGroupTitle);
        viewModel.getSaveGroupNameLiveData().observe(this, this::setGroupTitle);
        binding.messageDetailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Trimming makes whitespace-only input count as empty: "  " gives false, " hi "
                // gives true.
                binding.setIsHaveContent(s != null && !TextUtils.isEmpty(s.toString().trim()));
            }
        });
    }

    private void setGroupTitle(String val) {
        // A null or empty name shows the family group string resource instead.
        binding.setMessageGroupTitle(TextUtils.isEmpty(val) ? ResourcesUtils.INSTANCE.getString(R.string.family_group) : val);
    }

    /**
     * 适配器
     */
    private void setAdapter() {
        //列表翻转
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, true);
        // With reverseLayout set, position 0 sits at the bottom, so the newest item is item 0.
        binding.messageRrv.setLayoutManager(manager);
        adapter = new MessageGroupAdapter(this, new ListItemOnclickInte<MessageViewInfoBean>() {
            @Override
            public void onItemclick(int viewId, int position, MessageViewInfoBean data) {
                // Tapping either avatar view opens member details; any other tap inside an item
                // only hides the keyboard.
                if (viewId == R.id.item_family_group_member_face || viewId == R.id.item_my_message_detail_face) {
                    skipContactDetailFragment(data);
                } else {
                    DeviceUtil.INSTANCE.turnOffKeyboard(binding.refreshlayout);
                }
            }

            @Override
            public void onItemLongClick(int viewId, int position, MessageViewInfoBean item) {
            }

            @Override
            public void onItemLoadingStatusFailedClick(int currentPosition, MessageViewInfoBean item) {
                // Hands the failed message back to the view model to send again.
                viewModel.retryErrorMsg(item);
            }
        });
        binding.messageRrv.setAdapter(adapter);
    }

    //跳转成员详情界面
    private void skipContactDetailFragment(@Nullable MessageViewInfoBean data) {
        // Only user types 1 and 2 open a detail page.
        if (null == data || (data.getUserType() != 1 && data.getUserType() != 2)) {
            return;
        }
        // The sender id is looked up in the local group table; with no matching row nothing opens.
        GroupInfoEntity groupInfoEntity = GroupInfoRepository.INSTANCE.getGroupInfoEntityBymId(data.getSentid());
        if (groupInfoEntity == null) return;
        Bundle bundle = new Bundle();
        // MemberInfoActivity receives the entity under the "item" key.
        bundle.putParcelable("item", groupInfoEntity);
        SkipUtil.INSTANCE.skipActivity(MemberInfoActivity.class, bundle);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.title_bar_left_iv) {
            mActivity.onBackPressed();
        } else if (id == R.id.title_bar_right_iv) {
            //右边操作
            DeviceUtil.INSTANCE.turnOffKeyboard(binding.refreshlayout);
            viewModel.showRightGroupWindow(requireContext(), binding.windowPlaceholder, (s, pos) -> {
                // Menu position 0 opens the family group screen and 1 opens the name editor; any
                // other position is ignored.
                if (pos == 0) {
                    SkipUtil.INSTANCE.skipActivity(FamilyGroupActivity.class);
                } else if (pos == 1) {
                    viewModel.showGroupNameEditor(getChildFragmentManager());
                }
            });
        } else if (id == R.id.message_detail_send) {
            // Sending requires the main feature; the input is cleared after sendMsg took its content.
            if (!HeartCheckArrearsUtil.INSTANCE.checkUserHaveMainFeature()) return;
            viewModel.sendMsg(binding.messageDetailEdit.getText().toString(), "");
            binding.messageDetailEdit.setText("");
            // Back to the newest message (position 0 of the reversed list), where the sent one shows.
            binding.messageRrv.scrollToPosition(0);
        } else if (id == R.id.refreshlayout) {
            DeviceUtil.INSTANCE.turnOffKeyboard(binding.refreshlayout);
        }
    }

    /**
     * 传感器触发自动切换听筒功能
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        // Each sensor event builds a one-shot Observable so the audio switch runs on the io
        // scheduler rather than the main thread.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                float value = event.values[0];
                // A reading of exactly 0 counts as near and routes sound to the earpiece; any
                // other reading, such as 5.0, selects hands-free.
                if (value == 0.0F) {
                    Log.v("传感器响应", "贴近");
                    AudioManagerUtils.INSTANCE.messageDetailTingTong();
                } else {
                    AudioManagerUtils.INSTANCE.messageDetailHandFree();
                }
            }
        }).subscribeOn(Schedulers.io())
                .subscribe();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onResume() {
        // On each return to the foreground the keyboard is hidden and the name and messages are
        // requested again.
        super.onResume();
        //隐藏键盘
        DeviceUtil.INSTANCE.turnOffKeyboard(binding.getRoot());
        viewModel.getGroupName();
        // The arguments -1 and false are passed unchanged to the view model's update call.
        viewModel.getUpDateMessage(-1, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Voice playback stops whenever the fragment leaves the foreground.
        adapter.stopVoice();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener stays registered through pause and resume and is removed only here.
        if (sensorManager != null) sensorManager.unregisterListener(this);
    }
}
