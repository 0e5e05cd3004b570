package com.cyveRa.fcmodule.view.message;

import android.content.Context;
import android.content.Intent;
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
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyveRa.R;
import com.cyveRa.common.base.BaseActivity;
import com.cyveRa.common.callback.ListItemOnclickInte;
import com.cyveRa.common.custom_view.dialog.NoOpenServiceDialog;
import com.cyveRa.common.custom_view.popupwindow.EditNamePop;
import com.cyveRa.common.utils.AudioManagerUtils;
import com.cyveRa.common.utils.DeviceUtil;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.SkipUtil;
import com.cyveRa.common.utils.SpUtils;
import com.cyveRa.common.utils.eventbus.EventBusData;
import com.cyveRa.databinding.ActivityFamilyGroupBinding;
import com.cyveRa.fcmodule.bean.MessageViewInfoBean;
import com.cyveRa.fcmodule.view.homecenter.FamilyMemberActivity;
import com.cyveRa.fcmodule.view.homecenter.MemberDetailActivity;
import com.cyveRa.fcmodule.view.message.adapter.FamilyGroupAdapter;
import com.cyveRa.fcmodule.view.message.viewmodel.MessageDetailsViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 功能描述：群聊天界面
 */
public class FamilyGroupActivity extends BaseActivity<ActivityFamilyGroupBinding, MessageDetailsViewModel> implements OnRefreshListener, View.OnClickListener, SensorEventListener {
    final int refreshMember = 0;
    FamilyGroupAdapter adapter;
    EditNamePop editNamePop = new EditNamePop();
    SensorManager sensorManager;

    @Override
    public Class<MessageDetailsViewModel> getViewModel() {
        return MessageDetailsViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_group;
    }

    @Override
    protected void initView() {
        binding.setClick(this);
        binding.setLeftUrl(ResourcesUtils.getDrawable(R.drawable.btn_back));
        binding.setRightText("\u00b7\u00b7\u00b7");
        //适配器
        setAdapter();
        // Resize mode keeps the input bar above the soft keyboard.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding.familyGroupSrl.setOnRefreshListener(this);
        // Only pull-down refresh is used; bottom load-more is disabled.
        binding.familyGroupSrl.setEnableLoadMore(false);

    }

    //初始化传感器
    private void initSensouListener() {
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void initData() {
        /* 查询消息 */
        viewModel.getMessageCall(mBundle, this);
        //消息加载
        getMessageSucc();
        viewModel.repository.sendnetCallBack.observe(this, (val) -> {
            // A successful send clears the input and flags "refresh_message" in the cache.
            if (val) {
                binding.setContent("");
                SpUtils.CACHE.putBooleanAsync("refresh_message", true);
            }
        });
        viewModel.groupLiveData.observe(this, (val) -> {
            // An empty group name falls back to the default family-group title.
            binding.setTitle(TextUtils.isEmpty(val) ? ResourcesUtils.getString(R.string.family_group) : val);
        });
        binding.familyGroupEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Send is enabled only when the text has non-whitespace content.
                binding.setIsHaveContent(s != null && !TextUtils.isEmpty(s.toString().trim()));
            }
        });
    }

    /**
     * 适配器
     */
    private void setAdapter() {
        //列表翻转
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, true);
        binding.familyGroupRrv.setLayoutManager(manager);
        adapter = new FamilyGroupAdapter(new ListItemOnclickInte<MessageViewInfoBean>() {
            @Override
            public void onItemclick(int viewId, int position, MessageViewInfoBean data) {
                if (viewId == R.id.item_family_group_member_face || viewId == R.id.item_my_message_detail_face) {
                    skipContactDetailFragment(data);
                } else {
                    DeviceUtil.turnOffKeyboard(binding.familyGroupSrl);
                }

            }
        });
        binding.familyGroupRrv.setAdapter(adapter);
    }

    //跳转联系人详情界面
    private void skipContactDetailFragment(@Nullable MessageViewInfoBean data) {
        // Only user types 1 and 2 open a detail page; both open MemberDetailActivity with the same
        // bundle.
        if (null == data || (data.getUserType() != 1 && data.getUserType() != 2)) {
            return;
        }
        if (data.getUserType() == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("memberId", data.getSentid());
            // Request code refreshMember (0) is matched in onActivityResult, which reloads local
            // data only when the result code is 101.
            SkipUtil.skipActivityForResult(MemberDetailActivity.class, bundle, refreshMember);
        } else if (data.getUserType() == 2) {
            Bundle bundle = new Bundle();
            bundle.putString("memberId", data.getSentid());
            SkipUtil.skipActivityForResult(MemberDetailActivity.class, bundle, refreshMember);
        }
    }

    /**
     * 更新消息
     */
    private void getMessageSucc() {
        // After every message list update, getMessageUnRead is called again.
        viewModel.liveData.observe(this, (val) -> {
            adapter.refreshData(val);
            viewModel.getMessageUnRead();
        });

        viewModel.title.observe(this, (val) -> {
            binding.setTitle(val);
        });
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_left_iv:
                finish();
                break;
            case R.id.title_bar_right_tv:
                //右边操作
                DeviceUtil.turnOffKeyboard(binding.familyGroupSrl);
                viewModel.showEditGroupName(binding.familyMemberTitle.titleBarRightTv, new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        switch (integer) {
                            case R.id.family_group_edit_ll:
                                editGroupName();
                                break;
                            case R.id.family_group_detail_ll:
                                if (NoOpenServiceDialog.checkServiceState()) {
                                    // Uses request code 0 as well, so a 101 result from here also
                                    // triggers refreshLocalData.
                                    SkipUtil.skipActivityForResult(mActivity, FamilyMemberActivity.class, 0);
                                }
                                break;
                        }
                    }
                });
                break;
            case R.id.family_group_send:
                // Sending is gated by the service check; nothing is sent when the check fails.
                if (NoOpenServiceDialog.checkServiceState()) {
                    viewModel.send(binding.getContent());
                }
                break;
            case R.id.family_group_srl:
                DeviceUtil.turnOffKeyboard(binding.familyGroupSrl);
                break;

        }
    }

    //修改群名称
    private void editGroupName() {
        editNamePop.show(binding.familyGroupSrl, 50, ResourcesUtils.getString(R.string.edit_group_name), ResourcesUtils.getString(R.string.input_new_group_name), new Consumer<String>() {
            @Override
            public void accept(String val) throws Exception {
                viewModel.saveGroupName(val);
            }
        });
    }


    /**
     * 刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //执行刷新
        viewModel.loadMore(adapter.getItems());
        // The refresh indicator is closed right away, without waiting for loadMore to finish.
        binding.familyGroupSrl.finishRefresh();
    }

    /**
     * 接收全局消息通知
     */
    @Override
    public <C> void getEventMessage(EventBusData<C> eventBusType) {
        super.getEventMessage(eventBusType);
        // Only push type 1 triggers a message update.
        if (eventBusType.getPushType() == 1) {
            viewModel.getUpDateMessage();
        }
    }

    /**
     * 传感器触发自动切换听筒功能
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        // Runs on an io thread so audio routing does not block sensor delivery; a new Observable
        // is created for every sensor event.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                float value = event.values[0];
                // A proximity reading of exactly 0 is treated as "near" and switches playback to
                // the earpiece; any other reading switches to hands-free.
                if (value == 0.0F) {
                    Log.v("传感器响应", "贴近");
                    AudioManagerUtils.getIns().messageDetailTingTong();
                } else {
                    AudioManagerUtils.getIns().messageDetailHandFree();
                }
            }
        }).subscribeOn(Schedulers.io())
                .subscribe();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 with result 101 is the only case that refreshes local data; other results
        // are ignored.
        if (requestCode == 0 && resultCode == 101) {
            viewModel.refreshLocalData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //隐藏键盘
        DeviceUtil.turnOffKeyboard(binding.getRoot());
        // The group name and messages are refetched on every resume, including returns from member
        // pages.
        viewModel.getGroupName();
        viewModel.getUpDateMessage();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Voice playback stops when the screen leaves the foreground.
        adapter.stopVoice();
    }

    @Override
    public void onGlobalLayout() {
        addKeyBoardListener();
    }

    private void addKeyBoardListener() {
        // hideValue is the height hidden below the visible area (keyboard and/or navigation bar);
        // it is 0 when nothing covers the window.
        int bottom = DeviceUtil.getVisibleBottom();
        int rootSize = mActivity.getWindow().getDecorView().getHeight();
        //控件高度-底部高度
        int hideValue = rootSize - bottom;
        // Only adjusts while focused on a device with a navigation bar, and only when the margin
        // differs, so repeated layout passes don't keep re-setting the same params. Example: decor
        // height 2340 and visible bottom 1500 give a bottom margin of 840.
        if (mHasFocus && checkDeviceHasNavigationBar() && layoutParams.bottomMargin != hideValue) {
            int totalHeight = DeviceUtil.getHeight();
            if (hideValue > totalHeight / 3) {
                layoutParams.setMargins(0, 0, 0, hideValue);
                binding.getRoot().setLayoutParams(layoutParams);
            } else {
                layoutParams.setMargins(0, 0, 0, hideValue);
                binding.getRoot().setLayoutParams(layoutParams);
            }
        }
    }
}
