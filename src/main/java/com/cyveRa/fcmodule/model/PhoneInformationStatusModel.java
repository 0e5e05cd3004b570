/*
 * Reports call outcomes to a server and keeps local counts of dialled numbers. upCallState runs on
 * an io thread for each call-state change: it turns direction, state, reason and duration into a
 * calltype code, splits the number into country code and national number, may cache an outgoing
 * number or schedule a dial-count update, and builds the request map. informationStatus then posts
 * that map on the main thread to an endpoint chosen by calltype. While an incoming call is
 * connected, the static timer and lTask send a heartbeat every 60 seconds; cancelCallingTimer
 * stops it, and the heartbeat calls it itself once the call is no longer connected.
 */
package com.cyveRa.fcmodule.model;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.solranex.ajsipmanager.SolraNexManager;
import com.solranex.state.AJCallState;
import com.solranex.state.AJDir;
import com.solranex.state.AJReason;
import com.google.gson.reflect.TypeToken;
import com.google.i18n.phonenumbers.Phonenumber;
import com.cyveRa.common.callback.RequestNetCallBack;
import com.cyveRa.common.network.OkHttpUtils;
import com.cyveRa.common.network.bean.NetResponseBean;
import com.cyveRa.common.utils.LogUtils;
import com.cyveRa.common.utils.PhoneUtil;
import com.cyveRa.common.utils.PublicHandlerUtils;
import com.cyveRa.common.utils.SpUtils;
import com.cyveRa.common.utils.ThreadPoolUtil;
import com.cyveRa.constant.fc.FcNetUrl;
import com.cyveRa.fcmodule.db.entity.CacheDialCountryCodeBean;
import com.cyveRa.fcmodule.db.entity.CacheDialNumberBean;
import com.cyveRa.fcmodule.db.repository.CacheDialCountryCodeRepository;
import com.cyveRa.fcmodule.db.repository.CacheDialNumberRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class PhoneInformationStatusModel {
    /**
     * Heartbeat timer shared by all calls; null whenever no heartbeat is scheduled, which is what
     * cancelCallingTimer tests.
     */
    private static Timer timer;

    // calltype: 1 incoming connected, 2 incoming ended after talking, 5 incoming not answered,
    // 7 outgoing ended after talking, 8 outgoing not answered / busy

    public static void upCallState(final AJCallState ajState, String ajReasonkey, final AJReason ajReason, final int durationSeconds, final AJDir direction, final String country) {
        // A one-element array lets the anonymous subscribe write the code and the subscriber read
        // it later; it stays empty when the state maps to no calltype, and that stops the upload
        // below.
        final String[] type = {""};
        Observable.create(new ObservableOnSubscribe<HashMap<String, String>>() {
            @Override
            public void subscribe(ObservableEmitter<HashMap<String, String>> emitter) throws Exception {
                // Set only for outgoing early-media or remote-ringing states, the moment the
                // dialled number is stored.
                boolean cacheDialNumber = false;
                switch (direction) {
                    case AJDir_Incoming://来电
                        switch (ajState) {
                            case AjCallState_Connected:
                                type[0] = "1";
                                type[0] = "1";
                                //此处是接通
                                synchronized (PhoneInformationStatusModel.class) {
                                // Under the class lock (the same lock cancelCallingTimer takes,
                                // reentrantly) any earlier heartbeat is stopped before the new one
                                // starts, so one runs at a time; the first run comes 60 s after
                                // connect, then every 60 s.
                                cancelCallingTimer();
                                timer = new Timer("～～～");
                                lTask = newCallingTask();
                                timer.schedule(lTask, 60 * 1000, 60 * 1000);
                                }
                                break;
                            case AjCallState_End://通话结束,包括接通和未接
                                cancelCallingTimer();
                                // Ended with talk time gives "2"; zero duration gives "5" only for
                                // the not-answered reason. Any other zero-duration reason, such as
                                // busy, leaves the code empty and nothing is sent.
                                if (durationSeconds > 0) {
                                    type[0] = "2";
                                } else if (ajReason == AJReason.AJErrorReason_NotAnswered) {
                                    type[0] = "5";
                                }
                                break;
                        }
                        //开始振铃
                        if (ajState == AJCallState.AjCallState_IncomingReceived) {
                            // On incoming ringing a DELAYED_HANG_UP message is posted to the
                            // shared handler 45 000 ms (45 s) later.
                            PublicHandlerUtils.handler.sendEmptyMessageDelayed(PublicHandlerUtils.DELAYED_HANG_UP, 45000);
                        }
                        break;
                    case AJDir_Outgoing://去电
                        switch (ajState) {
                            case AjCallState_OutgoingEarlyMedia://远端振铃
                            case AjCallState_OutgoingRinging://远端振铃
                                cacheDialNumber = true;
                                break;
                            case AjCallState_End://通话结束,包括接通和未接
                                // Any outgoing end with talk time is "7"; every zero-duration end
                                // is "8", whatever the reason.
                                if (durationSeconds > 0) {
                                    type[0] = "7";
                                } else {
                                    type[0] = "8";
                                }
                                break;
                            case AjCallState_Error:
                                // An error counts as an unanswered outgoing call ("8") only when
                                // the reason is busy and no time was talked; other errors send
                                // nothing.
                                if (ajReason == AJReason.AJErrorReason_Busy) {
                                    if (durationSeconds == 0)
                                        type[0] = "8";
                                }
                                break;
                        }
                        break;
                }
                // Reset on every state change that reaches this point, whether or not anything is
                // uploaded.
                SpUtils.CACHE.putInt("ring_off", 0);
                // The country argument holds the dialled number. A "+" prefix is parsed as given,
                // a "011" prefix is replaced by "+", and anything else gets "+" prepended. If
                // parsing fails or the number is invalid, quhao stays empty and the string is kept
                // (with the added "+" in the last case). Example: "0114412345" is parsed as
                // "+4412345"; if valid, quhao is "44" and dailNumbey "12345".
                String dailNumbey = country;
                String quhao = "";
                if (dailNumbey.startsWith("+")) {
                    Phonenumber.PhoneNumber dPhoneNumber = PhoneUtil.getPhoneNumber(dailNumbey);
                    if (dPhoneNumber != null && PhoneUtil.isValidNumber(dPhoneNumber)) {
                        quhao = dPhoneNumber.getCountryCode() + "";
                        dailNumbey = dPhoneNumber.getNationalNumber() + "";
                    }
                } else if (country.startsWith("011")) {
                    Phonenumber.PhoneNumber dPhoneNumber = PhoneUtil.getPhoneNumber("+" + dailNumbey.substring(3));
                    if (dPhoneNumber != null && PhoneUtil.isValidNumber(dPhoneNumber)) {
                        quhao = dPhoneNumber.getCountryCode() + "";
                        dailNumbey = dPhoneNumber.getNationalNumber() + "";
                    }
                } else {
                    dailNumbey = "+" + dailNumbey;
                    Phonenumber.PhoneNumber dPhoneNumber = PhoneUtil.getPhoneNumber(dailNumbey);
                    if (dPhoneNumber != null && PhoneUtil.isValidNumber(dPhoneNumber)) {
                        quhao = dPhoneNumber.getCountryCode() + "";
                        dailNumbey = dPhoneNumber.getNationalNumber() + "";
                    }
                }
                // Runs for each early-media or ringing event, storing the split number through
                // CacheDialCountryCodeRepository.
                if (cacheDialNumber) {
                    //保存拨出的号码。
                    CacheDialCountryCodeBean cacheDialCountryCodeBean = new CacheDialCountryCodeBean();
                    cacheDialCountryCodeBean.setCountryCode(quhao);
                    cacheDialCountryCodeBean.setDialNumber(dailNumbey);
                    CacheDialCountryCodeRepository.getIns().insert(cacheDialCountryCodeBean);
                    LogUtils.d("打印缓存信息"+cacheDialCountryCodeBean.toString());
                }

                // Once an outgoing call's streams are running, the dial-count update is scheduled
                // for 10 s later.
                if (direction == AJDir.AJDir_Outgoing && ajState == AJCallState.AjCallState_StreamsRunning)
                {
                    autoCheckCacheDialNumber(quhao, dailNumbey);
                }

                // Returning without onNext means the subscriber never runs, so states without a
                // calltype, such as outgoing ringing, upload nothing.
                if (TextUtils.isEmpty(type[0]))
                    return;
                HashMap<String, String> informationStatus = new HashMap<>();
                informationStatus.put("country_code", quhao);
                informationStatus.put("contact_number", dailNumbey);
                // The group's own number and country code are read from cache keys family_number
                // and country_code.
                informationStatus.put("group_phone", SpUtils.CACHE.getString("family_number"));
                informationStatus.put("group_country_code", SpUtils.CACHE.getString("country_code"));
                informationStatus.put("calltype", type[0]);
                StringBuffer stringBuffer = new StringBuffer();
                // Duration is split into zero-padded fields, with hours only when non-zero.
                // Example: 3725 s gives hour 1, minut (3725-3600)/60 = 2, second
                // (3725-3600-120)%60 = 5, so "01:02:05"; 125 s gives "02:05".
                int hour = durationSeconds / 3600;
                int minut = (durationSeconds - hour * 60 * 60) / 60;
                int second = (durationSeconds - hour * 60 * 60 - minut * 60) % 60;
                int[] and_set = {hour / 10, hour % 10};
                if (hour > 0) {
                    stringBuffer.append(and_set[0]);
                    stringBuffer.append(and_set[1]);
                    stringBuffer.append(":");
                    and_set[0] = minut / 10;
                    and_set[1] = minut % 10;
                    stringBuffer.append(and_set[0]);
                    stringBuffer.append(and_set[1]);
                    stringBuffer.append(":");
                    and_set[0] = second / 10;
                    and_set[1] = second % 10;
                    stringBuffer.append(and_set[0]);
                    stringBuffer.append(and_set[1]);
                } else {
                    and_set[0] = minut / 10;
                    and_set[1] = minut % 10;
                    stringBuffer.append(and_set[0]);
                    stringBuffer.append(and_set[1]);
                    stringBuffer.append(":");
                    and_set[0] = second / 10;
                    and_set[1] = second % 10;
                    stringBuffer.append(and_set[0]);
                    stringBuffer.append(and_set[1]);
                }


                informationStatus.put("minutes", stringBuffer.toString());
                // The raw total in seconds is sent alongside the formatted text.
                informationStatus.put("seconds", String.valueOf(durationSeconds));
                emitter.onNext(informationStatus);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<HashMap<String, String>>() {
            @Override
            public void accept(HashMap<String, String> values) throws Exception {
                // onNext is only reached with a non-empty code, so the code read here always picks
                // a real endpoint.
                informationStatus(values, type[0]);
            }
        });
    }

    /**
     * The CountDownTimer is created on the main thread because it needs a Looper thread. It only
     * waits: after 10 000 ms onFinish updates the dial count, onTick does nothing, and the
     * Observable never emits.
     */
    private static void autoCheckCacheDialNumber(String countryCode, String dialNumber)
    {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                final CountDownTimer[] countDownTimer = {null};
                countDownTimer[0] = new CountDownTimer(10000, 1000) {
                    @Override
                    public void onTick(long l) {
                    }

                    @Override
                    public void onFinish() {
                        // Cancels the finished timer and drops the array's reference to it before
                        // the count is updated.
                        if (countDownTimer[0] != null) {
                            countDownTimer[0].cancel();
                            countDownTimer[0] = null;
                        }
                        checkCacheDialNumber(countryCode, dialNumber);
                    }
                };
                countDownTimer[0].start();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * 检测缓存列表，查找电话是否在缓存列表内。
     * @param cc
     * @param countryCode
     */
    private static void checkCacheDialNumber(String cc, String countryCode)
    {
        // cc receives the country code and countryCode the national number, as
        // autoCheckCacheDialNumber passes them. On the single-thread executor a record found by
        // national number has its count raised by one; otherwise a new one starts at 1 with full
        // number "+" + cc + number, e.g. "44" and "12345" give "+4412345".
        CacheDialNumberRepository cacheRepository = new CacheDialNumberRepository();
        ThreadPoolUtil.getSingleThread().execute(new Runnable() {
            @Override
            public void run() {
                CacheDialNumberBean bean = cacheRepository.getNumberInfo(countryCode);
                if (bean != null)
                {
                    bean.setDialNumber(bean.getDialNumber() + 1);
                }else{
                    bean = new CacheDialNumberBean();
                    bean.setCountryCode(cc);
                    bean.setCountryNumber(countryCode);
                    bean.setFullNumber("+" + cc + countryCode);
                    bean.setDialNumber(1);
                }
                cacheRepository.insert(bean);
            }
        });
    }


    /**
     * Codes "1" and "2" go to the incoming endpoint. "5" leaves url null, which selects the
     * missed-call endpoint below. Every other code ("7", "8") goes to the outgoing endpoint.
     */
    public static void informationStatus(HashMap<String, String> entry, String type) {
        String url = null;
        switch (type) {
            case "1":
            case "2":
                url = FcNetUrl.Message_Incomingcal;
                break;
            case "5":
                break;
            default:
                url = FcNetUrl.Message_Outgoing;
                break;
        }

        if (TextUtils.isEmpty(url)) {
            url = FcNetUrl.Message_Misscall;
            // Both branches set refresh_message asynchronously on success; errors and failure
            // responses are ignored.
            OkHttpUtils.getInstance().netRequestNoDialog(2, url, entry, new TypeToken<NetResponseBean<Object>>() {
            }, new RequestNetCallBack<Object>() {

                @Override
                public void onSucc(Object object) {
                    SpUtils.CACHE.putBooleanAsync("refresh_message", true);
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onFail(NetResponseBean failReturnBean) {


                }
            });

        } else {
            OkHttpUtils.getInstance().netRequestNoDialog(2, url, entry, new TypeToken<NetResponseBean<Object>>() {
            }, new RequestNetCallBack<Object>() {

                @Override
                public void onSucc(Object object) {
                    SpUtils.CACHE.putBooleanAsync("refresh_message", true);
                }

                @Override
                public void onError(Throwable e) {


                }

                @Override
                public void onFail(NetResponseBean failReturnBean) {

                }
            });
        }
    }

    /**
     * The task scheduled on timer; replaced by a new one on each connected incoming call and
     * cancelled with it.
     */
    private static TimerTask lTask;

    /**
     * Does nothing when no heartbeat exists. It is static synchronized, so calls from upCallState
     * and from heartbeat callbacks on other threads are serialized on the class lock.
     */
    private static synchronized void cancelCallingTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            lTask.cancel();
        }
    }

    // a cancelled TimerTask cannot be scheduled again, so every connected call gets a new one
    private static TimerTask newCallingTask() {
        return new TimerTask() {
            @Override
            public void run() {
                // Each tick reports 60 seconds for this member and group, with is_calling 1 only
                // while the call is still connected.
                HashMap<String, Object> okParams = new HashMap<>();
                okParams.put("m_id", SpUtils.CACHE.getString("m_id"));
                okParams.put("group_id", SpUtils.CACHE.getString("group_id"));
                okParams.put("seconds", 60);
                okParams.put("is_calling", SolraNexManager.getCall().getCallState() == AJCallState.AjCallState_Connected ? 1 : 0);
                OkHttpUtils.getInstance().netRequestNoDialog(2, FcNetUrl.common_groupcalling, okParams, new TypeToken<NetResponseBean<Object>>() {
                }, new RequestNetCallBack<Object>() {
                    @Override
                    public void onSucc(Object object) {
                        // If the call has left the connected state, the heartbeat stops itself
                        // whatever the request outcome, so the last tick after hang-up reports
                        // is_calling 0 unless the end event already cancelled the timer.
                        if (SolraNexManager.getCall().getCallState() != AJCallState.AjCallState_Connected) {
                            cancelCallingTimer();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (SolraNexManager.getCall().getCallState() != AJCallState.AjCallState_Connected) {
                            cancelCallingTimer();
                        }
                    }

                    @Override
                    public void onFail(NetResponseBean failReturnBean) {
                        if (SolraNexManager.getCall().getCallState() != AJCallState.AjCallState_Connected) {
                            cancelCallingTimer();
                        }
                    }
                });
            }
        };
    }

}
