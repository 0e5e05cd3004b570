/*
 * Declares group-info data access: single and batch inserts, plain and LiveData reads, an update
 * taking group_id and name, lookups by number, two deletes, and a boolean membership check by
 * number.
 */
package com.cyveRa.fcmodule.db.dao;

import androidx.lifecycle.LiveData;

import com.cyveRa.fcmodule.db.entity.GroupInfoBean;

import java.util.List;

public interface GroupInfoDao {

    void insert(GroupInfoBean info);

    void insert(List<GroupInfoBean> info);

    List<GroupInfoBean> getGroupList();

    LiveData<GroupInfoBean> get(String group);

    LiveData<List<GroupInfoBean>> getGroupInfoList();

    void upGroupInfo(String group_id, String name);

    GroupInfoBean getGroupBeanByNumber(String number);

    GroupInfoBean getName(String number);

    void delete(String group_id);

    void deleteAll();

    boolean isSysMember(String number);
}
