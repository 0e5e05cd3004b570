/*
 * Provides a dial pad. A three-column grid of keys builds a formatted number held in the view
 * model, plays a DTMF tone while a key is held, and dials through SipUtils. Each resume saves the
 * audio mode and speaker state, sets mode 0 with the speaker on and adds a global-layout listener.
 * Each pause removes that listener and restores the saved mode and speaker state. Dialling first
 * swaps in a stored full number off the main thread. The number is then either called or sent to
 * NumberConfirmationActivity, and pressing call with an empty field recalls the last number
 * dialled.
 */
package com.cyveRa.fcmodule.view.phone;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.solranex.ajsipmanager.SolraNexManager;
import com.cyveRa.R;
import com.cyveRa.common.base.BaseApplication;
import com.cyveRa.common.base.BaseFragment;
import com.cyveRa.common.callback.FcViewTouchListener;
import com.cyveRa.common.utils.AudioManagerUtils;
import com.cyveRa.common.utils.DeviceUtil;
import com.cyveRa.common.utils.PhoneUtil;
import com.cyveRa.common.utils.SipUtils;
import com.cyveRa.common.utils.SkipUtil;
import com.cyveRa.common.utils.SpUtils;
import com.cyveRa.common.utils.eventbus.EventBusData;
import com.cyveRa.constant.fc.FcConstantUtil;
import com.cyveRa.databinding.PhoneFragmentBinding;
import com.cyveRa.fcmodule.bean.KeyBean;
import com.cyveRa.fcmodule.db.repository.CacheDialNumberRepository;
import com.cyveRa.fcmodule.view.phone.adapter.KeyAdapter;
import com.cyveRa.fcmodule.view.phone.viewmodel.PhoneViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class PhoneFragment extends BaseFragment<PhoneFragmentBinding, PhoneViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Created in setAdapter and filled by the key-list observer in initData, which calls
     * refreshData on it.
     */
    KeyAdapter keyAdapter;

    @Override
    public Class<PhoneViewModel> getViewModel() {
        return PhoneViewModel.class;
    }

    @Override
    protected void initView() {
        setArrearsViewMargin();
        binding.setNumber(viewModel.number);
        setAdapter();
        binding.setClick(this);
        initListener();
    }

    private void setArrearsViewMargin() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.phoneAccountAlreadyArrears.getLayoutParams();
        // Lifts the arrears notice above the bottom edge by the status-bar height.
        layoutParams.bottomMargin = DeviceUtil.getStateBarHeight();
        binding.phoneAccountAlreadyArrears.setLayoutParams(layoutParams);
    }

    private void initListener() {
        binding.phoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The number is rewritten as a whole on every key, so the cursor is moved to the
                // end to keep it after the last digit.
                if (s != null && s.length() > 0) {
                    binding.phoneNumber.setSelection(s.length());
                }
                // A null Editable is passed on as an empty string, so the country check always
                // gets a value.
                viewModel.checkNumberCountry(s == null ? "" : s.toString());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
        binding.setIsBlock(SpUtils.CACHE.getBoolean("is_block"));
        initLayoutChangeListener();
        // The current mode, volume setting and speaker state are read before being overridden
        // below.
        mode = AudioManagerUtils.getIns().getMode();
        adjustVolume = AudioManagerUtils.getIns().getAdjustVolume();
        isOn = AudioManagerUtils.getIns().isSpeakerphoneOn();
        // Mode 0 with the speaker on stays in force while the dial pad is resumed.
        AudioManagerUtils.getIns().setMode(0);
        AudioManagerUtils.getIns().setIsSpeakerphoneOn(true);
    }

    /**
     * mode and isOn hold the values captured in onResume until onPause writes them back.
     */
    int mode;
    int adjustVolume;
    boolean isOn;

    private void setAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3);
        binding.phoneKeys.setLayoutManager(gridLayoutManager);
        keyAdapter = new KeyAdapter(new FcViewTouchListener<KeyBean>() {
            @Override
            public void down(KeyBean keyBean) {
                // The first character of the key name is played as a DTMF tone until upOrCancel
                // stops it.
                SolraNexManager.getCall().playDtmf(BaseApplication.getIns().getContentResolver(), keyBean.getName().charAt(0));
            }

            @Override
            public void down(View v, KeyBean keyBean) {
                // "-" is the delete key. It drops the last character of the displayed text, and
                // format then strips spaces and reformats the rest; if that last character was a
                // formatting space, only the space is lost.
                if (TextUtils.equals(keyBean.getName(), "-")) {
                    if (!TextUtils.isEmpty(viewModel.number.get())) {
                        String substring = viewModel.number.get().substring(0, viewModel.number.get().length() - 1);
                        viewModel.number.set(format(substring));
                    }
                } else {
                    // A null number is treated as empty, so the first key starts a new string.
                    if (viewModel.number.get() == null) {
                        viewModel.number.set(format(keyBean.getName()));
                    } else {
                        viewModel.number.set(format(viewModel.number.get() + keyBean.getName()));
                    }
                }
            }

            @Override
            public void upOrCancel(View v, KeyBean keyBean) {
                SolraNexManager.getCall().stopDtmf();
            }

            @Override
            public void longClick(View view, KeyBean keyBean) {
                // A long press on "-" clears the whole number. On any other key it appends the
                // child name, if there is one, and plays its first character as a tone.
                if (TextUtils.equals(keyBean.getName(), "-")) {
                    viewModel.number.set("");
                } else {
                    String childName = keyBean.getChildName();
                    if (!TextUtils.isEmpty(childName)) {
                        SolraNexManager.getCall().playDtmf(getContext().getContentResolver(), childName.charAt(0));
                        if (viewModel.number.get() == null) {
                            viewModel.number.set(format(childName));
                        } else {
                            viewModel.number.set(format(viewModel.number.get() + childName));
                        }
                    }
                }
            }
        });
        binding.phoneKeys.setAdapter(keyAdapter);
    }

    private String format(String number) {
        // Spaces are removed before reformatting so earlier formatting never piles up; "555 12"
        // becomes "55512" before PhoneUtil.format sees it.
        return PhoneUtil.format(number.replace(" ", ""));
    }

    @Override
    protected void initData() {
        viewModel.initKey();
        viewModel.liveData.observe(this, new Observer<ArrayList<KeyBean>>() {
            @Override
            public void onChanged(ArrayList<KeyBean> keyBeans) {
                keyAdapter.refreshData(keyBeans);
            }
        });
        viewModel.countryName.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.setCountryname(s);
            }
        });
        binding.phoneNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click briefly makes the field focusable, requests focus, then turns
                // focusability off again, so the field is not focusable between clicks.
                binding.phoneNumber.setFocusable(true);
                binding.phoneNumber.setFocusableInTouchMode(true);
                binding.phoneNumber.requestFocus();
                binding.phoneNumber.setFocusable(false);
                binding.phoneNumber.setFocusableInTouchMode(false);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the keys are reloaded and a number passed in the
        // bundle is loaded.
        if (isVisible()) {
            viewModel.initKey();
            viewModel.getPhoneNumber(mBundle);
        }
    }

    @Override
    public void onClick(View v) {
        // Formatting characters are stripped before dialling, so "(555) 123-4567" becomes
        // "5551234567". A null number becomes an empty string.
        String callNumber = viewModel.number.get() == null ? "" : viewModel.number.get().replace(" ", "").replace("-", "").replace("(", "").replace(")", "");
        switch (v.getId()) {
            case R.id.phone_call:
                // The field is cleared before dialling. An empty number makes callPhone put the
                // cached number back into it.
                binding.phoneNumber.setText("");
                callPhone(callNumber);
                break;
        }
    }

    private void callPhone(String callNumber) {
        // With nothing entered, pressing call recalls the last dialled number into the field
        // instead of calling.
        if (TextUtils.isEmpty(callNumber)) {
            String string = SpUtils.CACHE.getString("cache_number");
            if (!TextUtils.isEmpty(string)) {
                viewModel.number.set(format(string));
            }
        } else {
            // Cached before any lookup, so the next empty press of call recalls this number.
            SpUtils.CACHE.putString("cache_number", callNumber);
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    // Runs on the io scheduler. When the repository returns 3 or more for this
                    // number, its stored full number replaces the typed one; below 3 the typed
                    // number is used unchanged.
                    long dialNumber = CacheDialNumberRepository.getDatabase().getDialNumber(callNumber);
                    if (dialNumber >= 3) {
                        emitter.onNext(CacheDialNumberRepository.getDatabase().getFullNumber(callNumber));
                    } else {
                        emitter.onNext(callNumber);
                    }
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    // The branches are tried in order. A number starting with "698", or one that
                    // isAllowCall accepts as typed, is dialled as it is.
                    if (s.startsWith("698") || PhoneUtil.isAllowCall(s, false)) {
                        SipUtils.call(s);
                    } else if (s.startsWith("011")) {
                        String replace = s.replace(" ", "");
                        String plusNumber = "+" + replace.substring(3);
                        if (PhoneUtil.isAllowCall(plusNumber, false)) {
                            SipUtils.call(plusNumber);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("number", s);
                            SkipUtil.skipActivity(NumberConfirmationActivity.class, bundle);
                        }
                    } else if (TextUtils.equals(viewModel.checkCountryCode, FcConstantUtil.USA_Canadian_ContryCode)) {
                        String plusNumber = s;
                        if (!s.startsWith("+1")) {
                            plusNumber = "+1" + s;
                        }
                        if (PhoneUtil.isAllowCall(plusNumber, false)) {
                            SipUtils.call(plusNumber);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("number", s);
                            SkipUtil.skipActivity(NumberConfirmationActivity.class, bundle);
                        }
                    } else {
                        // Any number no branch above accepts is sent unchanged to the confirmation
                        // screen.
                        Bundle bundle = new Bundle();
                        bundle.putString("number", s);
                        SkipUtil.skipActivity(NumberConfirmationActivity.class, bundle);
                    }
                }
            });
        }
    }

    @Override
    public <C> void getEventMessage(EventBusData<C> cEventBusData) {
        super.getEventMessage(cEventBusData);
        // Push type 8 with a non-null payload replaces the number. The payload is cast to String,
        // so any other payload type throws here.
        if (cEventBusData.getPushType() == 8 && cEventBusData.getT() != null) {
            viewModel.number.set((String) cEventBusData.getT());
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.phone_fragment;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the listener here pairs with initLayoutChangeListener in onResume, so only one
        // listener is registered while the fragment is resumed.
        unregisterLayoutChangeListener();
        // Puts back the audio mode and speaker state saved in onResume.
        AudioManagerUtils.getIns().setMode(mode);
        AudioManagerUtils.getIns().setIsSpeakerphoneOn(isOn);
    }

    private void initLayoutChangeListener() {
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    private void unregisterLayoutChangeListener() {
        binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.phoneCountryName.getLayoutParams();
        // Example: a 60 px number field and 15 dp at 2x density (30 px) give a top margin of 30 +
        // 30 = 60 px. Layout params are set again only when the margin changes, which keeps this
        // layout callback from requesting a new layout on every pass.
        int dip = binding.phoneNumber.getHeight() / 2 + DeviceUtil.dip2px(15);
        if (layoutParams.topMargin != dip) {
            layoutParams.topMargin = dip;
            binding.phoneCountryName.setLayoutParams(layoutParams);
        }
    }
}
