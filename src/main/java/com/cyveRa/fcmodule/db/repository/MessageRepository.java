/*
 * Keeps the local message table in step with the server and the phone's contacts, and hands the
 * merged list to a caller's Consumer on the main thread. getMessageListAndContact starts two jobs
 * for one round, a contact sync and a network fetch, both keyed by a timestamp in timer. Each job
 * bumps that timestamp's counter when it finishes, and the network path reloads the full list only
 * if it finishes second. Fetched rows get a read flag from the current m_id before they are
 * stored. After each store, maxTime is refreshed and then sent as the sync key on the next fetch.
 */
package com.cyveRa.fcmodule.db.repository;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.cyveRa.common.callback.RequestNetCallBack;
import com.cyveRa.common.network.OkHttpUtils;
import com.cyveRa.common.network.bean.NetResponseBean;
import com.cyveRa.common.utils.LogUtils;
import com.cyveRa.common.utils.PhoneContactsUtils;
import com.cyveRa.common.utils.SpUtils;
import com.cyveRa.common.utils.ThreadPoolUtil;
import com.cyveRa.constant.fc.FcConstantUtil;
import com.cyveRa.constant.fc.FcNetUrl;
import com.cyveRa.fcmodule.bean.HideMessageBean;
import com.cyveRa.fcmodule.db.FcDataBase;
import com.cyveRa.fcmodule.db.dao.MessageDetailItemDao;
import com.cyveRa.fcmodule.db.entity.MessageInfoBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MessageRepository {
   /**
    * Live view of the newest family-group rows, bound once in the constructor.
    */
   public    LiveData<List<MessageInfoBean>> newestMessList;
    private MessageDetailItemDao dao;
    /**
     * Sync key sent with each fetch; it is replaced by dao.getMaxTime() after a stored batch and
     * read from the calling thread without a lock.
     */
    private String maxTime = "";
    /**
     * Maps a round's timestamp to how many of its two jobs have finished. Only the latest round's
     * timestamp is kept, so callbacks from older rounds find no entry and emit nothing. Every read
     * or bump of a count happens while holding this map's lock.
     */
    private volatile  ArrayMap<Long,Integer> timer=new ArrayMap<>();
    public MessageRepository() {
        dao= FcDataBase.getDatabase().messageDetailsDao();
        newestMessList=dao.getNewestList(FcConstantUtil.FAMILY_GROUP_NUMBER);
    }

    /**
     * Stores a fetched batch on the ThreadPoolUtil.getSingleThread() executor and then counts this
     * job as finished for timeMillis. The merged list goes to dataReturn only when the count
     * reaches 2, which means the contact sync finished first.
     */
    public void insert(final long timeMillis, final List<MessageInfoBean> list, Consumer<List<MessageInfoBean>> dataReturn) {
       final String tempMid=SpUtils.CACHE.getString("m_id");
        ThreadPoolUtil.getSingleThread().execute(new Runnable() {
            @Override
            public void run() {
                if(list!=null){
                    for (int i=0;i<list.size();i++){
                        MessageInfoBean messageInfoBean=list.get(i);
                        // A row counts as read when the current m_id is one of the comma-separated
                        // entries in the body's m_id or in text_read. For example, text_read
                        // "12,34" with m_id "34" gives true, while "123" does not match "12"
                        // because whole entries are compared.
                        boolean isRead=(messageInfoBean.getMessagebody()!=null&&!TextUtils.isEmpty(messageInfoBean.getMessagebody().getM_id())&&Arrays.asList(messageInfoBean.getMessagebody().getM_id().split(",")).contains(tempMid))||(!TextUtils.isEmpty(messageInfoBean.getText_read())&&Arrays.asList(messageInfoBean.getText_read().split(",")).contains(tempMid));
                        list.get(i).setRead(isRead);
                    }
                    dao.insert(list);
                }
                int count;
                synchronized (timer) {
                    Integer integer = timer.get(timeMillis);
                    // A newer round has cleared the map, so this batch stays stored but nothing is
                    // emitted and maxTime is not refreshed.
                    if (integer == null) {
                        return;
                    }
                    count = integer + 1;
                    timer.put(timeMillis, count);
                }
                boolean isAll=count==2;
                LogUtils.d("打印所需数据---"+count);
                // This is the first job to finish: the contact sync is still running and emits the
                // list itself, so only the sync key is refreshed here.
                if (count==1) {
                    getMaxTime();
                    return;
                }
                //每次存储完数据后进行数据获取
                getMessageList(isAll,dataReturn);
                getMaxTime();
            }
        });
    }

    public void getMaxTime(){
        maxTime=dao.getMaxTime();
    }
    /**
     * Returns null without any request when the isopen_service flag is off, leaving only the
     * contact path of the round to emit. On failure or error the stored list is emitted at once
     * without bumping the counter, and the contact sync still emits its own reload.
     */
    public Call getMessageInfo(final long timeMillis, boolean isForce, Consumer<List<MessageInfoBean>> dataReturn){
        boolean isOpen = SpUtils.CACHE.getBoolean("isopen_service");
        if (!isOpen) {
            return null;
        }
        Map<String ,Object> paras=new HashMap<>();
        LogUtils.d("获取新消息"+isForce+"----");
        paras.put("synckey",maxTime);
        paras.put("top_list_count",20);
        return OkHttpUtils.getInstance().netRequestNoDialog(1, FcNetUrl.information_list, paras, new TypeToken<NetResponseBean<ArrayList<MessageInfoBean>>>() {
        }, new RequestNetCallBack<ArrayList<MessageInfoBean>>() {
            @Override
            public void onSucc(ArrayList<MessageInfoBean> data) {
                insert(timeMillis,data,dataReturn);
            }

            @Override
            public void onError(Throwable e) {
                    //异常获取
                    getMessageList(true,dataReturn);
            }

            @Override
            public void onFail(NetResponseBean response) {
                //异常获取
                getMessageList(true,dataReturn);
            }
        });
    }

    /**
     * Reads every family-group row on the io scheduler and delivers it to consumer on the main
     * thread. A null query result becomes an empty list, and isAll false makes the call do
     * nothing.
     */
    private void getMessageList(boolean isAll,Consumer<List<MessageInfoBean>> consumer){
        if(!isAll){
            return;
        }
       Observable.create(new ObservableOnSubscribe<List<MessageInfoBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MessageInfoBean>> emitter) throws Exception {
                List<MessageInfoBean> messageInfoBeans = dao.getAllList(FcConstantUtil.FAMILY_GROUP_NUMBER);
                emitter.onNext(messageInfoBeans==null?new ArrayList<MessageInfoBean>():messageInfoBeans);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }




    /**
     * Asks the server to hide the given messages for this member and group; the local rows are
     * removed only after success.
     */
    public void deleteMessage(final List<HideMessageBean> items, MutableLiveData<Boolean> data){
        Map<String ,Object> paras=new HashMap<>();
        paras.put("m_id", SpUtils.CACHE.getString("m_id"));
        paras.put("group_id", SpUtils.CACHE.getString("group_id"));
        paras.put("messages", items);
        OkHttpUtils.getInstance().netRequest(2, false,false,FcNetUrl.message_hide, paras, data, new TypeToken<NetResponseBean<Object>>() {
        }, new RequestNetCallBack<Object>() {
            @Override
            public void onSucc(Object data) {
                deleteDao(items);
            }
        });
    }

    /**
     * Deletes one local row per item by contact_number on the io scheduler; a null or empty list
     * deletes nothing.
     */
    private void deleteDao(final List<HideMessageBean> items) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                if (items == null || items.isEmpty()) {
                    return;
                }
                for (int i = 0; i < items.size(); i++) {
                    dao.delete(items.get(i).getContact_number());
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    //获取家庭群的记录
    public  MessageInfoBean getFamilyNumberInfo(){
        return dao.getFamilyNumberInfo(FcConstantUtil.FAMILY_GROUP_NUMBER);
    }

    /**
     * Starts a new round, and clearing timer makes every earlier round's late callbacks emit
     * nothing. The contact sync starts before the fetch. The returned Call, null when the service
     * flag is off, lets the caller cancel the request.
     */
    public Call getMessageListAndContact(boolean isForce, Consumer<List<MessageInfoBean>> consumer) {
        long currentTimeMillis = System.currentTimeMillis();
        synchronized (timer) {
            timer.clear();
            timer.put(currentTimeMillis,0);
        }
        synchronizationGetPhone(currentTimeMillis,consumer);
        return getMessageInfo(currentTimeMillis,isForce,consumer);
    }

    private void synchronizationGetPhone(final long timeMillis,Consumer<List<MessageInfoBean>> listConsumer) {
        PhoneContactsUtils.synchronizationGetPhone(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                int count;
                synchronized (timer) {
                    Integer integer = timer.get(timeMillis);
                    if (integer == null) {
                        return;
                    }
                    count = integer + 1;
                    timer.put(timeMillis, count);
                }
                LogUtils.d("打印所需数据｜｜｜"+count);
                getMessageList(true,listConsumer);
            }
        });
    }

    /**
     * Runs on the calling thread and marks each row from getNoReadMessageList(fromId, toId, "0")
     * as read by appending the current m_id to text_read. For example, "12" becomes "12,34" and an
     * empty value becomes "34". All changed rows are then written back in one dao.insert call.
     */
    public void localMessageSetRead(String fromId,String toId){
        String myId= SpUtils.CACHE.getString("m_id");
        List<MessageInfoBean>  messageInfoBeans=dao.getNoReadMessageList(fromId,toId,"0");
        if(messageInfoBeans!=null&&messageInfoBeans.size()>0){
            List<MessageInfoBean> cacheList=new ArrayList<>();
            for (MessageInfoBean item:messageInfoBeans){
                String read = item.getText_read();
                String isRead=TextUtils.isEmpty(read)?myId:read+","+myId;
                item.setText_read(isRead);
                item.setRead(true);
                cacheList.add(item);
                LogUtils.d("打印消息未读数据"+isRead+"----"+messageInfoBeans.size());
            }
            dao.insert(cacheList);
        }
    }
}
