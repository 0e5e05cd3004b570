/*
 * Drives the incoming-call screen: it resolves a display name for the caller, relays SIP
 * call-state changes to the view, and answers or rejects the call through SipUtils. initListener
 * creates and registers the one listener. onPause removes it and onResume adds it back, so these
 * lifecycle calls pair addListener with removeListener on the account. The name lookup runs on an
 * io thread and delivers its result to the given consumer on the main thread.
 */
package com.cyveRa.fcmodule.view.phone.viewmodel;

import android.Manifest;
import android.text.TextUtils;

import com.solranex.ajsipmanager.SolraNexManager;
import com.cyveRa.R;
import com.solranex.callback.AJCoreListenerStub;
import com.solranex.state.AJCallState;
import com.solranex.state.AJDir;
import com.solranex.state.AJReason;
import com.cyveRa.common.base.BaseViewModel;
import com.cyveRa.common.callback.IRequestPermission;
import com.cyveRa.common.utils.PermissionUtil;
import com.cyveRa.common.utils.PhoneUtil;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.SipUtils;
import com.cyveRa.fcmodule.db.entity.GroupInfoBean;
import com.cyveRa.fcmodule.db.repository.ContactRepository;
import com.cyveRa.fcmodule.db.repository.UserListRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class FcCallIncomingViewModel extends BaseViewModel {

    // 联系人
    private ContactRepository contactRepository = new ContactRepository();

    // 用户列表
    private UserListRepository userListRepository = new UserListRepository();

    /**
     * The single listener instance shared by initListener, onResume and onPause, so that removal
     * targets the same object that was added.
     */
    private AJCoreListenerStub mListener;

    /**
     * Does nothing until initListener has created mListener; after that it re-adds the listener
     * that onPause removed.
     */
    public void onResume() {
        if (null != mListener) {
            SolraNexManager.getAccount().addListener(mListener);
        }

    }

    public void getDisplayName(Consumer<String> stringConsumer) {
        // The caller number is read on the calling thread, before the lookup is scheduled on the
        // io thread.
        String userNumber = SolraNexManager.getCall().getCallUserName();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // An empty number emits nothing, so the consumer is never called for it.
                if (!TextUtils.isEmpty(userNumber)) {
                    if (TextUtils.equals("+anonymous", userNumber)) {
                        emitter.onNext(ResourcesUtils.getString(R.string.calling_number_not_show));
                        return;
                    }
                    // 查询联系人
                    String contactName = contactRepository.getNameByNumber("", userNumber);

                    // The first non-empty source wins: contact name, then the group entry's
                    // nickname, then its member name, then the raw number. Formatting is applied
                    // only when no group entry exists.
                    if (!TextUtils.isEmpty(contactName)) {
                        emitter.onNext(contactName);
                    } else {
                        // 查询用户列表
                        GroupInfoBean groupInfoBean = userListRepository.getGroupBeanByNumber(userNumber);
                        if (groupInfoBean != null) {
                            if (TextUtils.isEmpty(groupInfoBean.getNickname())) {
                                if (TextUtils.isEmpty(groupInfoBean.getMember_name())) {
                                    emitter.onNext(userNumber);
                                } else {
                                    emitter.onNext(groupInfoBean.getMember_name());
                                }
                            } else {
                                emitter.onNext(groupInfoBean.getNickname());
                            }
                        } else {
                            // 来电显示格式化
                            StringBuffer groupName = new StringBuffer("");
                            // A number starting with "011" loses those three digits and gets a "+"
                            // before formatting; for example, "0114412345" is formatted as
                            // "+4412345".
                            if (!TextUtils.isEmpty(userNumber) && userNumber.startsWith("011")) {
                                String curNumber = userNumber.substring(3, userNumber.length());
                                groupName.append(PhoneUtil.format("+" + curNumber));
                            } else if (PhoneUtil.checkPhoneNumber("+" + userNumber, false, false)) {
                                if (userNumber.startsWith("+")) {
                                    groupName.append(PhoneUtil.format(userNumber));
                                } else {
                                    groupName.append(PhoneUtil.format("+" + userNumber));
                                }
                            } else {
                                groupName.append(userNumber);
                            }
                            emitter.onNext(groupName.toString());
                        }
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stringConsumer);
    }

    /**
     * The consumer receives every call-state change. Exceptions it throws are caught and printed,
     * so they do not propagate back into the SIP callback.
     */
    public void initListener(Consumer<AJCallState> callStae) {
        mListener = new AJCoreListenerStub() {
            @Override
            public void onCallStateChanged(AJCallState state, String callId, AJReason reason, int callIndex, AJDir direction, String remoteUri, String localUri) {
                super.onCallStateChanged(state, callId, reason, callIndex, direction, remoteUri, localUri);
                try {
                    callStae.accept(state);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        SolraNexManager.getAccount().addListener(mListener);
    }

    /**
     * Removes the listener but keeps the reference, so that onResume can add it back.
     */
    public void onPause() {
        SolraNexManager.getAccount().removeListener(mListener);
    }

    public void refuseToAccept() {
        SipUtils.refuseToAccept();
    }

    /**
     * SipUtils.answer runs only from the permission callback, so the call is answered only after
     * RECORD_AUDIO is granted.
     */
    public void answer() {
        PermissionUtil.reqPermission(new IRequestPermission() {
            @Override
            public void accept() {
                SipUtils.answer();
            }
        }, Manifest.permission.RECORD_AUDIO);

    }
}
