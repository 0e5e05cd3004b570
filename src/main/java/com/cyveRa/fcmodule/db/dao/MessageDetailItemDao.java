/*
 * Declares the storage operations for MessageInfoBean records: a bulk insert; deletes of all rows,
 * by owner and group, or by group id; live and one-shot message queries; counts; and lookups of
 * the latest time and highest message id.
 */
package com.cyveRa.fcmodule.db.dao;

import androidx.lifecycle.LiveData;

import com.cyveRa.fcmodule.db.entity.MessageInfoBean;

import java.util.List;

public interface MessageDetailItemDao {
    void insert(List<MessageInfoBean> foodEntities);

    void deleteAll();

    void deleteAll(String owner,String groupID);

    void delete(String groupId);

    int getCount(String[] data);

    LiveData<List<MessageInfoBean>> getAllMessages(String onwer, String groupPhone);

    LiveData<List<MessageInfoBean>> getNewestList(String groupPhone);

    LiveData<List<String>> getText();

    List<MessageInfoBean> getAllList(String groupPhone);

    String getMaxTime();

    List<MessageInfoBean> getNoReadMessageList(String onwer,String groupPhone,String statu);

    /**
     * What statu and isNoRead match against is decided by the class that implements this
     * interface.
     */
    List<Integer> getNoReadMessageId(String onwer, String groupPhone, boolean isNoRead);

    int  getMaxMessageId(String onwer, String groupPhone);

    int getUnReadCount(boolean isNoRead);

    MessageInfoBean getFamilyNumberInfo(String alis);

}
