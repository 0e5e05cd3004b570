/*
 * Backs a message conversation screen. It reads the contact from the screen's arguments, watches
 * that contact's stored messages through MessageDetailsRepository, and turns each emitted list on
 * a background executor into MessageViewInfoBean rows posted to liveData. getMessageCall must run
 * first, because it creates the repository that the paging, read-marking, sending and getText
 * methods use. Database lookups run on RxJava io threads and hand results back on the main thread.
 * The current contact and the last raw list are shared state, so refreshContact and
 * refreshLocalData can rebuild rows without re-reading. It also resolves the title, sends text
 * after a block check and number validation, keeps the family group name in sync with the server,
 * and shows two small popup menus, keeping network Calls so cancelAllRequest can cancel them.
 */
package com.cyveRa.fcmodule.view.message.viewmodel;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;
import com.google.i18n.phonenumbers.Phonenumber;
import com.cyveRa.R;
import com.cyveRa.common.base.BaseApplication;
import com.cyveRa.common.base.BaseViewModel;
import com.cyveRa.common.callback.IRequestPermission;
import com.cyveRa.common.callback.RequestNetCallBack;
import com.cyveRa.common.custom_view.dialog.BlockDialog;
import com.cyveRa.common.custom_view.dialog.IKnowDialog;
import com.cyveRa.common.network.OkHttpUtils;
import com.cyveRa.common.network.bean.NetResponseBean;
import com.cyveRa.common.utils.DeviceUtil;
import com.cyveRa.common.utils.JSONUtils;
import com.cyveRa.common.utils.LogUtils;
import com.cyveRa.common.utils.NumberUtils;
import com.cyveRa.common.utils.PermissionUtil;
import com.cyveRa.common.utils.PhoneContactsUtils;
import com.cyveRa.common.utils.PhoneUtil;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.SpUtils;
import com.cyveRa.common.utils.ThreadPoolUtil;
import com.cyveRa.common.utils.TimeUtil;
import com.cyveRa.common.utils.ToastUtil;
import com.cyveRa.constant.fc.FcConstantUtil;
import com.cyveRa.constant.fc.FcNetUrl;
import com.cyveRa.databinding.PopEditGroupNameBinding;
import com.cyveRa.databinding.PopFamilyGroupBinding;
import com.cyveRa.fcmodule.bean.GroupNameBean;
import com.cyveRa.fcmodule.bean.MessageViewInfoBean;
import com.cyveRa.fcmodule.bean.SystemContactDetailBean;
import com.cyveRa.fcmodule.db.entity.ContactItemBean;
import com.cyveRa.fcmodule.db.entity.GroupInfoBean;
import com.cyveRa.fcmodule.db.entity.MessageInfoBean;
import com.cyveRa.fcmodule.db.entity.TagBean;
import com.cyveRa.fcmodule.db.repository.CacheDialNumberRepository;
import com.cyveRa.fcmodule.db.repository.ContactRepository;
import com.cyveRa.fcmodule.db.repository.MessageDetailsRepository;
import com.cyveRa.fcmodule.db.repository.TagDBRepository;
import com.cyveRa.fcmodule.db.repository.UserListRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * State reaches the screen through the public LiveData fields, while contactitemBean and isContact
 * are written and read from several threads.
 */
public class MessageDetailsViewModel extends BaseViewModel {


    /**
     * These three repositories are used from io and executor threads: group members are looked up
     * by m_id, saved contacts by country code and number, and tags by a contact's first tag.
     */
    private UserListRepository userListRepository = new UserListRepository();
    private ContactRepository contactRepository = new ContactRepository();
    private TagDBRepository tagDBRepository = new TagDBRepository();
    /**
     * Assigned only in getMessageCall, so getUpDateMessage, loadMore, getMessageUnRead, send and
     * getText require getMessageCall to have run first, or they dereference null.
     */
    public MessageDetailsRepository repository;
    /**
     * 标题
     */
    public MutableLiveData<String> title = new MutableLiveData<>();
    /**
     * 展示数据
     */
    public MutableLiveData<ArrayList<MessageViewInfoBean>> liveData = new MutableLiveData<>();
    /**
     * 选择号码列表数据
     */
    public MutableLiveData<List<ContactItemBean>> systemContactList = new MutableLiveData<>();
    /**
     * 获取家庭群昵称的名字
     */
    public MutableLiveData<String> groupLiveData = new MutableLiveData<>();

    /**
     * 当前联系人
     */
    public volatile ContactItemBean contactitemBean = new ContactItemBean();


    /**
     * 格式化后的号码
     */
    private String formatNumber;
    /**
     * 缓存数据
     */
    private ArrayList<MessageInfoBean> localList = new ArrayList<>();
    /**
     * Holds the Calls returned by getMessageDetailsItem from getUpDateMessage and loadMore, so
     * cancelAllRequest can cancel them together.
     */
    public ArrayList<Call> callBackList = new ArrayList<>();
    /**
     * 是否是联系人
     */
    public volatile boolean isContact = false;


    /**
     * Two-step refresh: the largest locally stored message id for the current contact is read on
     * an io thread, then, back on the main thread, details are requested with type 1 and that id.
     */
    public void getUpDateMessage() {
        getMaxMessageId(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                /*
                * 请求更新列表数据
                * */
                Call call = repository.getMessageDetailsItem(contactitemBean.getPhone_number(), contactitemBean.getCountry_code(), 1, integer);
                callBackList.add(call);
            }
        });
    }

    /**
     * 获取本地库里的最大id
     */
    private void getMaxMessageId(Consumer<Integer> consumer) {

        // Emits the id once and never completes; only an onNext consumer is given, so a failure in
        // getmaxMessageId reaches RxJava with no error handler.
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                int maxId = repository.getmaxMessageId(contactitemBean.getPhone_number(), contactitemBean.getCountry_code());
                emitter.onNext(maxId);
            }
        }).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(consumer);
    }

    /**
     * 加载更多
     */
    public void loadMore(List<MessageViewInfoBean> list) {
        int messageID;
        // Pages from the id of the last row shown; e.g. if the last row has message_id 120, the
        // request goes out as type 2 with 120. An empty list falls back to id 2.
        if (!list.isEmpty()) {
            MessageViewInfoBean messageViewInfoBean = list.get(list.size() - 1);
            messageID = messageViewInfoBean.getMessage_id();
        } else {
            messageID = 2;
        }
        // Type 2 is used here and type 1 in getUpDateMessage; the returned Call is kept for
        // cancelAllRequest.
        Call call = repository.getMessageDetailsItem(contactitemBean.getPhone_number(), contactitemBean.getCountry_code(), 2, messageID);
        callBackList.add(call);
    }


    /**
     * 获取消息列表
     */
    public void getMessageCall(Bundle intent, LifecycleOwner lifecycleOwner) {
        // The contact arrives as JSON under the key ContactItemBean; when the key is absent or
        // empty, the existing contactitemBean (an empty bean unless replaced earlier) is kept.
        String contactJson = intent.getString("ContactItemBean");
        if (!TextUtils.isEmpty(contactJson)) {
            contactitemBean = JSONUtils.jsonToBean(contactJson, new TypeToken<ContactItemBean>() {
            });
        }

        // A new repository is created on every call, then asked to load the list for this
        // contact's country code and number.
        repository = new MessageDetailsRepository();
        repository.getMessageDetailList(contactitemBean.getCountry_code(), contactitemBean.getPhone_number());
        /*
         * 监听本地数据变化
         * */

        repository.messageDetailList.observe(lifecycleOwner, new Observer<List<MessageInfoBean>>() {
            @Override
            public void onChanged(List<MessageInfoBean> messageInfoBeans) {
                // Null emissions are skipped; otherwise the cache is replaced wholesale before
                // conversion, so refreshLocalData later rebuilds from the latest list.
                if (messageInfoBeans != null) {
                    /*
                     * 操作缓存
                     * */
                    localList.clear();
                    localList.addAll(messageInfoBeans);
                    // Rows are built from the emitted list itself, while localList keeps its own
                    // copy for later refreshes.
                    adapterData(messageInfoBeans);
                }
            }
        });


    }


    /**
     * 把消息设置成已阅读
     */
    public void getMessageUnRead(){
        // Marks the conversation read locally first and then on the server, both keyed by the
        // current contact's country code and number.
        repository.localMessageSetRead(contactitemBean.getCountry_code(),contactitemBean.getPhone_number());
        repository.netCheckMessageRead(contactitemBean.getCountry_code(),contactitemBean.getPhone_number());

    }

    /**
     * 检测联系人,如果有联系人就更新联系人
     */
    public void refreshContact() {
        // The lookup runs on an io thread and emits nothing when no saved contact matches, so the
        // contact is replaced and rows are rebuilt only when a match is found.
        Observable.create(new ObservableOnSubscribe<ContactItemBean>() {
                    @Override
                    public void subscribe(ObservableEmitter<ContactItemBean> emitter) throws Exception {
                        ContactItemBean contact = contactRepository.getContactByLastNumber(contactitemBean.getCountry_code(),
                                contactitemBean.getPhone_number());
                        LogUtils.d("打印数据==" + (contact == null));
                        if (contact != null) {
                            emitter.onNext(contact);
                        }

                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ContactItemBean>() {
                    @Override
                    public void accept(ContactItemBean contactItemBean) throws Exception {
                        // Replaced on the main thread, while the converter and title code read
                        // this field from other threads, which is why the field is volatile.
                        contactitemBean = contactItemBean;
                        refreshLocalData();

                    }
                });
    }


    /**
     * 刷新本地数据
     */
    public void refreshLocalData() {
        // A copy is passed because adapterData iterates on another thread while a new database
        // emission may clear and refill localList.
        adapterData(new ArrayList<>(localList));
    }


    public void refreshSysContact() {
        // systemContactList is handed to PhoneContactsUtils.getPhone; no other code in this class
        // writes it.
        PhoneContactsUtils.getPhone(systemContactList);
    }


    /**
     * 同步通讯录,后续操作
     */
    public void getTitleName() {
        // getTitle runs inside the sync callback, after PhoneContactsUtils reports back, whatever
        // Boolean it passes.
        PhoneContactsUtils.synchronizationGetPhone(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                getTitle();
            }
        });
    }

    /**
     * 设置标题名字
     */
    private void getTitle() {
        // Runs entirely on an io thread with no observer, so results leave only through
        // title.postValue and the isContact and formatNumber fields.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                /*
                 * 在线程中获取标题
                 * */
                StringBuffer buffer = new StringBuffer();

                // The family group takes the cached group_name as its title and skips the contact
                // lookup.
                if (TextUtils.equals(contactitemBean.getPhone_number(), FcConstantUtil.FAMILY_GROUP_NUMBER)) {
                    //家庭群组
                    title.postValue(SpUtils.CACHE.getString("group_name"));
                } else {
                    //不是家庭群
                    ContactItemBean contactItemBean = contactRepository.getContactByLastNumber(
                            contactitemBean.getCountry_code(), contactitemBean.getPhone_number());
                    String contactName = null;
                    // A saved contact's name wins and sets isContact true; if that name is empty,
                    // the buffer stays empty and the posted title is an empty string.
                    if (contactItemBean != null) {
                        contactName = contactItemBean.getContact_name();
                        isContact = true;
                    } else {
                        //没有找到联系人
                        if (!TextUtils.isEmpty(contactitemBean.getCountry_code())) {
                            // With a country code the number is rebuilt in E.164 style, e.g.
                            // country 44 and number 2071234567 give +442071234567, which
                            // PhoneUtil.format renders.
                            String sPhone = "+" + contactitemBean.getCountry_code() + contactitemBean.getPhone_number();
                            // formatNumber is set only in this branch and the +1 branch below; the
                            // leading-plus fallbacks do not update it.
                            formatNumber = PhoneUtil.format(sPhone);
                            buffer.append(formatNumber);
                        } else {
                            //默认是usa
                            String phoneNumberD = "+1" + contactitemBean.getPhone_number();
                            // Without a country code the number is first tried as a US number with
                            // +1 prefixed; if that fails, it is formatted as is when it already
                            // starts with +, or with a + added.
                            if (PhoneUtil.isUSANumber(phoneNumberD, false)) {
                                formatNumber = PhoneUtil.format(phoneNumberD);
                                buffer.append(formatNumber);
                            } else {
                                if (contactitemBean.getPhone_number().startsWith("+")) {
                                    buffer.append(PhoneUtil.format(contactitemBean.getPhone_number()));
                                } else {
                                    //前缀需要增加的 +
                                    buffer.append(PhoneUtil.format("+" + contactitemBean.getPhone_number()));
                                }
                            }
                        }
                    }
                    /*
                     * 设置title
                     * */
                    title.postValue(TextUtils.isEmpty(contactName) ? buffer.toString() : contactName);
                }


            }
        }).subscribeOn(Schedulers.io()).subscribe();

    }


    /**
     * 单线程池中进行数据转换
     */
    public void adapterData(List<MessageInfoBean> messageInfoBeans) {

        // Conversion runs off the main thread because each row may hit the group, contact and tag
        // databases; the finished list returns through postValue.
        ThreadPoolUtil.getSingleThread().execute(new Runnable() {
            @Override
            public void run() {
                // Captured once, so every row's display time is computed against the same instant.
                long localTime = System.currentTimeMillis();

                ArrayList<MessageViewInfoBean> tempList = new ArrayList<>();
                // The cached m_id, compared with each message's sender id to tell the user's own
                // outgoing rows from other members' outgoing rows.
                String mid = SpUtils.CACHE.getString("m_id");

                LogUtils.d("刷新数据长度" + messageInfoBeans.size());
                for (MessageInfoBean messagebody : messageInfoBeans) {

                    MessageViewInfoBean viewInfoBean = new MessageViewInfoBean();
                    viewInfoBean.setMessage_id(messagebody.getMessage_id());
                    viewInfoBean.setMessage_type(messagebody.getMessage_type());
                    viewInfoBean.setDirection(messagebody.getDirection());
                    // Messages without a body keep only id, type, direction, time, edit flag, name
                    // and number; the answer-name lookup below is skipped for them too.
                    if (messagebody.getMessagebody() != null) {
                        viewInfoBean.setVurl(messagebody.getMessagebody().getVoicemailurl());
                        viewInfoBean.setMinute(messagebody.getMessagebody().getMinutes());
                        viewInfoBean.setSentid(messagebody.getMessagebody().getM_id());
                        viewInfoBean.setCalltype(messagebody.getMessagebody().getCalltype());
                        viewInfoBean.setText(messagebody.getMessagebody().getText());
                        if (!TextUtils.isEmpty(messagebody.getMessagebody().getSeconds())) {

                            // Seconds are stored as a string and divided by 1000 with integer
                            // division, e.g. "90500" becomes 90.
                            viewInfoBean.setSeconds(NumberUtils.string2Int(
                                    messagebody.getMessagebody().getSeconds()) / 1000);
                        }
                    }

                    // 604800000 ms is seven days; that span and localTime are passed to
                    // TimeUtil.formatMessageListTime, which chooses the display text.
                    viewInfoBean.setTime(TimeUtil.formatMessageListTime(messagebody.getTime(),
                            localTime, 604800000L));
                    viewInfoBean.setLongTime(NumberUtils.string2long(messagebody.getTime()));
                    viewInfoBean.setEditGroup(TextUtils.equals(messagebody.getMessage_type(), "4"));
                    String contactName = "";
                    // Only "o" and "i" are handled; any other direction leaves contactName empty
                    // and sets no user type or contact bean.
                    switch (messagebody.getDirection()) {
                        // User type 1 marks outgoing rows whose sender id equals the cached m_id,
                        // 2 marks other outgoing rows, and 3 marks incoming rows.
                        case "o":
                            //发送方向-》展示出来
                            if (TextUtils.equals(viewInfoBean.getSentid(), mid)) {
                                //我自己发的
                                viewInfoBean.setUserType(1);
                            } else {
                                //其他人发的
                                viewInfoBean.setUserType(2);
                            }

                            // The sender is looked up as a group member; the name falls back from
                            // nickname to member_name to invitee, and the picture URL is built
                            // from that member's m_id.
                            GroupInfoBean groupInfoBean = userListRepository.getGroupBean(viewInfoBean.getSentid());

                            if (groupInfoBean != null) {
                                if (!TextUtils.isEmpty(groupInfoBean.getNickname())) {
                                    contactName = groupInfoBean.getNickname();
                                } else if (!TextUtils.isEmpty(groupInfoBean.getMember_name())) {
                                    contactName = groupInfoBean.getMember_name();
                                } else {
                                    contactName = groupInfoBean.getInvitee();
                                }
                                viewInfoBean.setPicUrl(FcNetUrl.getNetImageUrl(groupInfoBean.getM_id()));
                            } else {
                                // Senders with no member record get an empty picture URL and the
                                // localized unnamed string.
                                viewInfoBean.setPicUrl("");
                                contactName = ResourcesUtils.getString(R.string.unnamed);
                            }

                            // On the outgoing side, only family group rows carry a contact bean,
                            // built from the message's own country code and number.
                            if (TextUtils.equals(messagebody.getContact_number(), FcConstantUtil.FAMILY_GROUP_NUMBER)) {
                                //家庭群组号码,跳转个人信息
                                ContactItemBean contactItemBean = new ContactItemBean();
                                contactItemBean.setCountry_code(messagebody.getCountry_code());
                                contactItemBean.setPhone_number(messagebody.getContact_number());
                                viewInfoBean.setContactBean(contactItemBean);
                            }
                            break;
                        case "i":
                            //联系人发送过来的
                            viewInfoBean.setUserType(3);
                            // The lookup uses the screen's current contact, not the message's
                            // number, so every incoming row in this conversation resolves to the
                            // same contact and tag.
                            ContactItemBean contactItemBean = contactRepository.getContactByLastNumber(contactitemBean.getCountry_code(),
                                    contactitemBean.getPhone_number());
                            if (contactItemBean != null) {
                                contactName = contactItemBean.getContact_name();
                                /*
                                 * 找到数据,把相关标签数据保存
                                 * */
                                if (contactItemBean.getTags() != null && contactItemBean.getTags().size() > 0) {
                                    // Only the first tag is shown; its colors get a leading #,
                                    // e.g. a stored FF8800 becomes #FF8800.
                                    TagBean tagBean = tagDBRepository.getTag(contactItemBean.getTags().get(0));
                                    if (tagBean != null) {
                                        viewInfoBean.setbColor("#" + tagBean.getBcolor());
                                        viewInfoBean.seteColor("#" + tagBean.getEcolor());
                                        ArrayList<String> list = new ArrayList<>();
                                        list.add(tagBean.getTag_name());
                                        viewInfoBean.setTags(list);
                                    }
                                }
                                viewInfoBean.setContactBean(contactItemBean);
                            } else {
                                // Without a saved contact, the row still gets a bean built from
                                // the message's own country code and number.
                                ContactItemBean contacnewtItemBean = new ContactItemBean();
                                contacnewtItemBean.setCountry_code(messagebody.getCountry_code());
                                contacnewtItemBean.setPhone_number(messagebody.getContact_number());
                                viewInfoBean.setContactBean(contacnewtItemBean);

                            }
                            // Reached when no contact matched or the matched contact has an empty
                            // name; the number is formatted for display instead.
                            if (TextUtils.isEmpty(contactName)) {
                                //非联系人,格式化展示
                                StringBuffer buffer = new StringBuffer();
                                if (!TextUtils.isEmpty(messagebody.getCountry_code())) {
                                    String contactNumber = "+" + messagebody.getCountry_code() + messagebody.getContact_number();
                                    // Valid US numbers go through PhoneUtil.format; other valid or
                                    // invalid numbers show as +code, a space, then the number,
                                    // e.g. +44 2071234567.
                                    if (PhoneUtil.checkPhoneNumber(contactNumber, false, false)) {
                                        //格式化号码
                                        if (PhoneUtil.isUSANumber(contactNumber, false)) {
                                            buffer.append(PhoneUtil.format(contactNumber));
                                        } else {
                                            //展示国家码
                                            buffer.append("+").append(messagebody.getCountry_code()).
                                                    append(" ").append(messagebody.getContact_number());
                                        }

                                    } else {
                                        buffer.append("+").append(messagebody.getCountry_code()).
                                                append(" ").append(messagebody.getContact_number());
                                    }
                                } else {
                                    // Without a country code the raw number is parsed. A valid
                                    // number whose code equals USA_Canadian_ContryCode is
                                    // formatted, other valid numbers become +code, a space and the
                                    // national number, and unparsable or invalid numbers show
                                    // unchanged.
                                    Phonenumber.PhoneNumber phoneNumber = PhoneUtil.getPhoneNumber(messagebody.getContact_number());
                                    if (phoneNumber != null) {
                                        if (PhoneUtil.checkPhoneNumber(phoneNumber)) {
                                            if (TextUtils.equals(phoneNumber.getCountryCode() + "", FcConstantUtil.USA_Canadian_ContryCode)) {
                                                buffer.append(PhoneUtil.format("+" + phoneNumber.getCountryCode() +
                                                        phoneNumber.getNationalNumber()));
                                            } else {
                                                buffer.append("+" + phoneNumber.getCountryCode() + " " + phoneNumber.getNationalNumber());
                                            }

                                        } else {
                                            buffer.append(messagebody.getContact_number());
                                        }
                                    } else {
                                        buffer.append(messagebody.getContact_number());
                                    }
                                }
                                contactName = buffer.toString();
                            }
                            break;
                    }
                    //查找对应的群成员,找到显示名字,没找到显示无名
                    if (messagebody.getMessagebody() != null) {
                        // The answer name comes from the body's m_id, the same id used as the
                        // sender id above. Its fallback has one extra step: nickname, member_name,
                        // invitee, then unnamed.
                        GroupInfoBean infoBean = userListRepository.getGroupBean(messagebody.getMessagebody().getM_id());
                        viewInfoBean.setHaveAnswer(infoBean != null);
                        if (viewInfoBean.isHaveAnswer()) {
                            if (!TextUtils.isEmpty(infoBean.getNickname())) {
                                viewInfoBean.setAnswerName(infoBean.getNickname());
                            } else if (!TextUtils.isEmpty(infoBean.getMember_name())) {
                                viewInfoBean.setAnswerName(infoBean.getMember_name());
                            } else if (!TextUtils.isEmpty(infoBean.getInvitee())) {
                                viewInfoBean.setAnswerName(infoBean.getInvitee());
                            } else {
                                viewInfoBean.setAnswerName(ResourcesUtils.getString(R.string.unnamed));
                            }
                        } else {
                            viewInfoBean.setAnswerName(ResourcesUtils.getString(R.string.unnamed));
                        }
                        // Names longer than 10 characters are cut to their first 10 plus ..., e.g.
                        // ABCDEFGHIJKL becomes ABCDEFGHIJ...; a name of exactly 10 stays whole.
                        if (!TextUtils.isEmpty(viewInfoBean.getAnswerName()) && viewInfoBean.getAnswerName().length() > 10) {
                            //长度大于10,显示前10个+...
                            viewInfoBean.setAnswerName(viewInfoBean.getAnswerName().substring(0, 10) + "...");
                        }
                    }

                    viewInfoBean.setName(contactName);
                    // Every row gets the screen contact's number, not the message's own number.
                    viewInfoBean.setNumber(contactitemBean.getPhone_number());
                    tempList.add(viewInfoBean);
                }
                // The whole list replaces the previous value; postValue is required because this
                // runs on the executor thread.
                liveData.postValue(tempList);
            }
        });


    }


    /**
     * 发送
     */
    public void send(String sendText) {
        /*
         * 911 不通过应用发送
         * */

        if (TextUtils.equals(contactitemBean.getPhone_number(), "911")) {
            //调用短信
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:911"));
            // 911 bypasses the app: the system SMS composer opens prefilled through the sms_body
            // extra. FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
            // application context.
            intent.putExtra("sms_body", sendText);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.getIns().startActivity(intent);
        } else {
            String countryCode = "";
            if (!TextUtils.isEmpty(contactitemBean.getCountry_code())) {
                countryCode = contactitemBean.getCountry_code();
            }
            // For every number other than 911, a set is_block flag shows the block dialog and
            // sends nothing; this check comes before any validation.
            boolean isBlock = SpUtils.CACHE.getBoolean("is_block");
            if (isBlock) {
                BlockDialog.showBlockDialog();
                return;
            }
            // The family group number is sent as is, without the number validation or network
            // check applied below.
            if (TextUtils.equals(contactitemBean.getPhone_number(), FcConstantUtil.FAMILY_GROUP_NUMBER)) {
                //家庭群组,同意进行发送
                repository.send(contactitemBean.getPhone_number(), countryCode,
                        sendText);

            } else {
                // Both branches build the same string; with no country code it is just + and the
                // number, e.g. 2025550123 becomes +2025550123. A number that fails isUSANumber
                // returns here without sending.
                String usaNumber;//合法的情况下执行下去
                if (!TextUtils.isEmpty(contactitemBean.getCountry_code())) {
                    //格式化
                    usaNumber = "+" + countryCode + contactitemBean.getPhone_number();
                    if (!PhoneUtil.isUSANumber(usaNumber, true)) {
                        return;
                    }
                } else {
                    //没有带上国家码
                    usaNumber = "+" + countryCode + contactitemBean.getPhone_number();
                    if (!PhoneUtil.isUSANumber(usaNumber, true)) {
                        return;
                    }
                }

                // The number is parsed again to split it; e.g. +12025550123 gives country code 1
                // and national number 2025550123, sent as strings in number-then-code order, the
                // same order as the family group call.
                Phonenumber.PhoneNumber phoneNumber = PhoneUtil.getPhoneNumber("+" + countryCode +
                        contactitemBean.getPhone_number(), true);
                if (phoneNumber != null) {
                    int contryCode = phoneNumber.getCountryCode();
                    long targetNumber = phoneNumber.getNationalNumber();
                    // When offline, the send shows a network error toast and is dropped, not
                    // queued.
                    if (!DeviceUtil.isNetworkConnected(BaseApplication.getIns())) {
                        ToastUtil.showToastShortOne(R.string.net_work_error);
                    } else {
                        repository.send(targetNumber + "", contryCode + "", sendText);
                    }
                } else {
                    // Reached when parsing yields null even though isUSANumber accepted the
                    // string.
                    ToastUtil.showToastShort(R.string.number_not_isvalid);
                }
            }
        }
    }


    public LiveData<List<String>> getText(int targetId) {
        // Returns the repository's LiveData for the id directly, so it needs getMessageCall to
        // have created the repository.
        return repository.getText(targetId);
    }


    /**
     * 跳转到详情页面,检查权限
     */
    public void skipContactDetailsActivity(String number, Consumer<SystemContactDetailBean> consumer) {
        //检查权限
        PermissionUtil.reqPermission(new IRequestPermission() {
            // With READ_CONTACTS granted, the contact id is looked up by number and the repository
            // delivers the result to the consumer.
            @Override
            public void accept() {
                //已授权
                contactRepository.getContactIdByLastNumber(number, consumer);
            }

            // Without the permission the consumer still receives an empty SystemContactDetailBean,
            // so the caller can go on with a blank detail; an exception thrown by the consumer is
            // only printed.
            @Override
            public void refuse() {
                super.refuse();
                //没有授权就创建
                try {
                    consumer.accept(new SystemContactDetailBean());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, Manifest.permission.READ_CONTACTS);

    }


    /**
     * 获取要显示的号码,缓存数达到3时显示完整号码,否则显示当前号码
     */
    public void showNumberList(Consumer<String> consumer) {
        // On an io thread: once the cached dial count for this number is 3 or more, the stored
        // full number is emitted; with 0 to 2, the number as held is emitted. The consumer runs on
        // the main thread.
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        int numberCount = CacheDialNumberRepository.getDatabase().getDialNumber(
                                contactitemBean.getPhone_number());
                        if (numberCount >= 3) {
                            String number = CacheDialNumberRepository.getDatabase().getFullNumber(contactitemBean.getPhone_number());
                            emitter.onNext(number);
                        } else {
                            emitter.onNext(contactitemBean.getPhone_number());
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }


    /**
     * 成员详情
     */
    public void skipMemberDetail(String sentid, Consumer<String> consumer) {
        // When no group member matches sentid, nothing is emitted, so the consumer is never
        // called.
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        /*
                         * 成员存在时才回调
                         * */
                        GroupInfoBean groupInfoBean = userListRepository.getGroupBean(sentid);
                        if (groupInfoBean != null) {
                            emitter.onNext(sentid);
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }


    /**
     * 显示修改名字窗口
     */
    public void showEditGroupName(TextView view, Consumer<Integer> consumer) {
        // A one-element array lets the click listener clear the window reference after dismissing,
        // since anonymous classes can capture only effectively final locals.
        final PopupWindow[] popupWindow = {new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)};
        PopFamilyGroupBinding popEditGroupNameBinding = DataBindingUtil.inflate(ResourcesUtils.
                getInflater(), R.layout.pop_family_group, null, false);

        popupWindow[0].setFocusable(true);
        popEditGroupNameBinding.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The clicked view's id is forwarded so the caller can tell which item of
                    // pop_family_group was chosen; the window is dismissed only if the consumer
                    // does not throw.
                    consumer.accept(view.getId());
                    popupWindow[0].dismiss();
                    popupWindow[0] = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        popupWindow[0].setContentView(popEditGroupNameBinding.getRoot());
        // Anchored below the text view, shifted 104dp toward the start and 4dp down.
        popupWindow[0].showAsDropDown(view, -DeviceUtil.dip2px(104), DeviceUtil.dip2px(4), Gravity.START);
    }


    /**
     * 获取家庭群组昵称
     */
    public void getGroupName() {
        // The cached name is posted at once and replaced when the server answers; errors and
        // failures are ignored, leaving the cached value in place.
        groupLiveData.postValue(SpUtils.CACHE.getString("group_name"));
        HashMap<String, String> params = new HashMap<>();
        params.put("m_id", SpUtils.CACHE.getString("m_id"));
        OkHttpUtils.getInstance().netRequestNoDialog(1, FcNetUrl.group_groupname,
                params, new TypeToken<NetResponseBean<GroupNameBean>>() {
                }, new RequestNetCallBack<GroupNameBean>() {
                    @Override
                    public void onSucc(GroupNameBean data) {
                        //获取到的组别名字
                        SpUtils.CACHE.putString("group_name", data.getGroup_name());
                        groupLiveData.postValue(SpUtils.CACHE.getString("group_name"));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onFail(NetResponseBean response) {
                    }
                });


    }

    /**
     * 保存群名字
     */
    public void saveGroupName(String groupName) {
        // Null, empty and whitespace-only names are rejected with a prompt; accepted names are
        // trimmed before sending and saving, e.g. "  Home " becomes Home.
        if (TextUtils.isEmpty(groupName) || TextUtils.isEmpty(groupName.trim())) {
            IKnowDialog.showIKnowDialog(ResourcesUtils.getString(R.string.input_new_group_name));
            return;
        }
        /*
         * 修改群名字
         * */
        HashMap<String, String> params = new HashMap<>();
        params.put("group_name", groupName.trim());
        params.put("m_id", SpUtils.CACHE.getString("m_id"));
        OkHttpUtils.getInstance().netRequest(4, FcNetUrl.editgroupname, params,
                new TypeToken<NetResponseBean<String>>() {
                }, new RequestNetCallBack<String>() {
                    @Override
                    public void onSucc(String data) {
                        // The cache and title change only after the server accepts; errors and
                        // failures go to the base callback handling.
                        SpUtils.CACHE.putString("group_name", groupName.trim());
                        title.postValue(groupName.trim());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onFail(NetResponseBean response) {
                        super.onFail(response);
                    }
                });


    }


    /**
     * 联系人详情
     */
    public void showContactDetailName(TextView view, Consumer<Boolean> consumer) {
        final PopupWindow[] popupWindow = {new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)};
        PopEditGroupNameBinding binding = DataBindingUtil.inflate(ResourcesUtils.
                getInflater(), R.layout.pop_edit_group_name, null, false);
        // Reuses the edit-group-name layout, swapping in the contacts icon and the contact detail
        // text.
        binding.popEditGroupIv.setImageResource(R.drawable.img_message_contacts);
        binding.popEditGroupTv.setText(ResourcesUtils.getString(R.string.contact_detail));
        popupWindow[0].setFocusable(true);
        binding.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Always passes true; the window is dismissed only if the consumer does not
                    // throw.
                    consumer.accept(true);
                    popupWindow[0].dismiss();
                    popupWindow[0] = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        popupWindow[0].setContentView(binding.getRoot());
        popupWindow[0].showAsDropDown(view, -DeviceUtil.dip2px(104), DeviceUtil.dip2px(4), Gravity.START);
    }


    /**
     * 取消所有网络请求
     */
    public void cancelAllRequest() {
        // Cancels each stored call and skips nulls; an exception during the loop is printed and
        // stops the remaining cancellations.
        try {
            for (Call call : callBackList) {
                if (call != null) {
                    call.cancel();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
