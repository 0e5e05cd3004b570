/*
 * Lets the user pick or type a recipient, write a new text message and send it, then opens the
 * conversation once the view model reports a successful send. The recipient field shows the view
 * model's contact name when there is one, otherwise the number in numerLiveData. Editing the field
 * away from that name clears contactName, so sending switches from the stored number to the bound
 * typed number. The message panel's bottom margin follows the keyboard: a root layout listener
 * added in onResume and removed in onPause, plus window focus changes, set it to the gap between
 * the decor view height and the visible bottom.
 */
package com.cyveRa.fcmodule.view.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.cyveRa.R;
import com.cyveRa.common.base.BaseActivity;
import com.cyveRa.common.custom_view.dialog.NoOpenServiceDialog;
import com.cyveRa.common.utils.DeviceUtil;
import com.cyveRa.common.utils.JSONUtils;
import com.cyveRa.common.utils.LogUtils;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.SkipUtil;
import com.cyveRa.common.utils.SpUtils;
import com.cyveRa.databinding.ActivityCreateMessageBinding;
import com.cyveRa.fcmodule.view.message.viewmodel.CreateMessageViewModel;

public class CreateMessageActivity extends BaseActivity<ActivityCreateMessageBinding, CreateMessageViewModel> implements View.OnClickListener, View.OnLayoutChangeListener {
    /**
     * Captured once in initView and changed in place whenever the keyboard margin is recomputed.
     */
    private ConstraintLayout.LayoutParams messageDetaillayoutParams;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_message;
    }

    @Override
    protected void initView() {
        binding.setLeftUrl(ResourcesUtils.getDrawable(R.drawable.btn_back));
        binding.setClick(this);
        binding.newMessageTitle.titleBarRightTv.setTextColor(ResourcesUtils.getColor(R.color.main_select));
        messageDetaillayoutParams = (ConstraintLayout.LayoutParams) binding.newMessageDetailFl.getLayoutParams();
        binding.newMessageChoseContactEt.setText("");
    }

    @Override
    protected void initData() {
        // Loads the recipient from the launch bundle; the result arrives through numerLiveData and
        // contactName below.
        viewModel.getContactInfo(mBundle);
        viewModel.numerLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged( String s) {
                // The name wins over the number, and the cursor goes to the end of whichever text
                // is shown, e.g. the name "Li" puts the cursor at 2.
                String contactName = viewModel.contactName;
                if (!TextUtils.isEmpty(contactName)) {
                    //如果名称不为空显示名称
                    binding.newMessageChoseContactEt.setText(contactName);
                    if (!TextUtils.isEmpty(contactName))
                        binding.newMessageChoseContactEt.setSelection(contactName.length());
                } else {
                    //如果名称为空,显示号码
                    binding.newMessageChoseContactEt.setText(s);

                    if (!TextUtils.isEmpty(s))
                        binding.newMessageChoseContactEt.setSelection(s.length());
                }
            }
        });
        viewModel.repository.sendnetCallBack.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // On success the refresh flag is stored, this screen finishes, and the details
                // screen opens with the contact serialized as JSON.
                if (aBoolean) {
                    //刷新消息列表
                    SpUtils.CACHE.putBooleanAsync("refresh_message", true);
                    mActivity.finish();
                    Bundle bundle = new Bundle();
                    bundle.putString("ContactItemBean", JSONUtils.objectToJson(viewModel.contactItemBean));
                    SkipUtil.skipActivity(MessageDetailsActivity.class, bundle);
                }
            }
        });
        binding.newMessageChoseContactEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //当名称等于当前显示的名称时,不清空,否则清空
                LogUtils.d("打印联系人名称" + (editable == null ? "null" : editable.toString()) + "---" + viewModel.contactName);
                // Text set from the code equals contactName and keeps it. Any manual edit, e.g.
                // deleting one letter of "Li", clears the name so sending uses the typed number.
                if (editable == null || TextUtils.equals(viewModel.contactName, editable.toString())) {
                } else {
                    viewModel.contactName = "";
                }
            }
        });
        binding.newMessageDetailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only non-blank content counts: text of just spaces leaves isHaveContent false
                // after trim.
                binding.setIsHaveContent(editable != null && !TextUtils.isEmpty(editable.toString().trim()));
            }
        });
    }

    @Override
    public void onGlobalLayout() {

    }

    @Override
    public Class<CreateMessageViewModel> getViewModel() {
        return CreateMessageViewModel.class;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.new_message_chose_contact:
                // The result comes back through onActivityResult, which does not check the request
                // or result code.
                SkipUtil.skipActivityForResult(SelectContactActivity.class, 0);
                break;
            case R.id.title_bar_right_tv:
            // Both title bar buttons act as back.
            case R.id.title_bar_left_iv:
                mActivity.onBackPressed();
                break;
            case R.id.new_message_detail_send:
                // Nothing is sent unless the service state check passes.
                if (NoOpenServiceDialog.checkServiceState()) {
                    //判断是先选择联系人,还是先输入手机号码
                    if (!TextUtils.isEmpty(viewModel.contactName))
                        viewModel.send(viewModel.numerLiveData.getValue(), binding.getContent());
                    else
                        viewModel.send(binding.getNumber(), binding.getContent());
                    DeviceUtil.turnOffKeyboard(binding.newMessageChoseContact);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //重置联系人名称
        viewModel.contactName = "";
        // The name is reset first, so a pick that returns no data leaves it blank and sending
        // falls back to the typed number.
        if (data != null)
            viewModel.getContactInfo(data.getExtras());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The focus flag is stored for addKeyBoardListener. The margin is then set straight away:
        // e.g. a decor height of 2000 with a visible bottom of 1200 gives a bottom margin of 800.
        this.mHasFocus = hasFocus;
        int visibleBottom = DeviceUtil.getVisibleBottom();
        ///获取最大的距离必定是键盘之上的位置
        int i = mActivity.getWindow().getDecorView().getHeight() - visibleBottom;
        messageDetaillayoutParams.setMargins(0, 0, 0, i);
        binding.newMessageDetailFl.setLayoutParams(messageDetaillayoutParams);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Every layout change of the root recomputes the keyboard margin.
        addKeyBoardListener();
    }

    /**
     * 添加键盘监听事件
     */
    private void addKeyBoardListener() {
        int visibleBottom = DeviceUtil.getVisibleBottom();
        ///获取最大的距离必定是键盘之上的位置
        int i = mActivity.getWindow().getDecorView().getHeight() - visibleBottom;
        // Only while focused, and only when the margin differs: setLayoutParams causes another
        // layout pass, and this check stops that pass from setting the params again.
        if (mHasFocus)
            if (messageDetaillayoutParams.bottomMargin != i) {
                messageDetaillayoutParams.setMargins(0, 0, 0, i);
                binding.newMessageDetailFl.setLayoutParams(messageDetaillayoutParams);
            }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with the removal in onPause so the listener is attached only while the screen is
        // resumed.
        initLayoutChangeListener();
        // Hides the keyboard each time the screen resumes.
        DeviceUtil.turnOffKeyboard(binding.getRoot());
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterLayoutChangeListener();
    }

    private void initLayoutChangeListener() {
        binding.getRoot().addOnLayoutChangeListener(this);
    }

    private void unregisterLayoutChangeListener() {
        binding.getRoot().removeOnLayoutChangeListener(this);
    }
}
