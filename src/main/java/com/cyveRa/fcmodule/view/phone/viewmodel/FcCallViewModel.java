/*
 * Backs the in-call screen: it builds the twelve-key pad for keyLiveData, works out a label and a
 * country line for the current call, and shows a popup for choosing the audio route. The pad and
 * both lookups run on the RxJava io scheduler. The pad reaches the view through LiveData. The two
 * lookups deliver strings on the main thread to consumers that the caller supplies. The two
 * repositories are used only by the name lookup, and no other state is shared between methods.
 */
package com.cyveRa.fcmodule.view.phone.viewmodel;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.solranex.ajsipmanager.SolraNexManager;
import com.google.i18n.phonenumbers.Phonenumber;
import com.cyveRa.R;
import com.cyveRa.common.base.BaseViewModel;
import com.cyveRa.common.utils.AudioManagerUtils;
import com.cyveRa.common.utils.DeviceUtil;
import com.cyveRa.common.utils.PhoneUtil;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.constant.fc.FcConstantUtil;
import com.cyveRa.databinding.DialogAnswerModeBinding;
import com.cyveRa.fcmodule.bean.KeyBean;
import com.cyveRa.fcmodule.db.entity.GroupInfoBean;
import com.cyveRa.fcmodule.db.repository.ContactRepository;
import com.cyveRa.fcmodule.db.repository.UserListRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class FcCallViewModel extends BaseViewModel {
    /**
     * Holds the twelve pad keys in order, 1 to 9 and then the bottom row; observers receive the
     * list once initKey's background work posts it.
     */
    public MutableLiveData<ArrayList<KeyBean>> keyLiveData = new MutableLiveData<>();
    //联系人数据库操作类
    private ContactRepository contactRepository = new ContactRepository();
    //用户列表数据库操作类
    private UserListRepository userListRepository = new UserListRepository();

    //创建键盘key
    public void initKey() {
        // Builds the pad on the io scheduler and posts it with postValue, because setValue may
        // only be called on the main thread. The returned subscription is discarded, so the work
        // runs to the end even if the screen goes away.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> it) throws Exception {
                ArrayList<KeyBean> keyList = new ArrayList<>();
                for (int i = 1; i <= 12; i++) {
                    KeyBean keyBean = new KeyBean();
                    // Each key's name starts as its index and cases 10 to 12 overwrite it, so
                    // position 11 is named "0" rather than "11".
                    keyBean.setName(String.valueOf(i));
                    switch (i) {
                        case 1:
                            keyBean.setIv_DefaultSrc(R.drawable.btn_dial_1_normal);
                            keyBean.setIv_PressedSrc(R.drawable.btn_dial_1_selected);
                            break;
                        case 2:
                            keyBean.setIv_DefaultSrc(R.drawable.btn_dial_2_normal);
                            keyBean.setIv_PressedSrc(R.drawable.btn_dial_2_selected);
                            break;
                        case 3:
                            keyBean.setIv_DefaultSrc(R.drawable.btn_dial_3_normal);
                            keyBean.setIv_PressedSrc(R.drawable.btn_dial_3_selected);
                            break;
                        case 4:
                            keyBean.setIv_DefaultSrc(R.drawable.btn_dial_4_normal);
                            keyBean.setIv_PressedSrc(R.drawable.btn_dial_4_selected);
                            break;
                        case 5:
                            keyBean.setIv_DefaultSrc(R.drawable.btn_dial_5_normal);
                            keyBean.setIv_PressedSrc(R.drawable.btn_dial_5_selected);
                            break;
                        case 6:
                            keyBean.setIv_DefaultSrc(R.drawable.btn_dial_6_normal);
                            keyBean.setIv_PressedSrc(R.drawable.btn_dial_6_selected);
                            break;
                        case 7:
                            keyBean.setIv_DefaultSrc(R.drawable.btn_dial_7_normal);
                            keyBean.setIv_PressedSrc(R.drawable.btn_dial_7_selected);
                            break;
                        case 8:
                            keyBean.setIv_DefaultSrc(R.drawable.btn_dial_8_normal);
                            keyBean.setIv_PressedSrc(R.drawable.btn_dial_8_selected);
                            break;
                        case 9:
                            keyBean.setIv_DefaultSrc(R.drawable.btn_dial_9_normal);
                            keyBean.setIv_PressedSrc(R.drawable.btn_dial_9_selected);
                            break;
                        case 10:
                            keyBean.setIv_DefaultSrc(R.drawable.btn_dial_asterisk_normal);
                            keyBean.setIv_PressedSrc(R.drawable.btn_dial_asterisk_selected);
                            // Only the bottom row gets a child name: "*" at position 10, "+" under
                            // the "0" key at 11, and "#" at 12. Keys 1 to 9 never get one.
                            keyBean.setName("*");
                            keyBean.setChildName("*");
                            break;
                        case 11:
                            keyBean.setIv_DefaultSrc(R.drawable.btn_dial_0_substitute_normal);
                            keyBean.setIv_PressedSrc(R.drawable.btn_dial_0_substitute_selected);
                            keyBean.setName("0");
                            keyBean.setChildName("+");
                            break;
                        case 12:
                            keyBean.setIv_DefaultSrc(R.drawable.btn_dial_pound_normal);
                            keyBean.setIv_PressedSrc(R.drawable.btn_dial_pound_selected);
                            keyBean.setName("#");
                            keyBean.setChildName("#");
                            break;
                    }
                    keyList.add(keyBean);
                }
                keyLiveData.postValue(keyList);
            }
        }).subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * 设置联系人姓名
     *
     * @param mNameConsumer
     */
    public void getDisplayName(Consumer<String> mNameConsumer, Consumer<String> mCountryNameConsumer) {
        // The number is read once, on the calling thread, and both lookups below work from this
        // same snapshot.
        String userNumber = SolraNexManager.getCall().getCallUserName();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> it) throws Exception {
                // With no number the subscriber returns without emitting, so mNameConsumer is
                // never called and the view keeps whatever label it had.
                if (TextUtils.isEmpty(userNumber)) {
                    return;
                }
                // The lookup order is: the anonymous marker, then a contact name, then group info,
                // then the number itself. The first step that yields text emits it and returns.
                if (TextUtils.equals("+anonymous", userNumber)) {
                    it.onNext(ResourcesUtils.getString(R.string.calling_number_not_show));
                    return;
                }
                String displayName = contactRepository.getNameByNumber("", userNumber);
                if (!TextUtils.isEmpty(displayName)) {
                    it.onNext(displayName);
                    return;
                }
                GroupInfoBean groupInfo = userListRepository.getGroupBeanByNumber(userNumber);
                if (groupInfo != null) {
                    // Within group info, the nickname wins over the member name, and the invitee
                    // is emitted last even if it is empty.
                    if (!TextUtils.isEmpty(groupInfo.getNickname())) {
                        it.onNext(groupInfo.getNickname());
                    } else if (!TextUtils.isEmpty(groupInfo.getMember_name())) {
                        it.onNext(groupInfo.getMember_name());
                    } else {
                        it.onNext(groupInfo.getInvitee());
                    }
                    return;
                }
                // Falls back to a display form of the number. A leading "011" is replaced by "+",
                // so "01144207..." becomes "+44207..." before formatting. Otherwise "+" is
                // prepended and formatted only when PhoneUtil accepts the result; if it does not,
                // the raw number is shown.
                StringBuffer phomeBuffer = new StringBuffer("");
                if (!TextUtils.isEmpty(userNumber) && userNumber.startsWith("011")) {
                    phomeBuffer.append(PhoneUtil.format("+" + userNumber.substring(3, userNumber.length())));
                } else {
                    boolean isPhomeValid = PhoneUtil.checkPhoneNumber("+" + userNumber, false, false);
                    if (isPhomeValid) {
                        phomeBuffer.append(PhoneUtil.format("+" + userNumber));
                    } else {
                        phomeBuffer.append(userNumber);
                    }
                }
                it.onNext(phomeBuffer.toString());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mNameConsumer);
        // A second, independent lookup for the country line. Nothing orders it against the name
        // lookup, so either consumer may fire first.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> it) throws Exception {
                //获取国家的描述
                String mCountryNumber;
                String mCountryCode;
                // Rebuilds the same "+"-prefixed string as the name lookup, but unformatted, so
                // that it can be parsed into a PhoneNumber.
                StringBuffer phomeBuffer = new StringBuffer("");
                if (!TextUtils.isEmpty(userNumber) && userNumber.startsWith("011")) {
                    phomeBuffer.append("+" + userNumber.substring(3, userNumber.length()));
                } else {
                    boolean isPhomeValid = PhoneUtil.checkPhoneNumber("+" + userNumber, false, false);
                    if (isPhomeValid) {
                        phomeBuffer.append("+" + userNumber);
                    } else {
                        phomeBuffer.append(userNumber);
                    }
                }
                Phonenumber.PhoneNumber phoneNumber = PhoneUtil.getPhoneNumber(phomeBuffer.toString());
                // Only a number that PhoneUtil treats as a valid short China number or a valid
                // long number gets a country. Anything else, including a failed parse, emits the
                // connecting text instead.
                if (phoneNumber != null && (PhoneUtil.isValidShortChinaNumber(phoneNumber)
                        || PhoneUtil.isValidLongNumber(phoneNumber))) {
                    // Numbers with the shared USA/Canada code are told apart by region code below;
                    // every other code is looked up in the country_code array.
                    if (!TextUtils.equals(phoneNumber.getCountryCode() + "",
                            FcConstantUtil.USA_Canadian_ContryCode)) {
                        String[] countryCodes = ResourcesUtils.getResources().getStringArray(R.array.country_code);
                        mCountryNumber = "";
                        // Each entry has the form "code,name", and the first entry whose code
                        // matches supplies the name. With no match the name stays empty, and the
                        // dialing text is built with an empty name.
                        for (int i = 0; i < countryCodes.length; i++) {
                            if (TextUtils.equals(countryCodes[i].split(",")[0], phoneNumber.getCountryCode() + "")) {
                                mCountryNumber = countryCodes[i].split(",")[1];
                                break;
                            }
                        }
                        // The dialing text is emitted only while the call is in the outgoing init
                        // or outgoing progress state. In any other state nothing is emitted and
                        // mCountryNameConsumer is not called.
                        switch (SolraNexManager.getCall().getCallState()) {
                            case AjCallState_OutgoingInit:
                            case AjCallState_OutgoingProgress:
                                it.onNext(String.format(ResourcesUtils.getString(R.string.dialing_country_name),
                                        mCountryNumber));
                                break;
                        }
                    } else {
                        // Under the shared code, only the US and Canada region codes produce a
                        // name; any other region emits nothing.
                        mCountryCode = PhoneUtil.getRegionCode(phoneNumber);
                        if (TextUtils.equals(mCountryCode, ResourcesUtils.getString(R.string.usa_regioncode))) {
                            mCountryNumber = ResourcesUtils.getString(R.string.american);
                            switch (SolraNexManager.getCall().getCallState()) {
                                case AjCallState_OutgoingInit:
                                case AjCallState_OutgoingProgress:
                                    it.onNext(String.format(ResourcesUtils.getString(R.string.dialing_country_name),
                                            mCountryNumber));
                                    break;
                            }
                        } else if (TextUtils.equals(mCountryCode, ResourcesUtils.getString(R.string.canada_regioncode))) {
                            mCountryNumber = ResourcesUtils.getString(R.string.canada);
                            switch (SolraNexManager.getCall().getCallState()) {
                                case AjCallState_OutgoingInit:
                                case AjCallState_OutgoingProgress:
                                    it.onNext(String.format(ResourcesUtils.getString(R.string.dialing_country_name),
                                            mCountryNumber));
                                    break;
                            }
                        }
                    }
                } else {
                    it.onNext(ResourcesUtils.getString(R.string.connecting));
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mCountryNameConsumer);
    }

    /**
     * 切换接听模式
     *
     * @param parent
     */
    public void answerMode(View parent, Consumer<Integer> call) {
        // Shows a popup for choosing the audio route, with the current route already selected, and
        // reports the choice through call.
        DialogAnswerModeBinding dialogAnswerModeBinding = DataBindingUtil
                .inflate(ResourcesUtils.getInflater(), R.layout.dialog_answer_mode, null, false);
        // The window is 344 by 260 dp, converted to pixels by DeviceUtil.dip2px.
        final PopupWindow answerModeWindow = new PopupWindow(dialogAnswerModeBinding.getRoot(),
                DeviceUtil.dip2px(344.0F), DeviceUtil.dip2px(260.0F));
        // itemPosition is bound into the layout and uses 1 for receiver, 2 for hands-free and 3
        // for Bluetooth; the same value is handed to call.
        final ObservableInt itemPosition = new ObservableInt();
        dialogAnswerModeBinding.setItemPosition(itemPosition);
        answerModeWindow.setFocusable(true);
        answerModeWindow.setContentView(dialogAnswerModeBinding.getRoot());
        // Bluetooth SCO is checked before the speakerphone, so when both are on the Bluetooth item
        // is selected; when neither is on, the receiver item is selected.
        if (AudioManagerUtils.getIns().isBluetoothScoOn()) {
            itemPosition.set(3);
        } else if (AudioManagerUtils.getIns().isSpeakerphoneOn()) {
            itemPosition.set(2);
        } else {
            itemPosition.set(1);
        }
        dialogAnswerModeBinding.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each route item sets the position, passes it to call, and then dismisses the
                // popup. Because dismiss comes after accept inside the try, a consumer that throws
                // only gets its exception printed, and the popup stays open showing the new
                // selection. Cancel only dismisses and never calls call.
                switch (v.getId()) {
                    case R.id.answer_mode_receiver_bg://receiver模式
                        itemPosition.set(1);
                        try {
                            call.accept(itemPosition.get());
                            answerModeWindow.dismiss();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    case R.id.answer_mode_hands_free_bg://handsFree模式
                        itemPosition.set(2);
                        try {
                            call.accept(itemPosition.get());
                            answerModeWindow.dismiss();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    case R.id.answer_mode_bluetooth_bg://蓝牙模式
                        itemPosition.set(3);
                        try {
                            call.accept(itemPosition.get());
                            answerModeWindow.dismiss();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    case R.id.answer_mode_bluetooth_cancel://取消操作
                        answerModeWindow.dismiss();
                        break;
                }
            }
        });
        // Anchored to parent's window at bottom centre with no offset; parent must already be
        // attached to a window for this to work.
        answerModeWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
