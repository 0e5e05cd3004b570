/*
 * Supports the system contact detail screen. showContactList passes a contact's only number
 * straight to the consumer or opens a selection dialog when there are several. sendMessage checks
 * on an io thread whether a number passes PhoneUtil's US-number test, trying it as given, then
 * with "+1", then with "+". The first form that passes is parsed, and its country code and
 * national number are recorded before the flag is reported on the main thread.
 */
package com.cyveRa.fcmodule.view.contacts.viewmodel;

import com.google.i18n.phonenumbers.Phonenumber;
import com.cyveRa.R;
import com.cyveRa.common.base.BaseViewModel;
import com.cyveRa.common.custom_view.dialog.listDialog.ListDialog;
import com.cyveRa.common.utils.PhoneUtil;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.fcmodule.bean.NumberBean;
import com.cyveRa.fcmodule.bean.SystemContactDetailBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统联系人详情
 */
public class SystemContactDetailViewModel extends BaseViewModel {
    public SystemContactDetailBean detailBean;//系统联系人详情信息
    /**
     * The fields are volatile so that the io-thread writes in sendMessage are visible to the
     * reading thread. They start empty and keep their previous values when parsing yields nothing.
     */
    public volatile String currentCountryCode = "";
    public volatile String currentNumber = "";

    public void showContactList(List<NumberBean> list, Consumer<String> consumer) {
        ArrayList<String> numbers = new ArrayList<>();
        if (list != null) {
            for (NumberBean bean : list) {
                numbers.add(bean.getNumber());
            }
        }
        // For a single number, any exception thrown by the consumer is swallowed here, unlike the
        // dialog path; a null or empty list does nothing.
        if (numbers.size() == 1) {
            try {
                consumer.accept(numbers.get(0));
            } catch (Exception e) {
            }
        } else if (numbers.size() > 0) {
            ListDialog.listDialog(ResourcesUtils.getString(R.string.cancel), numbers, consumer);
        }
    }

    public void sendMessage(final String number, final Consumer<Boolean> consumer) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // Each stage runs only if the earlier forms failed the test or left phoneNumber
                // null. Example: if the bare number fails but "+1" plus the number passes, that
                // prefixed form is the one parsed.
                boolean isUsa = PhoneUtil.isUSANumber(number, false);
                Phonenumber.PhoneNumber phoneNumber = null;
                if (isUsa) {
                    phoneNumber = PhoneUtil.getPhoneNumber(number);
                } else {
                    isUsa = PhoneUtil.isUSANumber("+1" + number, false);
                }
                if (isUsa) {
                    if (phoneNumber == null) {
                        phoneNumber = PhoneUtil.getPhoneNumber("+1" + number);
                    }
                } else {
                    isUsa = PhoneUtil.isUSANumber("+" + number, false);
                }
                if (isUsa && phoneNumber == null) {
                    phoneNumber = PhoneUtil.getPhoneNumber("+" + number);
                }
                //解析成功则记录国家码和号码
                if (phoneNumber != null) {
                    currentCountryCode = phoneNumber.getCountryCode() + "";
                    currentNumber = phoneNumber.getNationalNumber() + "";
                }
                // The flag reflects only the isUSANumber checks. If parsing returned null, a true
                // result arrives while the two fields still hold earlier values.
                emitter.onNext(isUsa);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }
}
