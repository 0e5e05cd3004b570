/*
 * Backs the system contact list screen. searchContact and getSystemContactDetail each request
 * READ_CONTACTS through PermissionUtil and run their PhoneContactsUtils query in the permission
 * callback's accept. Search results go into the contacts LiveData, and details go to the given
 * consumer. locationIndex posts the index of the first contact whose initials equal the given
 * letter into scrollPosition for the list to scroll to.
 */
package com.cyveRa.fcmodule.view.contacts.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.cyveRa.common.base.BaseViewModel;
import com.cyveRa.common.callback.IRequestPermission;
import com.cyveRa.common.utils.PermissionUtil;
import com.cyveRa.common.utils.PhoneContactsUtils;
import com.cyveRa.fcmodule.bean.SystemContactDetailBean;
import com.cyveRa.fcmodule.db.entity.ContactItemBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 系统联系人viewmodel
 */
public class SystemContactViewModel extends BaseViewModel {
    public MutableLiveData<List<ContactItemBean>> contacts = new MutableLiveData<>();//系统联系人
    public MutableLiveData<Integer> scrollPosition = new MutableLiveData<>();    //滚动位置


    /**
     * Case-sensitive linear scan run on an io thread, so the index is delivered with postValue;
     * when no initials match, scrollPosition is left unchanged.
     */
    public void locationIndex(final List<ContactItemBean> items, final String str) {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                for (int i = 0; i < items.size(); i++) {
                    if (TextUtils.equals(items.get(i).getInitials(), str)) {
                        scrollPosition.postValue(i);
                        break;
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * 获取系统联系人详情
     *
     * @param contact_id
     * @param consumer
     */
    public void getSystemContactDetail(final String contact_id, final Consumer<SystemContactDetailBean> consumer) {
        // The permission is requested on every call; the detail for contact_id reaches the
        // consumer only through the accept callback.
        PermissionUtil.reqPermission(new IRequestPermission() {
            @Override
            public void accept() {
                PhoneContactsUtils.getSysContactDetail(contact_id, consumer);
            }
        }, "android.permission.READ_CONTACTS");
    }

    /**
     * The contacts LiveData is handed to PhoneContactsUtils.getPhone as the target for the results
     * of query s, so observers of contacts receive the search results.
     */
    public void searchContact(final String s) {
        PermissionUtil.reqPermission(new IRequestPermission() {
            @Override
            public void accept() {
                PhoneContactsUtils.getPhone(s, contacts);
            }
        }, "android.permission.READ_CONTACTS");
    }

}
