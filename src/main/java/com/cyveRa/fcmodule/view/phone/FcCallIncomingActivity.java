/*
 * Shows the incoming-call screen, which turns the display on, appears over the lock screen and
 * keeps the screen on while the call rings. initView registers a call-state consumer with the view
 * model, then asks for the microphone permission. A Connected state opens FcCallActivity and
 * closes this screen, while End, Released or Error just close it. The answer, hang-up and
 * voice-conversion buttons hand off to the view model or SipUtils. The back key is swallowed, so
 * the screen leaves only through those buttons, a call-state change or a failed permission check.
 */
package com.cyveRa.fcmodule.view.phone;

import android.Manifest;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.solranex.ajsipmanager.SolraNexManager;
import com.solranex.state.AJCallState;
import com.cyveRa.R;
import com.cyveRa.common.base.BaseActivity;
import com.cyveRa.common.callback.IRequestPermission;
import com.cyveRa.common.utils.PermissionUtil;
import com.cyveRa.common.utils.SipUtils;
import com.cyveRa.common.utils.SkipUtil;
import com.cyveRa.databinding.ActivityFcCallIncomingBinding;
import com.cyveRa.fcmodule.view.phone.viewmodel.FcCallIncomingViewModel;

import io.reactivex.functions.Consumer;

public class FcCallIncomingActivity extends BaseActivity<ActivityFcCallIncomingBinding, FcCallIncomingViewModel> implements View.OnClickListener {

    /**
     * @return 返回ViewModule的类型
     */
    @Override
    public Class<FcCallIncomingViewModel> getViewModel() {
        return FcCallIncomingViewModel.class;
    }

    /**
     * 初始化视图前的一些操作
     */
    @Override
    protected void initBaseView() {
        super.initBaseView();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * 初始化View
     */
    @Override
    protected void initView() {
        initCallListener();
        requestPermission();
        binding.setClick(this);
        // These flags let the ringing screen wake the display, show above the lock screen and
        // dismiss a keyguard that is not secure.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
        );
    }

    private void initCallListener() {
        viewModel.initListener(new Consumer<AJCallState>() {
            @Override
            public void accept(AJCallState ajCallState) throws Exception {
                // Any state not listed falls through with no action, so the screen stays up until
                // one of the listed states arrives.
                switch (ajCallState) {
                    case AjCallState_Connected:
                        // The in-call screen is started before this one finishes, so the user goes
                        // straight from ringing to the active call.
                        SkipUtil.skipActivity(FcCallActivity.class);
                        FcCallIncomingActivity.this.finish();
                        break;
                    case AjCallState_End:
                    case AjCallState_Released:
                    case AjCallState_Error:
                        FcCallIncomingActivity.this.finish();
                        break;
                }
            }
        });
    }

    private void requestPermission() {
        PermissionUtil.reqPermission(new IRequestPermission() {
            @Override
            public void accept() {
                // The permission may be granted while the call is already gone, so the screen also
                // closes when the call is no longer in the incoming-received state.
                if (SolraNexManager.getCall().getCallState() != AJCallState.AjCallState_IncomingReceived) {
                    FcCallIncomingActivity.this.finish();
                }
            }

            @Override
            public void refuse() {
                // Refusing the microphone permission closes the screen without answering or
                // rejecting the call through the view model.
                FcCallIncomingActivity.this.finish();
            }
        }, Manifest.permission.RECORD_AUDIO);
    }


    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        viewModel.getDisplayName(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // The consumer receives the caller's display name, which is bound into the number
                // field of the layout.
                binding.setNumber(s);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.onResume();
    }

    @Override
    protected void onPause() {
        // The view model is notified before the activity's own pause work runs, the reverse of
        // onResume where it is notified after super.
        viewModel.onPause();
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the user must answer or hang up instead of
        // leaving the ringing screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fc_call_ic_answer:
                viewModel.answer();
                break;
            case R.id.fc_call_ic_hang_up:
                // Hang-up rejects the call and finishes at once rather than waiting for the End
                // state to reach the listener.
                viewModel.refuseToAccept();
                finish();
                break;
            case R.id.fc_call_ic_voice_conversion:
                SipUtils.voiceConversion();
                break;
        }
    }

    /**
     * @return 布局Layout ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_fc_call_incoming;
    }
}
