/*
 * Turns an incoming push payload (a string map) into app actions, choosing them by its
 * businessType field. Type "1" parses the expand JSON into a message, counts text messages in
 * statistics, builds the notification text on an io thread from contact or group names, and shows
 * it on the main thread. It then posts the push to the event bus when the app is in the
 * foreground. Type "3" refreshes the user list from the server. Type "5" records a voip statistic,
 * re-uploads the push token when the stored version differs, and on the main thread either
 * registers SIP or starts a transparent activity.
 */
package com.cyveRa.common.utils;

import android.app.PendingIntent;
import android.content.Intent;
import android.text.TextUtils;

import com.solranex.ajsipmanager.SolraNexManager;
import com.cyveRa.R;
import com.cyveRa.common.base.BaseApplication;
import com.cyveRa.common.utils.eventbus.EventBusUtils;
import com.cyveRa.common.utils.imetis.IMetisUtil;
import com.cyveRa.fcmodule.bean.PushBean;
import com.cyveRa.fcmodule.db.entity.GroupInfoBean;
import com.cyveRa.fcmodule.db.entity.MessageInfoBean;
import com.cyveRa.fcmodule.db.repository.ContactRepository;
import com.cyveRa.fcmodule.db.repository.UserListRepository;
import com.cyveRa.fcmodule.model.LoginModel;
import com.cyveRa.fcmodule.view.main.MainActivity;
import com.cyveRa.fcmodule.view.phone.TransparentActivity;
import com.galrivio.imetis.constant.EVENT_LEVEL;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class PushUtils {
    /**
     * Shared by every push and read from io-thread callbacks to look up the sender's contact name.
     */
    static private ContactRepository contactRepository = new ContactRepository();
    /**
     * Read from io threads to find group names; type "3" pushes create a separate
     * UserListRepository instead of using this one.
     */
    static private UserListRepository userListRepository = new UserListRepository();

    /**
     * No longer read: each push builds its own notification text on an io thread and hands it to
     * the main thread.
     */
    static private String pushContent = "";

    /**
     * 处理推送的消息, voip type:5
     */
    public static void handlerPushMessage(Map<String, String> data) {
        // A null map is ignored; a missing key comes back as null and is passed along unchanged.
        if (data == null) return;

        String time = data.get("time");
        String title = data.get("title");
        String content = data.get("content");
        String number = data.get("number");
        String countryCode = data.get("countryCode");
        String expand = data.get("expand");
        String businessAction = data.get("businessAction");
        String businessType = data.get("businessType");
        // The notification id comes from businessType, so all pushes of one type use the same
        // notification id.
        final int notificationId = NumberUtils.string2Int(businessType);
        //清空推送消息内容
        pushContent = "";
        // A missing businessType becomes the empty string, which matches no case, because
        // switching on a null String would throw NullPointerException.
        switch (businessType == null ? "" : businessType) {
            case "1"://消息
                // When parsing gives null, the statistic and the notification below are skipped,
                // but the event-bus post still runs.
                MessageInfoBean messageInfoBean = JSONUtils.jsonToBean(expand, MessageInfoBean.class);
                if (messageInfoBean != null) {
                    String message_type = messageInfoBean.getMessage_type();
                    // Only message type "1" (text) is counted; other types record nothing here.
                    switch (message_type) {
                        case "1":
                            //消息推送统计
                            IMetisUtil.recordStatistics("event_normal_Push_times"
                                    , ResourcesUtils.getString(R.string.statistics_push_info), null, true, EVENT_LEVEL.INFO);
                            break;
                    }
                }
                //处理推送的消息
                if (messageInfoBean != null) {
                    // The name lookups use the repositories, so the text is built on an io thread
                    // and shown on the main thread; a null message body emits nothing and no
                    // notification appears.
                    Observable.create((ObservableOnSubscribe<String>) emitter -> {
                        if (messageInfoBean.getMessagebody() != null) {
                            String nickName = "";
                            // Direction "i" uses the contact name for the sender's number, and "o"
                            // uses the group's nickname, then member name, then invitee; any other
                            // direction leaves the name empty.
                            switch (messageInfoBean.getDirection()) {
                                case "i":
                                    //显示联系人名称
                                    nickName = contactRepository.getNameByNumber(messageInfoBean.getCountry_code(), messageInfoBean.getContact_number());
                                    break;
                                case "o":
                                    //显示群组名称
                                    GroupInfoBean groupInfoBean = userListRepository.getGroupBean(messageInfoBean.getMessagebody().getM_id());
                                    if (groupInfoBean != null) {
                                        if (!TextUtils.isEmpty(groupInfoBean.getNickname())) {
                                            nickName = groupInfoBean.getNickname();
                                        } else if (!TextUtils.isEmpty(groupInfoBean.getMember_name())) {
                                            nickName = groupInfoBean.getMember_name();
                                        } else {
                                            nickName = groupInfoBean.getInvitee();
                                        }
                                    }
                                    break;
                            }
                            //否则是电话号码
                            if (TextUtils.isEmpty(nickName)) {
                                // Falls back to the raw number: country code "1" and number
                                // "5551234" give "+15551234", which is then formatted.
                                nickName = "+" + messageInfoBean.getCountry_code() + messageInfoBean.getContact_number();
                            }

                            // Every text starts with the formatted name and a colon, and the
                            // switch below appends the body; type "4" replaces the whole text with
                            // the group-rename label, and an unknown type leaves just "name:".
                            String notifyText = PhoneUtil.format(nickName) + ":";

                            switch (messageInfoBean.getMessage_type()) {
                                case "1"://收到的是 text 类型
                                    notifyText += messageInfoBean.getMessagebody().getText();
                                    break;
                                case "2":
                                    notifyText += ResourcesUtils.getString(R.string.voice_message);
                                    break;
                                case "3":
                                    if (messageInfoBean.getMessagebody() != null) {
                                        //通话的状态
                                        notifyText += getCallContent(messageInfoBean);
                                    }
                                    break;
                                case "4":
                                    if (messageInfoBean.getMessagebody() != null) {
                                        notifyText = ResourcesUtils.getString(R.string.edit_group_name_as) + ":" + messageInfoBean.getMessagebody().getText();
                                    }
                                    break;
                            }
                            // The subscriber shows this value as the notification text.
                            emitter.onNext(notifyText);
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String s) throws Exception {
                                    // Every message notification opens MainActivity through a
                                    // PendingIntent with the same intent and request code 1, so
                                    // these notifications share one PendingIntent.
                                    Intent mainIntent = new Intent(BaseApplication.getIns(), MainActivity.class);
                                    PendingIntent contentIntent = PendingIntent.getActivity(BaseApplication.getIns(), 1, mainIntent, 0);
                                    NotificationUtil.showNotification(s, contentIntent, notificationId);
                                }
                            });
                }

                // The event-bus post runs only when the application exists and is in the
                // foreground; in the background, the notification is the only effect.
                if (BaseApplication.getIns() == null || !ApplicationBackForeUtils.isRunningForeground()) {
                    break;
                }
                if (TextUtils.isEmpty(businessType)) {
                    break;
                }
                //通知消息模块
                EventBusUtils.post(new PushBean(time, businessType, businessAction, number, countryCode, expand, title, content), 1);
                break;
            case "2":

                break;
            case "3"://通讯录
                //请求服务器并且获取 数据
                new UserListRepository().netGetUsers(false, false, null);
                break;
            case "5"://voip
                //统计通知voip + 消息处理
                PublicHandlerUtils.messPush.set(true);
                PublicHandlerUtils.voipTime = TimeUtil.getyyyyMMdd_HHmm(NumberUtils.string2long(time));

                Map<String, String> map = new HashMap<>();
                // The statistic carries "VoipPushCheckSip:" followed by the formatted push time
                // stored just above.
                map.put("VoipPushCheckSip", "VoipPushCheckSip:" + PublicHandlerUtils.voipTime);
                IMetisUtil.recordStatistics("event_receive_voip_push_statistics",
                        ResourcesUtils.getString(R.string.statistics_sip_push_info),
                        map, true, EVENT_LEVEL.INFO);

                // Runs on its own; the SIP handling below does not wait for its upload.
                checkVoipTokenVersion();

                // Resets the incoming flag and the call-direction state in SipUtils before the SIP
                // work below.
                SipUtils.clearIncomingFlag();
                SipUtils.setIsCallOutOrIncoming(false);
                //邀请上线
                //查询当前程序是否存在
                Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        emitter.onNext(true);
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (BaseApplication.getIns() != null) {
                                    // With an activity on top, SIP registers directly if the
                                    // account core exists and the user is online, and otherwise
                                    // only after initLinphone completes; with no top activity, a
                                    // transparent activity is started instead.
                                    if (BaseApplication.getTopActivity() != null) {
                                        if (SolraNexManager.getAccount() != null
                                                && SolraNexManager.getAccount().isCoreNotNull()
                                                && SipUtils.isIsOnLine()) {
                                            // Skips registration when SIP is already registered,
                                            // so repeated pushes do not register again.
                                            if (!SipUtils.isIsRegister()) {
                                                SipUtils.runUIRegisterSip();
                                            }

                                        } else {
                                            SipUtils.initLinphone(new Consumer<Boolean>() {
                                                @Override
                                                public void accept(Boolean aBoolean) throws Exception {
                                                    SipUtils.runUIRegisterSip();
                                                }
                                            });
                                        }

                                    } else {
                                        Intent intent = new Intent(BaseApplication.getIns(), TransparentActivity.class);
                                        // Starting an activity from the application context, not
                                        // from an Activity, requires FLAG_ACTIVITY_NEW_TASK.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        BaseApplication.getIns().startActivity(intent);
                                    }
                                }
                            }
                        });
                break;
        }
    }

    /**
     * 检测有没有上传pushToken
     */
    private static void checkVoipTokenVersion() {
        // A one-element array lets the io-thread callback pass the token to the main-thread
        // consumer, since captured locals must be effectively final.
        String[] token = new String[1];
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                //versionName没有修改则不上传
                token[0] = SpUtils.LASTING.getString("firebase_push_token");
                // Emits true only when the version stored at the last upload equals the current
                // version name; a missing or different stored value emits false, and false
                // triggers the upload.
                emitter.onNext(TextUtils.equals(SpUtils.LASTING.getString("up_push_version"), DeviceUtil.getVersionName()));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (!aBoolean) {
                            // The token was read before the emit, so it is already set when this
                            // main-thread consumer runs.
                            LoginModel.initUploadPush(token[0]);
                        }
                    }
                });
    }

    /**
     * 获取通话消息内容
     */
    private static String getCallContent(MessageInfoBean bean) {
        // Each call type gives a direction label (incoming or outgoing) followed by a status or a
        // talk time; an unknown type gives an empty string.
        StringBuffer callContent = new StringBuffer();
        switch (bean.getMessagebody().getCalltype()) {
            case "1":
                callContent.append(ResourcesUtils.getString(R.string.incoming_call));
                callContent.append(ResourcesUtils.getString(R.string.answering));
                break;
            case "2":
                //来电通话 没有时长默认为00:00
                callContent.append(ResourcesUtils.getString(R.string.incoming_call));
                // With no minutes, the talk time reads "00:00", so an empty minutes field gives
                // the talk-time label plus "00:00".
                String time1 = "00:00";
                if (!TextUtils.isEmpty(bean.getMessagebody().getMinutes())) {
                    time1 = bean.getMessagebody().getMinutes();
                }
                callContent.append(ResourcesUtils.getString(R.string.talk_time) + time1);
                break;
            case "3":
            // Types "3" and "4" both show as a declined incoming call.
            case "4":
                callContent.append(ResourcesUtils.getString(R.string.incoming_call));
                callContent.append(ResourcesUtils.getString(R.string.error_call_declined));
                break;
            case "5":
                //来电 未应答
                callContent.append(ResourcesUtils.getString(R.string.incoming_call));
                callContent.append(ResourcesUtils.getString(R.string.missed_calls_incoming));
                break;
            case "8":
                //去电 时长为00:00
                callContent.append(ResourcesUtils.getString(R.string.exhale));
                callContent.append(ResourcesUtils.getString(R.string.talk_time));
                callContent.append("00:00");
                break;
            case "6":
                callContent.append(ResourcesUtils.getString(R.string.exhale));
                callContent.append(ResourcesUtils.getString(R.string.answering));
                break;
            case "7":
                //去电通话 没有时长默认为00:00
                callContent.append(ResourcesUtils.getString(R.string.exhale));
                String time2 = "00:00";
                if (!TextUtils.isEmpty(bean.getMessagebody().getMinutes())) {
                    time2 = bean.getMessagebody().getMinutes();
                }
                callContent.append(ResourcesUtils.getString(R.string.talk_time));
                callContent.append(time2);
                break;
        }
        return callContent.toString();
    }
}
