/*
 * Keeps the messages of one conversation (country code plus phone number) in Room and syncs them
 * with the server. Fetched and sent messages are saved through insert, which sets each row's read
 * flag from comma-separated account-id lists on the single-thread pool. Marking messages as read
 * is a chain: netCheckMessageRead loads unread ids off the main thread, textMessageSetRead joins
 * them, and netMessageSetRead posts them. Only on success does localMessageSetRead flag the local
 * rows. Send and read requests also pass sendnetCallBack to the network helper.
 */
package com.cyveRa.fcmodule.db.repository;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.cyveRa.R;
import com.cyveRa.common.callback.RequestNetCallBack;
import com.cyveRa.common.custom_view.dialog.IKnowDialog;
import com.cyveRa.common.network.OkHttpUtils;
import com.cyveRa.common.network.bean.NetResponseBean;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.SpUtils;
import com.cyveRa.common.utils.ThreadPoolUtil;
import com.cyveRa.common.utils.imetis.IMetisUtil;
import com.cyveRa.constant.fc.FcNetUrl;
import com.cyveRa.fcmodule.bean.MessageDetailsBean;
import com.cyveRa.fcmodule.db.FcDataBase;
import com.cyveRa.fcmodule.db.dao.MessageDetailItemDao;
import com.cyveRa.fcmodule.db.entity.MessageInfoBean;
import com.galrivio.imetis.constant.EVENT_LEVEL;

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
 * @desc: 短信详情仓库
 */

public class MessageDetailsRepository {
    public LiveData<List<MessageInfoBean>> messageDetailList;
    public MutableLiveData<Boolean> sendnetCallBack=new MutableLiveData<>();

    private MessageDetailItemDao dao;
    public int maxMessageId = 1;
    /**
     * Holds the last direction passed to getMessageDetailsItem, stored before the request
     * parameters are built.
     */
    private int direct=1;
    public MessageDetailsRepository() {
        dao = FcDataBase.getDatabase().messageDetailsDao();
    }

    /**
     * 获取未读短信的messageID
     * @param country_code
     * @param phone_number
     * @return
     */
    public List<Integer> getNoReadMessageId(String country_code,String phone_number){
        // Queries the DAO with a read value of false for this conversation and returns the
        // matching message ids.
        return dao.getNoReadMessageId(country_code,phone_number,false);
    }

    public void insert(final String phone_number, final String countryCode,final List<MessageInfoBean> list) {
        ThreadPoolUtil.getSingleThread().execute(new Runnable() {
            @Override
            public void run() {
                String m_id= SpUtils.CACHE.getString("m_id");
                if (null != list && list.size() > 0) {
                    for (int i = 0; i <list.size() ; i++) {
                        // A message counts as read for this account when its body's m_id list
                        // contains the current account id, or failing that, its text_read list
                        // does. Example: text_read "7, 9" with account id "9" splits into "7" and
                        // " 9", trims, matches, and the row is saved as read.
                        boolean read=list.get(i).getMessagebody()!=null&&containsId(list.get(i).getMessagebody().getM_id(), m_id);
                        if (!read){
                            read=containsId(list.get(i).getText_read(), m_id);
                        }
                        list.get(i).setRead(read);
                    }
                    // The read flag of each bean is set in place, then the whole list is written
                    // in one DAO call.
                    dao.insert(list);
                }
            }
        });
    }

    /**
     * Matches each comma-separated entry exactly after trimming, so id "1" does not match "12".
     * Null or empty ids give false.
     */
    private static boolean containsId(String ids, String id) {
        if (TextUtils.isEmpty(ids)) return false;
        for (String s : ids.split(",")) {
            if (s.trim().equals(id)) return true;
        }
        return false;
    }

    public Call getMessageDetailsItem(String phone_number, String country_code, int direct, int number) {
        // Returns null without sending a request when the isopen_service flag is off, so callers
        // must handle a null Call.
        if (!SpUtils.CACHE.getBoolean("isopen_service")) return null;
        this.direct = direct;
        HashMap<String, Object> params = new HashMap<>();
        params.put("contact_number", phone_number);
        params.put("country_code", country_code);
        params.put("message_id", number);
        params.put("direct", this.direct);
        return OkHttpUtils.getInstance().netRequestNoDialog(1, FcNetUrl.information_detail, params, new TypeToken<NetResponseBean<ArrayList<MessageInfoBean>>>() {
        }, new RequestNetCallBack<ArrayList<MessageInfoBean>>() {
            @Override
            public void onSucc(ArrayList<MessageInfoBean> list) {
                // Only non-empty result lists are stored. The error and failure callbacks do
                // nothing, so local rows stay as they were.
                if(list!=null && !list.isEmpty()){
                    insert(phone_number,country_code,list);
                }

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFail(NetResponseBean e) {

            }
        });
    }


    public void getMessageDetailList(String countryCode,String phone_number){
        // Builds the LiveData only on the first call. The field stays null until then, so observe
        // it after calling this.
        if (null == messageDetailList){
            messageDetailList = dao.getAllMessages(countryCode,phone_number);
        }
    }

    public void send(final String con_number, final String country_code, final String textmessage) {
        // Null, empty or whitespace-only text shows a dialog and returns before any request.
        if (TextUtils.isEmpty(textmessage) || TextUtils.isEmpty(textmessage.trim())) {
            IKnowDialog.showIKnowDialog(ResourcesUtils.getString(R.string.cant_send_empty_text));
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("contact_number", con_number);
        params.put("country_code", country_code);
        // The trimmed text is sent, so leading and trailing spaces are not part of the request.
        params.put("text", textmessage.trim());
        OkHttpUtils.getInstance().netRequest(2, FcNetUrl.message_send, params, sendnetCallBack, new TypeToken<NetResponseBean<MessageInfoBean>>() {
        }, new RequestNetCallBack<MessageInfoBean>() {
            @Override
            public void onSucc(final MessageInfoBean messageBean) {
                // Success and both failure paths each record one statistics event, with isSucc set
                // to the outcome.
                recordSendMessage(true);
                ThreadPoolUtil.getSingleThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        List<MessageInfoBean> list=new ArrayList<>();
                        String mId= SpUtils.CACHE.getString("m_id");
                        // Appends the sender's own account id to text_read, so insert finds it and
                        // stores the message as read. Example: text_read "4" with id "9" becomes
                        // "4,9".
                        String text_read=messageBean.getText_read();
                        if (TextUtils.isEmpty(text_read)){
                            messageBean.setText_read(mId);
                        }else{
                            messageBean.setText_read(text_read+","+mId);
                        }
                        list.add(messageBean);
                        insert(con_number,country_code,list);
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                recordSendMessage(false);
            }

            @Override
            public void onFail(NetResponseBean e) {
                super.onFail(e);
                recordSendMessage(false);
            }
        });
    }

    /**
     * 发送短信记录
     * @param b
     */
    public void recordSendMessage(boolean b) {
        HashMap<String, Object> conditions = new HashMap<>();
        conditions.put("isSucc", b);
        IMetisUtil.recordStatistics("event_send_massage_times", ResourcesUtils.getString(R.string.event_send_massage), conditions,true, EVENT_LEVEL.INFO);
    }

    /**
     * 设置消息为已读
     *
     * @param tempList
     * @param country_code
     * @param phone_number
     */
    public void textMessageSetRead(List<Integer> tempList, final String country_code, final String phone_number) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Joins the ids with commas and no spaces, so [5, 8, 13] becomes "5,8,13". A null
                // or empty list emits nothing, so no request is made. The request always passes
                // read_type "1".
                StringBuffer sb = new StringBuffer();
                if (null != tempList && tempList.size() > 0) {
                    for (int i = 0; i < tempList.size(); i++) {
                        if (i == 0) {
                            sb.append(tempList.get(i));
                        } else {
                            sb.append(",").append(tempList.get(i));
                        }

                    }
                    emitter.onNext(sb.toString());
                }
            }
        })
            .subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread())
            .subscribe(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    netMessageSetRead(s, "1", country_code, phone_number);
                }
            });

    }

    /**
     * 消息已读网络请求
     *
     * @param message_ids  消息ID，逗号隔开
     * @param read_type    已读类型
     * @param country_code
     * @param phone_number
     */
    public void netMessageSetRead(String message_ids, String read_type, final String country_code, final String phone_number) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("message_ids", message_ids);
        params.put("read_type", read_type);
        OkHttpUtils.getInstance().netRequestNoDialog(2, FcNetUrl.Message_Read, params, sendnetCallBack, new TypeToken<NetResponseBean<MessageDetailsBean>>() {
        }, new RequestNetCallBack<MessageDetailsBean>() {
            @Override
            public void onSucc(MessageDetailsBean e) {
                // Local rows are marked read only after the server accepts the request. On error
                // or failure they stay unread, and the next netCheckMessageRead returns them
                // again.
                localMessageSetRead(country_code, phone_number);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFail(NetResponseBean e) {

            }
        });
    }

    /**
     * 消息本地消息设置已读
     *
     * @param country_code
     * @param phone_number
     */
    public void localMessageSetRead(String country_code, String phone_number) {
        final String country_callnumber = country_code;
        final String phone = phone_number;
        // The account id is read once before queuing, so the background task uses the value
        // current at call time.
        final String tempMid= SpUtils.CACHE.getString("m_id");
        ThreadPoolUtil.getSingleThread().execute(new Runnable() {
            @Override
            public void run() {
                // Loads the conversation's unread rows, appends the account id to each text_read,
                // sets read to true, and writes them all back in one insert call.
                List<MessageInfoBean> byCallNumberCountry = dao.getNoReadMessageList(country_callnumber, phone, "0");
                if (null != byCallNumberCountry && byCallNumberCountry.size() > 0) {
                    List<MessageInfoBean> tempList = new ArrayList<>();
                    for (MessageInfoBean bean : byCallNumberCountry) {
                        String text_read = bean.getText_read();
                        String result = TextUtils.isEmpty(text_read) ? tempMid : text_read + "," + tempMid;
                        bean.setText_read(result);
                        bean.setRead(true);
                        tempList.add(bean);
                    }
                    dao.insert(tempList);
                }
            }
        });

    }

    public LiveData<List<String>> getText(int phoneDirectFino) {
        return dao.getText();
    }

    public int getmaxMessageId(String phone_number, String country_code) {
        // Note the argument order: phone number first, then country code, the reverse of most
        // methods here.
        return dao.getMaxMessageId(phone_number, country_code);
    }


    public void netCheckMessageRead(String country_code, String phone_number) {
        Observable.create(new ObservableOnSubscribe<List<Integer>>() {

            @Override
            public void subscribe(ObservableEmitter<List<Integer>> e) throws Exception {
                // Copies the possibly null DAO result into a fresh list, so onNext never receives
                // null, which RxJava 2 rejects.
                ArrayList<Integer> TempList = new ArrayList<>();
                List<Integer> noReadList = getNoReadMessageId(country_code, phone_number);
                if (noReadList != null) {
                    TempList.addAll(noReadList);
                }
                e.onNext(TempList);
            }
        })
            .subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread())
            .subscribe(new Consumer<List<Integer>>() {
                @Override
                public void accept(List<Integer> integers) throws Exception {
                    // An empty list ends the chain here, so no read request is sent when nothing
                    // is unread.
                    if (integers.size() > 0) {
                        textMessageSetRead(integers, country_code, phone_number);
                    }
                }
            });
    }

}
