/*
 * Runs a chat-style message detail screen: the view model's LiveData fills a bottom-anchored
 * RecyclerView, a text box toggles a send-enabled flag, and toolbar clicks open details, place
 * calls or send. While the adapter plays a voice message, the proximity sensor is registered, and
 * each reading switches AudioManagerUtils between messageDetailTingTong and messageDetailHandFree
 * on an IO thread. onResume reloads messages and the title, and onPause stops playback and cancels
 * pending requests. Results from the member detail screen (request 0) and contact creation
 * (request 1) trigger local data refreshes.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyveRa.R;
import com.cyveRa.common.base.BaseActivity;
import com.cyveRa.common.callback.ListItemOnclickInte;
import com.cyveRa.common.callback.MediaPlayerPlayListener;
import com.cyveRa.common.custom_view.dialog.NoOpenServiceDialog;
import com.cyveRa.common.utils.AudioManagerUtils;
import com.cyveRa.common.utils.DeviceUtil;
import com.cyveRa.common.utils.JSONUtils;
import com.cyveRa.common.utils.PhoneContactsUtils;
import com.cyveRa.common.utils.PhoneUtil;
import com.cyveRa.common.utils.SipUtils;
import com.cyveRa.common.utils.SkipUtil;
import com.cyveRa.common.utils.SpUtils;
import com.cyveRa.common.utils.eventbus.EventBusData;
import com.cyveRa.databinding.ActivityMessageDetailsBinding;
import com.cyveRa.fcmodule.bean.MessageViewInfoBean;
import com.cyveRa.fcmodule.db.entity.ContactItemBean;
import com.cyveRa.fcmodule.view.contacts.SystemContactActivity;
import com.cyveRa.fcmodule.view.homecenter.MemberDetailActivity;
import com.cyveRa.fcmodule.view.message.adapter.MessageDetailsAdapter;
import com.cyveRa.fcmodule.view.message.viewmodel.MessageDetailsViewModel;
import com.cyveRa.fcmodule.view.phone.NumberConfirmationActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MessageDetailsActivity extends BaseActivity<ActivityMessageDetailsBinding, MessageDetailsViewModel> implements OnRefreshListener, View.OnClickListener, SensorEventListener {
    /**
     * Literal-initialised final int, so it is a constant that onActivityResult can use as a case
     * label; it must stay different from creatMember.
     */
    final int refreshMember = 0;
    /**
     * Request code given to PhoneContactsUtils.creatContact; its result reloads system contacts
     * through refreshSysContact.
     */
    final int creatMember = 1;
    MessageDetailsAdapter adapter;

    @Override
    public Class<MessageDetailsViewModel> getViewModel() {
        return MessageDetailsViewModel.class;
    }

    /**
     * Set in initView; the listener is registered on mSensor only between the adapter's
     * playback-prepared and playback-complete callbacks.
     */
    SensorManager sensorManager;
    Sensor mSensor;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_details;
    }

    @Override
    protected void initView() {
        binding.setClick(this);
        setAdapter();
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the input row stays
        // visible.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding.messageSrl.setOnRefreshListener(this);
        // Only pull-down is enabled, and onRefresh uses it to load earlier messages.
        binding.messageSrl.setEnableLoadMore(false);

        initSensouListener();
    }

    private void initSensouListener() {
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mSensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);

    }

    @Override
    protected void initData() {
        // The request starts before the observers below are attached; LiveData still hands its
        // latest value to an observer when it becomes active, so no result is lost.
        viewModel.getMessageCall(mBundle, this);
        getMessageSucc();

        viewModel.repository.sendnetCallBack.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean sendstatus) {//发送后更新内容
                if (sendstatus) {
                    binding.setContent("");
                    SpUtils.CACHE.putBooleanAsync("refresh_message", true);//通知信息页面去更新本地留言
                }
            }
        });

        viewModel.systemContactList.observe(this, new Observer<List<ContactItemBean>>() {
            @Override
            public void onChanged(List<ContactItemBean> beanList) {
                refreshContact();
            }
        });

        binding.messageDetailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimming means whitespace-only input counts as empty, e.g. "   " sets
                // isHaveContent to false.
                binding.setIsHaveContent(editable != null && !TextUtils.isEmpty(editable.toString().trim()));
            }
        });
    }

    private void setAdapter() {
        // reverseLayout true draws position 0 at the bottom, so the list stays anchored to the
        // bottom like a chat.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, true);
        binding.messageRrv.setLayoutManager(layoutManager);
        adapter = new MessageDetailsAdapter(new ListItemOnclickInte<MessageViewInfoBean>() {
            @Override
            public void onItemclick(int viewId, int position, MessageViewInfoBean bean) {
                // Taps on either avatar open the sender's details; taps on any other view in an
                // item only hide the keyboard.
                switch (viewId) {
                    case R.id.item_my_message_detail_face:
                    case R.id.item_other_message_detail_face:
                        skipContactDetailFragment(bean);
                        break;
                    default:
                        DeviceUtil.turnOffKeyboard(binding.mainTitle);
                        break;
                }
            }
        });
        adapter.setPlayerPlayListener(new MediaPlayerPlayListener() {
            @Override
            public void mediaPlayerPreparedListener() {
                try {
                    // Any exception is printed and ignored, so a sensor failure does not stop
                    // playback.
                    sensorManager.registerListener(MessageDetailsActivity.this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void mediaPlayerCompleListener() {
                try {
                    sensorManager.unregisterListener(MessageDetailsActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.messageRrv.setAdapter(adapter);
    }

    private void skipContactDetailFragment(MessageViewInfoBean bean) {
        // User types 1 and 2 open the member page by sender id; any other type is looked up in the
        // system contacts by number.
        if (bean != null && (bean.getUserType() == 1 || bean.getUserType() == 2)) {
            viewModel.skipMemberDetail(bean.getSentid(), s -> {
                Bundle bundle = new Bundle();
                bundle.putString("memberId", bean.getSentid());
                // Sent with refreshMember so that result codes 100 or 101 reload local data in
                // onActivityResult.
                SkipUtil.skipActivityForResult(MemberDetailActivity.class, bundle, refreshMember);
            });
        } else {
            skipContactDetailsActivity(bean.getNumber());
        }
    }

    private void skipContactDetailsActivity(String number) {
        viewModel.skipContactDetailsActivity(number, bean -> {
            // An empty id means the number has no system contact, so the else branch opens contact
            // creation; a country code is prefixed with "+", e.g. code "1" and number "5551234"
            // give "+15551234".
            if (!TextUtils.isEmpty(bean.getId())) {
                Bundle bundle = new Bundle();
                bundle.putString("SystemContactDetailBean", JSONUtils.objectToJson(bean));
                // Request code 2 has no case in onActivityResult, so this screen's result triggers
                // no refresh.
                SkipUtil.skipActivityForResult(mActivity, SystemContactActivity.class, bundle, 2);//系统通讯录详情
            } else {
                PhoneContactsUtils.creatContact(!TextUtils.isEmpty(viewModel.contactitemBean.getCountry_code()) ?
                                "+" + viewModel.contactitemBean.getCountry_code() + viewModel.contactitemBean.getPhone_number() :
                                viewModel.contactitemBean.getPhone_number(),
                        creatMember);
            }
        });
    }

    private void getMessageSucc() {
        viewModel.liveData.observe(this, new Observer<ArrayList<MessageViewInfoBean>>() {
            @Override
            public void onChanged(ArrayList<MessageViewInfoBean> list) {
                adapter.refreshData(list);
                viewModel.getMessageUnRead();//刷新会话已读
            }
        });

        viewModel.title.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.setMessageDetailsTitle(s);//设置名称
                // isContact is read at the moment the title emits, so the button state follows the
                // latest title load.
                binding.setIsContact(viewModel.isContact);//控制按钮是否显示
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.message_detail_return_back:
                onBackPressed();
                break;

            case R.id.message_detail_info:
                viewModel.showContactDetailName(binding.messageDetailInfo, aBoolean -> {
                    // The new bean carries only the contact's phone number, which is what the
                    // system contact lookup uses.
                    MessageViewInfoBean bean = new MessageViewInfoBean();
                    bean.setNumber(viewModel.contactitemBean.getPhone_number());
                    skipContactDetailFragment(bean);
                });
                break;

            case R.id.message_detail_call:
                callNumber();
                break;

            case R.id.message_detail_send:
                // When checkServiceState returns false the text is not sent and stays in the box.
                if (NoOpenServiceDialog.checkServiceState()) {
                    viewModel.send(binding.getContent());
                }
                break;

            case R.id.message_srl:
                DeviceUtil.turnOffKeyboard(binding.messageSrl);
                break;
        }
    }

    private void callNumber() {
        viewModel.showNumberList(s -> {
            // Numbers that pass isAllowCall are dialled through SipUtils; others go to
            // NumberConfirmationActivity under the key "number".
            if (PhoneUtil.isAllowCall(s, false)) {
                SipUtils.call(s);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("number", s);
                SkipUtil.skipActivity(NumberConfirmationActivity.class, bundle);
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Current items are passed so the view model can work out which older messages to load;
        // the spinner is closed right away rather than after the load ends.
        viewModel.loadMore(adapter.getItems());
        binding.messageSrl.finishRefresh();
    }

    @Override
    public <C> void getEventMessage(EventBusData<C> eventBusData) {
        super.getEventMessage(eventBusData);
        // Only push type 1 reloads messages; every other type gets just the base class handling.
        if (eventBusData.getPushType() == 1) {
            viewModel.getUpDateMessage();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The audio switch runs on the IO scheduler, and the subscription has no error handler.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                float[] its = event.values;
                // A reading of exactly 0 counts as near; any other distance switches to the other
                // audio mode.
                if (its[0] == 0.0F) {//靠近
                    Log.v("传感器响应", "贴近");
                    AudioManagerUtils.getIns().messageDetailTingTong();
                } else {
                    AudioManagerUtils.getIns().messageDetailHandFree();
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe();

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here also covers playback that never reached its completion callback.
        sensorManager.unregisterListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case refreshMember://成员资料本地更新
                // Only result codes 100 and 101 reload local data; any other result from the
                // member page is ignored.
                if (resultCode == 100 || resultCode == 101) {
                    viewModel.refreshLocalData();
                }
                break;

            case creatMember:
                viewModel.refreshSysContact();
                break;
        }
    }

    private void refreshContact() {
        viewModel.refreshContact();
    }

    @Override
    protected void onResume() {
        super.onResume();
        DeviceUtil.turnOffKeyboard(binding.getRoot());
        // Reloading on every resume also picks up changes made on screens opened from here.
        viewModel.getUpDateMessage();
        viewModel.getTitleName();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is stopped here, but the proximity listener stays registered until playback
        // completes or the activity is destroyed.
        adapter.stopVoice();
        viewModel.cancelAllRequest();
    }

    @Override
    public void onGlobalLayout() {
        addKeyBoardListener();
    }

    private void addKeyBoardListener() {
        int bottom = DeviceUtil.getVisibleBottom();
        // Keyboard height is the decor view's height minus the visible bottom, e.g. 2000 - 1200 =
        // 800 pixels.
        int keyboardHeight = mActivity.getWindow().getDecorView().getHeight() - bottom;//键盘高度
        // The margin is applied only while focused on a device with a navigation bar, and only
        // when it differs, so repeated layout passes don't reset the same layout params.
        if (mHasFocus && checkDeviceHasNavigationBar() && layoutParams.bottomMargin != keyboardHeight) {
            if (keyboardHeight > DeviceUtil.getHeight() / 3) {
                // The bottom margin equal to the keyboard height lifts the root content above the
                // keyboard.
                layoutParams.setMargins(0, 0, 0, keyboardHeight);
                binding.getRoot().setLayoutParams(layoutParams);
            } else {
                layoutParams.setMargins(0, 0, 0, keyboardHeight);
                binding.getRoot().setLayoutParams(layoutParams);
            }
        }
    }
}
