/*
 * Drives the dial screen: it builds the twelve-key pad, restores a number passed from the previous
 * page, and, as the number is typed, checks whether its three-character prefix is in the US/Canada
 * table. Each check runs on the io scheduler and is tagged with a number from lookupSeq. Only the
 * newest check may publish to countryName and checkCountryCode, so an older, slower check cannot
 * overwrite a newer result.
 */
package com.cyveRa.fcmodule.view.phone.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.cyveRa.R;
import com.cyveRa.common.base.BaseViewModel;
import com.cyveRa.constant.fc.FcConstantUtil;
import com.cyveRa.fcmodule.bean.KeyBean;
import com.cyveRa.fcmodule.db.entity.UsAndCNCountry;
import com.cyveRa.fcmodule.db.repository.ContactRepository;
import com.cyveRa.fcmodule.db.repository.UsAndCNRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class PhoneViewModel extends BaseViewModel {
    /**
     * Bound to the number field; getPhoneNumber fills it from the previous page.
     */
    public ObservableField<String> number = new ObservableField<>();
    /**
     * Pad keys for the dial screen, posted once by initKey.
     */
    public MutableLiveData<ArrayList<KeyBean>> liveData = new MutableLiveData<>();
    public ContactRepository repository = new ContactRepository();
    //国家的简称
    public MutableLiveData<String> countryName = new MutableLiveData<>();
    //校验国家简称
    public volatile String checkCountryCode = "";
    //最近一次号码查询的序号
    private final AtomicInteger lookupSeq = new AtomicInteger();

    //创建键盘key
    public void initKey() {
        // Builds the pad the same way as the in-call pad, but the bottom row here is "+", then "0"
        // with child name "#", then a key named "-".
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> it) throws Exception {
                ArrayList<KeyBean> keyList = new ArrayList<>();
                for (int i = 1; i <= 12; i++) {
                    KeyBean keyBean = new KeyBean();
                    // Names start as the index, and cases 10 to 12 overwrite them.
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
                            keyBean.setIv_DefaultSrc(R.drawable.btn_dial_plus_normal);
                            keyBean.setIv_PressedSrc(R.drawable.btn_dial_plus_selected);
                            keyBean.setName("+");
                            keyBean.setChildName("+");
                            break;
                        case 11:
                            keyBean.setIv_DefaultSrc(R.drawable.btn_dial_0_normal);
                            keyBean.setIv_PressedSrc(R.drawable.btn_dial_0_selected);
                            keyBean.setName("0");
                            keyBean.setChildName("#");
                            break;
                        case 12:
                            keyBean.setIv_DefaultSrc(R.drawable.btn_dial_delect_normal);
                            keyBean.setIv_PressedSrc(R.drawable.btn_dial_delect_selected);
                            keyBean.setName("-");
                            keyBean.setChildName("-");
                            break;
                    }
                    keyList.add(keyBean);
                }
                liveData.postValue(keyList);
            }
        }).subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * 从前一个页面获取号码信息
     *
     * @param savedInstanceState
     */
    public void getPhoneNumber(Bundle savedInstanceState) {
        // Leaves number untouched when there is no bundle or the stored string is empty, so an
        // earlier value survives.
        if (savedInstanceState != null) {
            String phonenumber = savedInstanceState.getString("phonenumber");
            if (!TextUtils.isEmpty(phonenumber)) {
                number.set(phonenumber);
            }
        }
    }

    /**
     * 监听号码输入，以此决定是否弹出国家码，并查询国家归属
     *
     * @param phoneNumber
     */
    public void checkNumberCountry(String phoneNumber) {
        // Each call takes a new sequence number before moving to the background; its result is
        // published only if no later call has taken a number since then.
        final int seq = lookupSeq.incrementAndGet();
        Observable.create(new ObservableOnSubscribe<UsAndCNCountry>() {
            @Override
            public void subscribe(ObservableEmitter<UsAndCNCountry> it) throws Exception {
                UsAndCNCountry usAndCNCountry = null;
                // Empty input skips the table lookup and, if this check is still the newest,
                // clears both countryName and checkCountryCode.
                if (!TextUtils.isEmpty(phoneNumber)) {
                    // Spaces, dashes and brackets are stripped so the length checks count only
                    // digits and a leading "+".
                    String usAndCnNnumber = phoneNumber.replace(" ", "")
                            .replace("-", "")
                            .replace("(", "")
                            .replace(")", "");
                    // After "+1", the next three characters are the prefix. "+1 (604) 555-1234"
                    // becomes "+16045551234", length 12, prefix "604". Lengths outside 8 to 12
                    // skip the lookup.
                    if (usAndCnNnumber.startsWith("+1")) {
                        if (usAndCnNnumber.length() >= 8 && usAndCnNnumber.length() <= 12) {
                            String regionCode = usAndCnNnumber.substring(2, 5);
                            usAndCNCountry = UsAndCNRepository.getIns().getCountryBean(regionCode);
                        }
                    } else {
                        // Without "+1", the first three characters are the prefix, for lengths 6
                        // to 10; "6045551234" gives "604".
                        if (usAndCnNnumber.length() >= 6 && usAndCnNnumber.length() <= 10) {
                            String regionCode = usAndCnNnumber.substring(0, 3);
                            usAndCNCountry = UsAndCNRepository.getIns().getCountryBean(regionCode);
                        }
                    }
                }
                // The check and both writes share one lock, so an older check cannot pass the test
                // and then publish after a newer check has published.
                synchronized (lookupSeq) {
                    if (seq != lookupSeq.get()) {
                        return;
                    }
                    // When a row is found, countryName gets the row's country and checkCountryCode
                    // gets the shared USA/Canada code; otherwise both are set to empty.
                    if (usAndCNCountry != null) {
                        countryName.postValue(usAndCNCountry.getCountry());
                        checkCountryCode = FcConstantUtil.USA_Canadian_ContryCode;
                    } else {
                        countryName.postValue("");
                        checkCountryCode = "";
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .subscribe();
    }
}
