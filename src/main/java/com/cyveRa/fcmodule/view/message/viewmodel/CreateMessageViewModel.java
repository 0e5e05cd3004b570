/*
 * Backs the new-message screen. It reads the recipient's name and number from a Bundle, checks the
 * number and the text, and sends the message. The number is posted to numerLiveData for the screen
 * to show. For "911" or "+1911" the text goes to the system SMS app. Any other accepted number is
 * split into a country code and a national number and passed to MessageDetailsRepository.send,
 * while a background task fills contactItemBean from the contact store.
 */
package com.cyveRa.fcmodule.view.message.viewmodel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.i18n.phonenumbers.Phonenumber;
import com.cyveRa.R;
import com.cyveRa.common.base.BaseApplication;
import com.cyveRa.common.base.BaseViewModel;
import com.cyveRa.common.utils.PhoneUtil;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.ToastUtil;
import com.cyveRa.fcmodule.db.entity.ContactItemBean;
import com.cyveRa.fcmodule.db.repository.ContactRepository;
import com.cyveRa.fcmodule.db.repository.MessageDetailsRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

/**
 * 创建新短信的ViewModel
 */
public class CreateMessageViewModel extends BaseViewModel {
    //当前联系人号码
    public MutableLiveData<String> numerLiveData = new MutableLiveData<>();
    public MessageDetailsRepository repository = new MessageDetailsRepository();
    public ContactRepository contactRepository = new ContactRepository();
    /**
     * The background lookup in send replaces this. It then holds the contact for the last number
     * sent, or a blank bean that carries only that number.
     */
    public ContactItemBean contactItemBean = new ContactItemBean();
    public String contactName = "";

    //从bundle中获取联系人名字和号码
    public void getContactInfo(Bundle bundle) {
        if (bundle != null) {
            //联系人名字
            contactName = bundle.getString("name");
            //联系人号码
            String number = bundle.getString("number");
            // postValue lets this run off the main thread; a Bundle without a "number" key posts
            // null.
            numerLiveData.postValue(number);
        }
    }


    /**
     * 发送短信的功能
     *
     * @param number  手机号码
     * @param message 消息内容
     */
    public void send(String number, String message) {
        // A null or whitespace-only number shows a prompt and stops. The message check below does
        // not trim, so a whitespace-only message is sent.
        if (number == null || TextUtils.isEmpty(number.trim())) {
            ToastUtil.showToastShortOne(ResourcesUtils.getString(R.string.please_input_receive_message));
            return;
        }
        if (TextUtils.isEmpty(message)) {
            ToastUtil.showToastShortOne(ResourcesUtils.getString(R.string.please_input_send_message_info));
            return;
        }
        //911 交给系统短信应用发送
        if (TextUtils.equals(number, "911") || TextUtils.equals(number, "+1911")) {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + "911"));
            intent.putExtra("sms_body", message);
            // NEW_TASK is needed because the activity is started from the application context, not
            // from an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.getIns().startActivity(intent);
        } else {
            //校验号码是否合法
            if (PhoneUtil.isUSANumber("+1" + number, false)) {
                // A bare national number gets the prefix: "2025550123" becomes "+12025550123".
                // Otherwise the number as typed must pass the second check, or nothing is sent.
                number = "+1" + number;
            } else {
                if (!PhoneUtil.isUSANumber(number, true)) {
                    return;
                }
            }
            final String finalNumber = number;
            Phonenumber.PhoneNumber phoneNumber = PhoneUtil.getPhoneNumber(number);
            // Both parts come from the parsed number. "+12025550123" gives code 1 and num
            // 2025550123, which are sent below as "1" and "2025550123".
            final int code = phoneNumber.getCountryCode();
            final long num = phoneNumber.getNationalNumber();
            //获取联系人信息
            Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                    // The lookup uses the number without "+1" and an empty country code. Whatever
                    // it returns, the parsed parts then overwrite its number fields.
                    String number = finalNumber.replace("+1", "");
                    contactItemBean = contactRepository.getContactByLastNumber("", number);
                    if (contactItemBean == null) {
                        contactItemBean = new ContactItemBean();
                    }
                    contactItemBean.setPhone_number(num + "");
                    contactItemBean.setCountry_code(code + "");
                }
            }).subscribeOn(Schedulers.io()).subscribe();
            //发送短信
            repository.send("" + num, "" + code, message);
        }
    }
}
