/*
 * Keeps the local group-member table in step with server calls that list, add, edit and remove
 * members. Each public write sends its request through OkHttpUtils first and applies the same
 * change locally only in the success callback, on the ThreadPoolUtil.getSingleThread() executor.
 * Reads go straight to GroupInfoDao on the caller's thread. Callers watch groupInfos, or the
 * LiveData they pass in, to learn when a change has landed.
 */
package com.cyveRa.fcmodule.db.repository;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.cyveRa.common.callback.RequestNetCallBack;
import com.cyveRa.common.network.OkHttpUtils;
import com.cyveRa.common.network.bean.NetResponseBean;
import com.cyveRa.common.utils.SpUtils;
import com.cyveRa.common.utils.ThreadPoolUtil;
import com.cyveRa.constant.fc.FcNetUrl;
import com.cyveRa.fcmodule.bean.InviteMemberBean;
import com.cyveRa.fcmodule.db.FcDataBase;
import com.cyveRa.fcmodule.db.dao.GroupInfoDao;
import com.cyveRa.fcmodule.db.entity.GroupInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserListRepository {
    private GroupInfoDao groupInfoDao;
            /**
             * Ends up holding the DAO's list LiveData assigned in the constructor.
             */
            public   LiveData<List<GroupInfoBean>> groupInfos=null;
    public UserListRepository() {
        this.groupInfoDao = FcDataBase.getDatabase().groupInfoDao();

        groupInfos= new MutableLiveData<List<GroupInfoBean>>();
        // Overwrites the placeholder assigned just above, so observers of groupInfos follow the
        // DAO's LiveData.
        groupInfos=groupInfoDao.getGroupInfoList();

    }


    private void insertGroupInfoBean( final GroupInfoBean groupInfoBean) {
        ThreadPoolUtil.getSingleThread().execute(new Runnable() {
            @Override
            public void run() {
                groupInfoDao.insert(groupInfoBean);
            }
        });
    }

    /**
     * When id is the current user's m_id and a LiveData is given, this posts true and returns
     * without deleting the row. In every other case the row is deleted and nothing is posted.
     */
    private void deleteGroupInfoBean( final String id, final MutableLiveData<Boolean> isDeleteMemberSucc) {
        ThreadPoolUtil.getSingleThread().execute(new Runnable() {
            @Override
            public void run() {
                String m_id = SpUtils.CACHE.getString("m_id");
                if(TextUtils.equals(m_id,id)){
                    //删除的是自身
                    if(isDeleteMemberSucc!=null){
                        isDeleteMemberSucc.postValue(true);
                        return;
                    }
                }

                groupInfoDao.delete(id);
            }
        });
    }

    /**
     * Replaces the table: all rows are deleted before the insert, and a null list leaves it empty.
     */
    public void insertGroupInfoList( final ArrayList<GroupInfoBean> list) {
        ThreadPoolUtil.getSingleThread().execute(new Runnable() {
            @Override
            public void run() {
                groupInfoDao.deleteAll();
                if(list!=null){
                    groupInfoDao.insert(list);
                }
            }
        });
    }

    /**
     * Writes the new nickname for id locally, then posts true, if a LiveData is given, so the
     * caller can refresh.
     */
    private void updateGroupInfo(final MutableLiveData<Boolean> isRefresh, final String name, final  String id) {
        ThreadPoolUtil.getSingleThread().execute(new Runnable() {
            @Override
            public void run() {
                groupInfoDao.upGroupInfo(name, id);
                if (isRefresh != null) {
                    isRefresh.postValue(true);
                }
            }
        });
    }

    /**
     * Looks up a single member by id through the DAO's getName query.
     */
    public GroupInfoBean getGroupBean(String id){
        return groupInfoDao.getName(id);
    }

    public GroupInfoBean getGroupBeanByNumber(String number){
        return groupInfoDao.getGroupBeanByNumber(number);
    }

    /**
     * Fetches the full member list with no parameters, and a non-null result replaces every stored
     * row. Failure and error go to the base callback handling, with isSucc handed to the request
     * helper.
     */
    public void netGetUsers(boolean isShowDialog,boolean isShowToast, MutableLiveData<Boolean> isSucc) {
        Map<String ,Object> paras=new HashMap<>();
        OkHttpUtils.getInstance().netRequest(1,isShowDialog,isShowToast,FcNetUrl.user_list, paras, isSucc, new TypeToken<NetResponseBean<ArrayList<GroupInfoBean>>>() {
        }, new RequestNetCallBack<ArrayList<GroupInfoBean>>() {
            @Override
            public void onSucc(ArrayList<GroupInfoBean> data) {
                if(data!=null){
                    insertGroupInfoList(data);
                }
            }

            @Override
            public void onFail(NetResponseBean response) {
                super.onFail(response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }



    /**
     * Removes the member on the server by m_id and then locally through deleteGroupInfoBean.
     * isDeleteMemberSucc receives a value there only when the removed member is the current user.
     */
    public void deleteMember( final GroupInfoBean groupInfoBean,  final MutableLiveData<Boolean> isDeleteMemberSucc) {
        Map<String ,Object> paras=new HashMap<>();
        paras.put("member_id",groupInfoBean.getM_id());
        OkHttpUtils.getInstance().netRequest(3,FcNetUrl.user_delete, paras, new TypeToken<NetResponseBean<Object>>() {
        }, new RequestNetCallBack<Object>() {
            @Override
            public void onSucc(Object data) {
                deleteGroupInfoBean(groupInfoBean.getM_id(),isDeleteMemberSucc);
            }
        });
    }

    /**
     * Sends the invite fields to the server and stores the member object returned on success.
     */
    public void addGroupInfo( final InviteMemberBean inviteMemberBean, final MutableLiveData<Boolean> data) {

        Map<String ,Object> paras=new HashMap<>();
        paras.put("invitee",inviteMemberBean.getInvitee());
        paras.put("invitee_id",inviteMemberBean.getInvitee_id());
        paras.put("id",inviteMemberBean.getId());
        OkHttpUtils.getInstance().netRequest(2,FcNetUrl.user_add, paras, data, new TypeToken<NetResponseBean<GroupInfoBean>>() {
        }, new RequestNetCallBack<GroupInfoBean>() {
            @Override
            public void onSucc(GroupInfoBean groupData) {
                insertGroupInfoBean(groupData);
            }
        });
    }

    /**
     * The local nickname changes only after the server accepts the edit, and it is taken from the
     * name and id passed in, not from the returned bean.
     */
    public void editGroupInfo( final MutableLiveData<Boolean> isRefresh,final String name, final String id) {
        Map<String ,Object> paras=new HashMap<>();
        paras.put("nickname",name);
        paras.put("member_id",id);

        OkHttpUtils.getInstance().netRequest(4,FcNetUrl.user_edit, paras, new TypeToken<NetResponseBean<GroupInfoBean>>() {
        }, new RequestNetCallBack<GroupInfoBean>() {
            @Override
            public void onSucc(GroupInfoBean data) {
              updateGroupInfo(isRefresh,name,id);
            }
        });
    }

    public LiveData<GroupInfoBean> getUserBean(String id) {
        return groupInfoDao.get(id);
    }
    public List<GroupInfoBean> getUserList() {
        return groupInfoDao.getGroupList();
    }
    public boolean isSysMember(String id) {
        return groupInfoDao.isSysMember(id);
    }
}
