/*
 * Runs the in-call screen for an active SIP call: it follows call state through a core listener,
 * shows the remote name, status and a call-duration chronometer, and offers mute, audio-route,
 * DTMF keypad and hang-up controls. Audio routing is changed from several places that share the
 * defaultTingtong flag and the bluetoothHeadset proxy: the route button, a wired-headset receiver,
 * an SCO-state receiver, an ACL-connected receiver and the headset profile listener. The call
 * listener is added and the proximity sensor switched on in onResume, the sensor is switched off
 * in onPause, and receivers, the profile proxy and the listener are released in onDestroy. A
 * static instance reference lets callers ask whether the screen is alive.
 */
package com.cyveRa.fcmodule.view.phone;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.solranex.ajsipmanager.SolraNexManager;
import com.solranex.callback.AJCoreListenerStub;
import com.solranex.state.AJCallState;
import com.solranex.state.AJDir;
import com.solranex.state.AJReason;
import com.cyveRa.R;
import com.cyveRa.common.base.BaseActivity;
import com.cyveRa.common.base.BaseApplication;
import com.cyveRa.common.callback.FcViewTouchListener;
import com.cyveRa.common.callback.IRequestPermission;
import com.cyveRa.common.utils.AudioManagerUtils;
import com.cyveRa.common.utils.DeviceUtil;
import com.cyveRa.common.utils.LogUtils;
import com.cyveRa.common.utils.PermissionUtil;
import com.cyveRa.common.utils.PublicHandlerUtils;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.SipUtils;
import com.cyveRa.common.utils.SkipUtil;
import com.cyveRa.databinding.ActivityFcCallBinding;
import com.cyveRa.fcmodule.bean.KeyBean;
import com.cyveRa.fcmodule.view.phone.adapter.KeyAdapter;
import com.cyveRa.fcmodule.view.phone.viewmodel.FcCallViewModel;

import io.reactivex.functions.Consumer;

import java.util.Set;

public class FcCallActivity extends BaseActivity<ActivityFcCallBinding, FcCallViewModel> implements View.OnClickListener, SensorEventListener {
    /**
     * Call-state callback built in initCoreListener; it is added to the account in onResume and
     * removed only in onDestroy.
     */
    private AJCoreListenerStub mListener;
    /**
     * Local mute state; toggleMicro flips it and refreshInCallActions forces it to true when the
     * record-audio permission is missing, so the icon matches the real microphone state.
     */
    private boolean isMicMuted = false;
    private IntentFilter bluetoothFilterConnACL;
    private SensorManager mSensorManager;
    private Sensor mProximity;
    private PowerManager mPowerManager;
    private PowerManager.WakeLock mProximityWakelock;
    /**
     * Tracks whether this activity is registered as a sensor listener, so enableProximitySensing
     * registers and unregisters at most once per state change.
     */
    private boolean mProximitySensingEnabled;
    private HeadsetReceiver headsetReceiver;
    private BluetoothReceiver bluetoothReceiver;
    /**
     * Set in initView(Bundle) and cleared in onDestroy; isInstanciated reads it, so
     * refreshInCallActions does nothing once the screen is gone.
     */
    private static FcCallActivity instance;
    private KeyAdapter keyAdapter;
    /**
     * True while audio goes to the earpiece (also set when a Bluetooth SCO link comes up), false
     * while the speaker is on; the non-Bluetooth branch of toggleSpeaker and onServiceDisconnected
     * use it to choose the next or restored route.
     */
    boolean defaultTingtong = true;//默认听筒
    /**
     * Headset profile proxy handed over by profileListener; null until the service connects and
     * again after it disconnects, which makes toggleSpeaker take its two-way branch instead of the
     * three-way one.
     */
    BluetoothHeadset bluetoothHeadset;

    public static boolean isInstanciated() {
        return instance != null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fc_call;
    }


    /**
     * Starts the call with the speaker off in communication mode and asks for the headset profile
     * proxy; the proxy arrives later through profileListener, and the log only records whether the
     * request was accepted.
     */
    @Override
    protected void initView() {
        binding.setClick(this);
        AudioManagerUtils.getIns().setIsSpeakerphoneOn(false);
        AudioManagerUtils.getIns().setMode(AudioManager.MODE_IN_COMMUNICATION);
        LogUtils.d("打印设备--" + AudioManagerUtils.getmBluetoothAdapter().getProfileProxy(this, profileListener, BluetoothProfile.HEADSET));
    }

    @Override
    public Class<FcCallViewModel> getViewModel() {
        return FcCallViewModel.class;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Published before the receivers and listener are set up, so refreshInCallActions can run
        // from onResume and from the headset receiver.
        instance = this;
        binding.fcCallHandsFree.setImageResource(R.drawable.btn_dial_handsfree_normal);
        binding.setAnswerMode(ResourcesUtils.getString(R.string.answer_mode_hands_free));
        // Keeps the call screen visible over the lock screen and stops the display from timing out
        // during the call.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mPowerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // The wake lock is only taken and released by onSensorChanged and enableProximitySensing,
        // driven by readings from the sensor fetched below.
        mProximityWakelock = mPowerManager.newWakeLock(32, "com.test:power");
        mSensorManager = ((SensorManager) getSystemService(SENSOR_SERVICE));
        mProximity = mSensorManager.getDefaultSensor(8);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        headsetReceiver = new HeadsetReceiver();
        // Wired-headset plug events switch the route between earpiece and headset; see
        // HeadsetReceiver.
        registerReceiver(headsetReceiver, filter);

        IntentFilter filterBlue = new IntentFilter();
        filterBlue.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
        bluetoothReceiver = new BluetoothReceiver();
        // SCO audio state updates show the Bluetooth route once a headset link is up; see
        // BluetoothReceiver.
        registerReceiver(bluetoothReceiver, filterBlue);

        bluetoothFilterConnACL = new IntentFilter();
        bluetoothFilterConnACL.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        // Each of the three receivers registered here is unregistered in onDestroy, so
        // registration and teardown must stay paired.
        registerReceiver(aclConnectedReceiver, bluetoothFilterConnACL);

        initCoreListener();

        initKeyAdapter();
    }

    /**
     * When any Bluetooth device's ACL link connects, audio is moved to Bluetooth after one second,
     * which gives the link time to settle before routing.
     */
    BroadcastReceiver aclConnectedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AudioManagerUtils.getIns().blueTooth(null);
                }
            }, 1 * DateUtils.SECOND_IN_MILLIS);

        }
    };

    @Override
    protected void initData() {
        // Loads the key list into the view model and feeds every update to the keypad adapter,
        // which must already exist; initKeyAdapter runs earlier, in initView(Bundle).
        viewModel.initKey();
        viewModel.keyLiveData.observe(this, (list) -> {
            keyAdapter.refreshData(list);
        });

    }

    private void initCoreListener() {
        mListener = new AJCoreListenerStub() {
            @Override
            public void onCallStateChanged(AJCallState state, String id, AJReason reason, int aor, AJDir dir, String callid, String from) {
                super.onCallStateChanged(state, id, reason, aor, dir, callid, from);
                switch (state) {
                    case AjCallState_Connected:
                        registerCallDurationTimer();
                        break;
                    case AjCallState_IncomingReceived:
                        startIncomingCallActivity();
                        break;
                    case AjCallState_StreamsRunning:
                        registerCallDurationTimer();
                        break;
                    case AjCallState_End:
                    case AjCallState_Error:
                        setResult(101);
                        finish();
                        break;
                }
            }
        };
    }

    /**
     * Builds a three-column keypad whose touch callbacks turn presses into DTMF: press plays a
     * local tone, press with a view sends the digit, release stops the tone, and long press sends
     * the key's secondary character.
     */
    private void initKeyAdapter() {
        GridLayoutManager manager = new GridLayoutManager(mActivity, 3);
        keyAdapter = new KeyAdapter(new FcViewTouchListener<KeyBean>() {

            @Override
            public void down(KeyBean pos) {
                // Plays the local tone only while media streams are running, so presses before the
                // call is fully up make no sound.
                if (SolraNexManager.getCall().getCallState() == AJCallState.AjCallState_StreamsRunning) {
                    SolraNexManager.getCall().playDtmf(BaseApplication.getIns().getContentResolver(), pos.getName().charAt(0));//按下播放
                }
            }

            @Override
            public void down(View view, KeyBean pos) {
                // Sending needs the account online, streams running and an active call; the digit
                // is also appended to the on-screen digit string.
                if (!SipUtils.isIsOnLine()) {
                    return;
                }
                if (SolraNexManager.getCall().getCallState() == AJCallState.AjCallState_StreamsRunning) {
                    if (SolraNexManager.getCall().inCall()) {
                        char c = pos.getName().charAt(0);
                        SolraNexManager.getCall().sendDtmf(c);
                        setNume(c);
                    }
                }

            }

            @Override
            public void upOrCancel(View view, KeyBean pos) {
                // Stops the tone started by the press callback; the same streams-running check
                // keeps start and stop paired.
                if (SolraNexManager.getCall().getCallState() == AJCallState.AjCallState_StreamsRunning) {
                    SolraNexManager.getCall().stopDtmf();//松开关闭播放
                }

            }

            @Override
            public void longClick(View view, KeyBean pos) {
                // Long press uses the key's child name; keys whose child name is empty ignore the
                // long press.
                String value = pos.getChildName();
                if (!TextUtils.isEmpty(value)) {//用长按
                    if (!SipUtils.isIsOnLine()) {
                        return;
                    }
                    if (SolraNexManager.getCall().getCallState() == AJCallState.AjCallState_StreamsRunning) {
                        if (SolraNexManager.getCall().inCall()) {
                            char c = value.charAt(0);
                            SolraNexManager.getCall().sendDtmf(c);
                            setNume(c);
                        }
                        // The tone is played whenever streams are running, even when no digit was
                        // sent because inCall returned false.
                        SolraNexManager.getCall().playDtmf(mActivity.getContentResolver(), value.charAt(0));
                    }
                }

            }
        });
        //调键盘
        binding.fcCallKeyKeyboardRv.setLayoutManager(manager);
        binding.fcCallKeyKeyboardRv.setAdapter(keyAdapter);

    }


    /**
     * Appends one typed digit to the bound digit string, starting empty when nothing is shown; for
     * example "12" plus '3' gives "123".
     */
    private void setNume(char c) {
        StringBuffer sbf = new StringBuffer();
        if (!TextUtils.isEmpty(binding.getNume())) {
            sbf.append(binding.getNume());
        }
        sbf.append(c);
        binding.setNume(sbf.toString());
    }

    /**
     * Refreshes the mute icon, enables the three in-call buttons, then shows the remote party and
     * timer; called from onResume.
     */
    private void refreshIncallUi() {
        refreshInCallActions();
        enableAndRefreshInCallActions();
        displayCurrentCall();
    }

    private void displayCurrentCall() {
        // When offline nothing changes; when online with no call left the screen closes.
        if (SipUtils.isIsOnLine()) {
            if (SolraNexManager.getCall().isHaveCalling()) {
                // The view model supplies the display name and the status text through two
                // callbacks, which are bound straight to the layout.
                viewModel.getDisplayName(new Consumer<String>() {
                    @Override
                    public void accept(String displayName) throws Exception {
                        binding.setNumber(displayName);
                    }
                }, new Consumer<String>() {
                    @Override
                    public void accept(String statusStr) throws Exception {
                        binding.setStatus(statusStr);
                    }
                });
                registerCallDurationTimer();
            } else {
                finish();
            }
        }
    }

    public void refreshInCallActions() {
        if (!isInstanciated()) {
            return;
        }
        // Without the record-audio permission the microphone is shown as muted, whatever the
        // previous toggle state was.
        if (getPackageManager().checkPermission(Manifest.permission.RECORD_AUDIO, getPackageName()) != PackageManager.PERMISSION_GRANTED) {
            isMicMuted = true;
        }
        if (isMicMuted) {
            binding.fcCallMute.setImageResource(R.drawable.btn_dial_mute_selected);
        } else {
            binding.fcCallMute.setImageResource(R.drawable.btn_dial_mute_normal);
        }
    }

    private void enableAndRefreshInCallActions() {

        binding.fcCallMute.setEnabled(true);
        binding.fcCallHandsFree.setEnabled(true);
        binding.fcCallKeyboard.setEnabled(true);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.fc_call_mute) {
            // Mute asks for record-audio first; toggleMicro is posted to the UI thread because it
            // updates views, whichever thread the permission callback comes on.
            PermissionUtil.reqPermission(new IRequestPermission() {
                @Override
                public void accept() {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            toggleMicro();
                        }
                    });
                }
            }, Manifest.permission.RECORD_AUDIO);


        } else if (i == R.id.fc_call_hands_free) {
            toggleSpeaker();

        } else if (i == R.id.fc_call_hide) {
            // Hiding the keypad also clears the typed digits, so reopening it starts from an empty
            // string.
            hideNumpad();
            binding.setNume("");

        } else if (i == R.id.fc_call_keyboard) {
            displayNumpad();

        } else if (i == R.id.fc_call_hang_up) {
            // Hangs up, then posts message 124 on the shared handler; the screen itself closes
            // when the End state arrives in the call listener.
            SipUtils.hangUp();
            PublicHandlerUtils.handler.sendEmptyMessage(124);

        }
    }

    private void displayNumpad() {
        binding.setKeyVisibility(true);

    }

    private void hideNumpad() {
        binding.setKeyVisibility(false);

    }

    private void toggleMicro() {
        // The microphone is enabled with the inverse of the new mute flag, and the icon follows
        // the flag.
        isMicMuted = !isMicMuted;
        SolraNexManager.getCall().enableMic(!isMicMuted);
        if (isMicMuted) {
            binding.fcCallMute.setImageResource(R.drawable.btn_dial_mute_selected);
        } else {
            binding.fcCallMute.setImageResource(R.drawable.btn_dial_mute_normal);
        }
    }


    protected void toggleSpeaker() {
        // With a headset proxy the view model picks among three routes: 1 sets the earpiece, 2 the
        // speaker, 3 Bluetooth; case 3 changes neither the icon nor defaultTingtong.
        if (bluetoothHeadset != null) {
            viewModel.answerMode(binding.fcCallHandsFree, new Consumer<Integer>() {
                @Override
                public void accept(Integer num) throws Exception {
                    switch (num) {
                        case 1:
                            binding.fcCallHandsFree.setImageResource(R.drawable.btn_dial_handsfree_normal);
                            binding.setAnswerMode(ResourcesUtils.getString(R.string.answer_mode_hands_free));
                            AudioManagerUtils.getIns().tingTong();
                            defaultTingtong = true;
                            break;
                        case 2:
                            binding.fcCallHandsFree.setImageResource(R.drawable.btn_dial_handsfree_selected);
                            binding.setAnswerMode(ResourcesUtils.getString(R.string.answer_mode_hands_free));
                            AudioManagerUtils.getIns().handFree();
                            defaultTingtong = false;
                            break;
                        case 3:
                            AudioManagerUtils.getIns().blueTooth(null);
                            break;
                    }
                }
            });
        } else {
            // With no headset proxy the button flips between speaker and earpiece: when
            // defaultTingtong is true the speaker is turned on and the flag cleared, otherwise the
            // earpiece is restored and the flag set.
            if (defaultTingtong) {
                binding.fcCallHandsFree.setImageResource(R.drawable.btn_dial_handsfree_selected);
                binding.setAnswerMode(ResourcesUtils.getString(R.string.answer_mode_hands_free));
                AudioManagerUtils.getIns().handFree();
                defaultTingtong = false;
            } else {
                binding.fcCallHandsFree.setImageResource(R.drawable.btn_dial_handsfree_normal);
                binding.setAnswerMode(ResourcesUtils.getString(R.string.answer_mode_hands_free));
                AudioManagerUtils.getIns().tingTong();
                defaultTingtong = true;
            }
        }
    }

    public void startIncomingCallActivity() {
        // Opens the incoming-call screen and closes this one, so only one call screen stays on the
        // stack.
        SkipUtil.skipActivity(FcCallIncomingActivity.class);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is added on every resume, while removal happens only in onDestroy.
        SolraNexManager.getAccount().addListener(mListener);
        refreshIncallUi();
        enableProximitySensing(true);

    }

    @Override
    protected void onPause() {
        super.onPause();
        enableProximitySensing(false);
    }

    @Override
    protected void onDestroy() {
        // Teardown releases the profile proxy, returns the account status to online, detaches the
        // call listener, unregisters all three receivers and clears the static instance before the
        // base class tears down.
        AudioManagerUtils.getmBluetoothAdapter().closeProfileProxy(BluetoothProfile.HEADSET, bluetoothHeadset);

        SolraNexManager.getCall().changeStatusToOnline();
        SolraNexManager.getAccount().removeListener(mListener);
        unregisterReceiver(headsetReceiver);
        unregisterReceiver(bluetoothReceiver);
        unregisterReceiver(aclConnectedReceiver);
        instance = null;
        super.onDestroy();
        System.gc();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys are handled first and back is handled next; returning true consumes the key
        // so the default handling is skipped.
        if (AudioManagerUtils.getIns().onKeyVolumeAdjust(keyCode)) {
            return true;
        }
        if (AudioManagerUtils.getIns().onKeyBackGoHome(this, keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void registerCallDurationTimer() {
        // The value from getDirection is treated as seconds already elapsed; zero with no running
        // streams means the call has not started, so the timer is left alone.
        int callDuration = SolraNexManager.getCall().getDirection();
        if (callDuration == 0 && !SolraNexManager.getCall().isStreamsRunning()) {
            return;
        }
        binding.setStatus("");
        // Backdates the chronometer base so it shows the true elapsed time; for example a value of
        // 30 sets the base 30000 ms before now and the display starts at 00:30.
        binding.fcCallStatus.setBase(SystemClock.elapsedRealtime() - callDuration * 1000);
        binding.fcCallStatus.start();//本地的计时器
    }

    public void enableProximitySensing(boolean enable) {
        if (enable) {
            if (!mProximitySensingEnabled) {
                mSensorManager.registerListener(this, mProximity,
                        SensorManager.SENSOR_DELAY_NORMAL);
                mProximitySensingEnabled = true;
            }
        } else {
            if (mProximitySensingEnabled) {
                // Unregistering also releases the wake lock if it is held, so leaving the screen
                // never keeps the display locked by the sensor.
                mSensorManager.unregisterListener(this);
                mProximitySensingEnabled = false;
                if (mProximityWakelock.isHeld())
                    mProximityWakelock.release();
            }
        }
    }

    public void onSensorChanged(SensorEvent event) {
        if (event.timestamp == 0) {
            // events with a zero timestamp are dropped
            return;
        }
        boolean active = isProximitySensorNearby(event);
        // The wake lock is acquired when something is near and released when it moves away; the
        // isHeld checks keep acquire and release balanced across repeated readings.
        if (active && !mProximityWakelock.isHeld()) {
            mProximityWakelock.acquire();
            LogUtils.d("锁定");
        }
        if (!active && mProximityWakelock.isHeld()) {
            mProximityWakelock.release();
        }

    }

    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }


    /**
     * Treats a reading as near when it is below the smaller of the sensor's maximum range and
     * about 4 cm. With a 5 cm sensor, 0 is near and 5 is not (5 is not below 4.001); with a 1 cm
     * sensor that reports only 0 or 1, 0 is near and 1 is not.
     */
    public static Boolean isProximitySensorNearby(final SensorEvent event) {
        final float threshold = 4.001f; // <= 4 cm is near

        final float distanceInCm = event.values[0];
        final float maxDistance = event.sensor.getMaximumRange();
        String message = "Proximity sensor report ["
                + distanceInCm + "] , for max range [" + maxDistance + "]";
        LogUtils.d(message);

        float maxRange = maxDistance <= threshold ? maxDistance : threshold;
        return distanceInCm < maxRange;
    }

    /**
     * Handles wired-headset plug events: state 0 (unplugged) restores the earpiece and re-enables
     * the route button, state 1 (plugged) routes to the headset and locks the button, then the
     * mute icon is refreshed.
     */
    public class HeadsetReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.d("打印数据哈" + intent.getIntExtra("microphone", 0) + "--" + intent.getStringExtra("name") + "==" + intent.getIntExtra("state", 0));
            if (intent.hasExtra("state")) {
                switch (intent.getIntExtra("state", 0)) {
                    case 0:
                        binding.fcCallHandsFree.setImageResource(R.drawable.btn_dial_handsfree_normal);
                        binding.setAnswerMode(ResourcesUtils.getString(R.string.answer_mode_hands_free));
                        AudioManagerUtils.getIns().tingTong();
                        defaultTingtong = true;
                        binding.fcCallHandsFree.setClickable(true);
                        break;
                    case 1:
                        AudioManagerUtils.getIns().broadCast();
                        binding.fcCallHandsFree.setImageResource(R.drawable.btn_dial_handsfree_selected);
                        binding.setAnswerMode(ResourcesUtils.getString(R.string.answer_mode_hands_free));
                        binding.fcCallHandsFree.setClickable(false);
                        break;
                }
                refreshInCallActions();
            }
        }
    }


    //蓝牙广播
    private class BluetoothReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reacts to SCO states connected and connecting, and only when the headset proxy
            // reports a connected device; the icon then shows Bluetooth and defaultTingtong is
            // reset to true.
            if (intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1) == AudioManager.SCO_AUDIO_STATE_CONNECTED
                    || intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1) == AudioManager.SCO_AUDIO_STATE_CONNECTING) {
                if (getConnectDevice() != null) {
                    binding.fcCallHandsFree.setImageResource(R.drawable.btn_dial_bluetooth_selected);
                    binding.setAnswerMode(ResourcesUtils.getString(R.string.answer_mode_bluetooth));
                    defaultTingtong = true;

                }

            }
        }
    }

    /**
     * Ensures that only the first proxy connection in this activity's life moves audio to
     * Bluetooth automatically.
     */
    boolean firstServiceConnect = true;
    private BluetoothProfile.ServiceListener profileListener
            = new BluetoothProfile.ServiceListener() {
        @Override
        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            // Stores the proxy that toggleSpeaker and getConnectDevice rely on.
            bluetoothHeadset = (BluetoothHeadset) proxy;
            LogUtils.d("打印蓝牙0状态2=");
            if (firstServiceConnect) {
                AudioManagerUtils.getIns().blueTooth(null);
            }
            firstServiceConnect = false;
        }

        @Override
        public void onServiceDisconnected(int profile) {
            // Losing the proxy falls back to whichever route defaultTingtong records, earpiece or
            // speaker.
            bluetoothHeadset = null;
            if (defaultTingtong) {
                binding.fcCallHandsFree.setImageResource(R.drawable.btn_dial_handsfree_normal);
                binding.setAnswerMode(ResourcesUtils.getString(R.string.answer_mode_hands_free));
                AudioManagerUtils.getIns().tingTong();
            } else {
                binding.fcCallHandsFree.setImageResource(R.drawable.btn_dial_handsfree_selected);
                binding.setAnswerMode(ResourcesUtils.getString(R.string.answer_mode_hands_free));
                AudioManagerUtils.getIns().handFree();
            }

        }
    };


    /**
     * Returns the first bonded device that the headset proxy reports as connecting or connected,
     * or null when there is no proxy or no such device.
     */
    public BluetoothDevice getConnectDevice() {
        Set<BluetoothDevice> bluetoothDevices = AudioManagerUtils.getmBluetoothAdapter().getBondedDevices();
        LogUtils.d("打印蓝牙连接" + bluetoothDevices.size());
        if (bluetoothDevices != null && bluetoothDevices.size() > 0) {
            for (BluetoothDevice device : bluetoothDevices) {
                if (bluetoothHeadset != null) {
                    if (bluetoothHeadset.getConnectionState(device) == BluetoothProfile.STATE_CONNECTING || bluetoothHeadset.getConnectionState(device) == BluetoothProfile.STATE_CONNECTED) {
                        return device;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void onGlobalLayout() {
        super.onGlobalLayout();
        // Places the status and the connecting views 6 dp below the bottom of the phone-number
        // view; for example, a bottom of 300 px and a converted offset of 12 px give margins of
        // 312.
        ConstraintLayout.LayoutParams statusParams = (ConstraintLayout.LayoutParams) binding.fcCallStatus.getLayoutParams();
        ConstraintLayout.LayoutParams connectioningParams = (ConstraintLayout.LayoutParams) binding.fcCallConnectioning.getLayoutParams();
        int distance = (binding.fcCallPhoneNumber.getBottom() + DeviceUtil.dip2px(6f));
        // Layout params are only set when the margin differs, because setting them triggers
        // another layout pass and would otherwise call this method again and again.
        if (statusParams.topMargin != distance) {
            statusParams.topMargin = distance;
            connectioningParams.topMargin = distance;
            binding.fcCallStatus.setLayoutParams(statusParams);
            binding.fcCallConnectioning.setLayoutParams(connectioningParams);
        }

    }

}
