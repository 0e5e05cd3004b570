/*
 * Builds the conversation list. refresh asks MessageRepository for messages, then an IO-thread
 * task turns them into MessageItemViewBean rows and posts them to messageListData, with the family
 * group row first. Each row gets a display name, the colours of its first tag, a formatted time
 * and the last replier's name, using the contact, tag and user-list repositories.
 * requestMessListCall holds the one in-flight list request, which a new refresh or onPause
 * cancels. The class also hides selected messages, reporting the result on isDeleteSucc, and marks
 * a conversation read both locally and on the server.
 */
package com.cyveRa.fcmodule.view.message.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.cyveRa.R;
import com.cyveRa.common.base.BaseViewModel;
import com.cyveRa.common.utils.JSONUtils;
import com.cyveRa.common.utils.LogUtils;
import com.cyveRa.common.utils.PhoneUtil;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.SpUtils;
import com.cyveRa.common.utils.TimeUtil;
import com.cyveRa.constant.fc.FcConstantUtil;
import com.cyveRa.fcmodule.bean.HideMessageBean;
import com.cyveRa.fcmodule.bean.MessageItemViewBean;
import com.cyveRa.fcmodule.db.entity.ContactItemBean;
import com.cyveRa.fcmodule.db.entity.GroupInfoBean;
import com.cyveRa.fcmodule.db.entity.MessageInfoBean;
import com.cyveRa.fcmodule.db.entity.TagBean;
import com.cyveRa.fcmodule.db.repository.ContactRepository;
import com.cyveRa.fcmodule.db.repository.MessageDetailsRepository;
import com.cyveRa.fcmodule.db.repository.MessageRepository;
import com.cyveRa.fcmodule.db.repository.TagDBRepository;
import com.cyveRa.fcmodule.db.repository.UserListRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 短信模块的ViewModel
 */
public class MessageViewModel extends BaseViewModel {
    private String formatNumber;
    //请求短信联系人列表的repository
    private MessageRepository repository = new MessageRepository();
    private MessageDetailsRepository detailsRepository = new MessageDetailsRepository();
    private ContactRepository contactRepository = new ContactRepository();
    private TagDBRepository tagDBRepository = new TagDBRepository();
    private UserListRepository userListRepository = new UserListRepository();
    private Call requestMessListCall;

    //短信列表的livedata
    public MutableLiveData<List<MessageItemViewBean>> messageListData = new MutableLiveData<>();
    //判断删除短信是否成功
    public MutableLiveData<Boolean> isDeleteSucc = new MutableLiveData<>();

    /**
     * Cancels any earlier request first, so only the newest response builds the list. The consumer
     * learns whether any row is unread.
     */
    public void refresh(boolean isRefresh, Consumer<Boolean> isHaveUnReadMessage) {
        if (requestMessListCall != null) {
            requestMessListCall.cancel();
            requestMessListCall = null;
        }
        // The returned Call is kept so that the next refresh or onPause can cancel it.
        requestMessListCall = repository.getMessageListAndContact(isRefresh, new Consumer<List<MessageInfoBean>>() {
            @Override
            public void accept(List<MessageInfoBean> list) throws Exception {
                //处理成所需数据
                getMessageList(isHaveUnReadMessage, list);
                LogUtils.d("打印所需数据。。。");

            }
        });
    }

    //请求列表数据
    private void getMessageList(Consumer<Boolean> isHaveUnReadMessage, List<MessageInfoBean> list) {
        //处理成所需数据
        Observable.create(new ObservableOnSubscribe<List<MessageInfoBean>>() {
            // The emitter never emits. The task runs only for its side effects, on an IO thread,
            // because adapterData makes repository lookups for every row.
            @Override
            public void subscribe(ObservableEmitter<List<MessageInfoBean>> emitter) throws Exception {
                //处理成所需数据
                adapterData(list, isHaveUnReadMessage);
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Converts rows in list order and puts the family row at index 0. It reports the unread flag
     * before posting the list.
     */
    private void adapterData(List<MessageInfoBean> list, Consumer<Boolean> isHaveUnReadMessage) {
        LogUtils.d("打印所需的数据" + (list == null ? 0 : list.size()) + "----");
        //转换后的数据
        List<MessageItemViewBean> viewBeans = new ArrayList<>();
        //判断是否有未读短信
        boolean isHaveUnReadMsg = false;
        int haveUnreadNum = 0;
        // now is taken once so that every row's time is formatted against the same instant.
        long now = System.currentTimeMillis();
        // Seven days in milliseconds (604,800,000), passed with now to
        // TimeUtil.formatMessageListTime.
        long diffTime = 7 * 24 * 60 * 60 * 1000L;
        if (list != null) {
            for (MessageInfoBean infoBean : list) {
                if (!infoBean.isRead()) {
                    //如果所有消息中有一条未读消息
                    haveUnreadNum++;
                }
                MessageItemViewBean bean = adapterMessageViewBean(now, diffTime, infoBean);
                viewBeans.add(bean);
            }
        }
        //把家庭组短信添加到列表中
        MessageInfoBean familyBean = repository.getFamilyNumberInfo();
        // A family group message, when present, is converted like the other rows and counts toward
        // unread.
        if (familyBean != null) {
            if (!familyBean.isRead()) {
                //如果有一条未读消息
                haveUnreadNum++;
            }
            MessageItemViewBean bean = adapterMessageViewBean(now, diffTime, familyBean);
            // Index 0 keeps the family row at the top whatever the order of the repository list.
            viewBeans.add(0, bean);
        } else {
            //没有短信也需要添加组名
            MessageItemViewBean bean = new MessageItemViewBean();
            // With no family message a placeholder row is still shown. Its name is the cached
            // group name or the default string.
            String groupname = SpUtils.CACHE.getString("group_name");
            groupname = TextUtils.isEmpty(groupname) ? ResourcesUtils.getString(R.string.family_group) : groupname;
            bean.setName(groupname);
            ContactItemBean familyContact = new ContactItemBean();
            familyContact.setPhone_number(FcConstantUtil.FAMILY_GROUP_NUMBER);
            bean.setContactBean(familyContact);
            // Marked read and left out of haveUnreadNum, so an empty family group never lights the
            // unread flag.
            bean.setIsread(true);
            viewBeans.add(0, bean);
        }

        //如果没有一条未读消息，红点隐藏
        if (haveUnreadNum > 0) {
            // One unread contact message plus an unread family message gives haveUnreadNum 2 and a
            // true flag; zero leaves it false.
            isHaveUnReadMsg = true;
        }
        try {
            // Runs on the IO thread. An exception from the consumer is caught and printed, so the
            // list below is still posted.
            isHaveUnReadMessage.accept(isHaveUnReadMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        messageListData.postValue(viewBeans);
    }

    /**
     * Resolves the display name in order: for the family number, the cached group name or the
     * default; then the saved contact name; then the formatted number. The tag and reply fields
     * are filled only where their lookups succeed.
     */
    private MessageItemViewBean adapterMessageViewBean(long now, long diffTime, MessageInfoBean infoBean) {
        MessageItemViewBean bean = new MessageItemViewBean();
        bean.setMessageInfoBean(infoBean);
        //消息的id
        bean.setMessage_id("" + infoBean.getMessage_id());
        bean.setMessage_type(infoBean.getMessage_type());
        bean.setGroup_id(infoBean.getGroup_id());
        bean.setMessage_type(infoBean.getMessage_type());
        //是否是家庭组短信
        boolean isFamilyGroup = TextUtils.equals(infoBean.getContact_number(), FcConstantUtil.FAMILY_GROUP_NUMBER);
        // A row counts as the family group only when its contact number equals
        // FAMILY_GROUP_NUMBER.
        bean.setGroup(isFamilyGroup);
        //是否已经阅读消息
        bean.setIsread(infoBean.isRead());
        //消息的传送方向， 接收消息还是发送的
        bean.setDirection(infoBean.getDirection());
        //消息内容
        bean.setMessagebodyBean(infoBean.getMessagebody());
        // With no matching contact, a bean is built from the message's own number and country
        // code, so the row always has a contact.
        ContactItemBean contactItemBean = contactRepository.getContactByLastNumber(infoBean.getCountry_code(), infoBean.getContact_number());
        String contactName = null;
        if (contactItemBean != null) {
            contactName = contactItemBean.getContact_name();

            // Only the first tag is shown; its colours get a "#" prefix.
            TagBean tagBean = getTagBean(contactItemBean);
            if (tagBean != null) {
                //标签的背景色
                bean.setBcolor("#" + tagBean.getBcolor());
                //标签的边框色
                bean.setEcolor("#" + tagBean.getEcolor());
                //标签的集合
                List<String> tagList = new ArrayList<>();
                tagList.add(tagBean.getTag_name());
                bean.setTagNames(tagList);
            }
        } else {
            contactItemBean = new ContactItemBean();
            //没有联系人时用短信的号码构建
            contactItemBean.setPhone_number(infoBean.getContact_number());
            contactItemBean.setCountry_code(infoBean.getCountry_code());
        }
        bean.setContactBean(contactItemBean);
        StringBuffer name = new StringBuffer();
        String formatNumber;
        if (isFamilyGroup) {
            contactName = SpUtils.CACHE.getString("group_name");
            if (TextUtils.isEmpty(contactName)) {
                contactName = ResourcesUtils.getString(R.string.family_group);
            }
        }
        // With a country code "44" and number "2071234567", this formats "+442071234567". Without
        // one, it tries "+1" first, then adds a "+" unless the number already starts with one.
        if (TextUtils.isEmpty(contactName)) {
            if (!TextUtils.isEmpty(infoBean.getCountry_code())) {
                formatNumber = PhoneUtil.format("+" + infoBean.getCountry_code() + infoBean.getContact_number());
                name.append(formatNumber);
            } else {
                if (PhoneUtil.isUSANumber("+1" + infoBean.getContact_number(), false)) {
                    formatNumber = PhoneUtil.format("+1" + infoBean.getContact_number());
                    name.append(formatNumber);
                } else {
                    if (infoBean.getContact_number().startsWith("+")) {
                        formatNumber = PhoneUtil.format(infoBean.getContact_number());
                    } else {
                        formatNumber = PhoneUtil.format("+" + infoBean.getContact_number());
                    }
                    name.append(formatNumber);
                }
            }
        }
        //成员名字: 先全名   后 号码
        bean.setName(TextUtils.isEmpty(contactName) ? name.toString() : contactName);

        // Any name containing "anonymous" is replaced by the hidden-number string.
        if (bean.getName().contains("anonymous")) {
            bean.setName(ResourcesUtils.getString(R.string.calling_number_not_show));
        }

        //格式化短信的时间
        bean.setTime(TimeUtil.formatMessageListTime(infoBean.getTime(), now, diffTime));

        // The reply name is set only when there is a message body.
        if (infoBean.getMessagebody() != null) {
            //获取最后回复人的名字
            GroupInfoBean groupInfoBean = userListRepository.getGroupBean(infoBean.getMessagebody().getM_id());
            bean.setHaveAnswer(groupInfoBean != null);
            if (bean.isHaveAnswer()) {
                if (!TextUtils.isEmpty(groupInfoBean.getNickname())) {
                    bean.setAnswerName(groupInfoBean.getNickname());
                } else if (!TextUtils.isEmpty(groupInfoBean.getMember_name())) {
                    bean.setAnswerName(groupInfoBean.getMember_name());
                } else if (!TextUtils.isEmpty(groupInfoBean.getInvitee())) {
                    bean.setAnswerName(groupInfoBean.getInvitee());
                } else {
                    bean.setAnswerName(ResourcesUtils.getString(R.string.unnamed));
                }
            } else {
                bean.setAnswerName(ResourcesUtils.getString(R.string.unnamed));
            }
            // Names over 10 characters are cut: "ABCDEFGHIJKL" becomes "ABCDEFGHIJ...".
            if (!TextUtils.isEmpty(bean.getAnswerName()) && bean.getAnswerName().length() > 10) {
                bean.setAnswerName(bean.getAnswerName().substring(0, 10) + "...");
            }
        }
        return bean;
    }

    //获取联系人的标签
    private TagBean getTagBean(ContactItemBean contactItemBean) {
        if (contactItemBean == null) {
            return null;
        }
        // The tags are stored as a JSON array of IDs, and only the first is resolved. For example,
        // '["3","7"]' looks up tag "3".
        String tagId = contactRepository.getTags(contactItemBean.getCountry_code(), contactItemBean.getPhone_number());
        TagBean tagBean = null;
        // An empty tag string returns null, so the row gets no tag colours.
        if (!TextUtils.isEmpty(tagId)) {
            List<String> tagList = JSONUtils.json2List(tagId, new TypeToken<ArrayList<String>>() {
            });
            if (!tagList.isEmpty()) {
                tagBean = tagDBRepository.getTag(tagList.get(0));
            }
        }
        return tagBean;
    }

    //获取当前联系人信息
    public ContactItemBean getContact(String country, String contactNumber) {
        // Looks up by country code and number, the same way the list rows are matched.
        return contactRepository.getContactByLastNumber(country, contactNumber);
    }

    public void onPause() {
        // Drops the pending list request so its result is not used after pause; the next refresh
        // starts a new one.
        if (requestMessListCall != null) {
            requestMessListCall.cancel();
            requestMessListCall = null;
        }
    }

    //删除短信的功能
    public void deleteMessage(List<MessageItemViewBean> selectedList) {
        List<HideMessageBean> hideMessageList = new ArrayList();
        if (selectedList != null) {
            for (MessageItemViewBean viewBean : selectedList) {
                // Only rows flagged for deletion are sent. The contact number is the country code
                // joined to the phone number, so "1" and "2025550123" give "12025550123".
                if (viewBean.isDelete()) {
                    HideMessageBean hideMessageBean = new HideMessageBean();
                    if (viewBean.getContactBean() != null) {
                        hideMessageBean.setContact_number(viewBean.getContactBean().getCountry_code() + viewBean.getContactBean().getPhone_number());
                    }
                    hideMessageBean.setMessage_id(viewBean.getMessage_id());
                    hideMessageList.add(hideMessageBean);
                }
            }
        }
        // With nothing selected, it returns without a request and leaves isDeleteSucc unchanged.
        if (hideMessageList.size() == 0) {

            return;
        }
        // The repository reports the result through isDeleteSucc.
        repository.deleteMessage(hideMessageList, isDeleteSucc);
    }


    //设置消息为已读
    public void messageSetRead(String countryCode, String contactNumber) {
        //本地设置为已读
        detailsRepository.localMessageSetRead(countryCode, contactNumber);
        //网络请求设置已读
        detailsRepository.netCheckMessageRead(countryCode, contactNumber);
    }
}
