/*
 * Stores and looks up contacts in the local Room table, and exposes the full list as LiveData
 * obtained once from the DAO. Writes (bulk insert, single update, delete) are queued on the shared
 * single-thread pool, so they run in submission order. They can report completion through a
 * caller-supplied MutableLiveData via postValue. Lookups first query with the current account id
 * from SpUtils.CACHE "m_id", then fall back to the DAO overload that takes only the number.
 */
package com.cyveRa.fcmodule.db.repository;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyveRa.common.utils.JSONUtils;
import com.cyveRa.common.utils.PhoneContactsUtils;
import com.cyveRa.common.utils.SpUtils;
import com.cyveRa.common.utils.ThreadPoolUtil;
import com.cyveRa.fcmodule.bean.MultiAddContactJson;
import com.cyveRa.fcmodule.bean.SystemContactDetailBean;
import com.cyveRa.fcmodule.db.FcDataBase;
import com.cyveRa.fcmodule.db.dao.ContactItemDao;
import com.cyveRa.fcmodule.db.entity.ContactItemBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 联系人仓库
 */

public class ContactRepository {
    private ContactItemDao dao;
    public LiveData<List<ContactItemBean>> contactList;

    public ContactRepository() {
        dao = FcDataBase.getDatabase().contactItemDao();
        contactList = dao.getContactList();
    }

    /**
     * 添加联系人列表
     * @param list  联系人列表
     * @param isRefresh  是否需要清空原来的联系人表
     * @param dataUpdating 数据更新监听
     */
    public void insert(List<ContactItemBean> list,boolean isRefresh,MutableLiveData<Boolean> dataUpdating) {
        ThreadPoolUtil.getSingleThread().execute(new Runnable() {
            @Override
            public void run() {
                // Clearing happens before inserting, so a refresh with an empty list leaves the
                // table empty.
                if (isRefresh){
                    dao.deleteAll();
                }
                if (null != list && list.size() > 0) {
                    List<ContactItemBean> copyList = new ArrayList<>();
                    for (ContactItemBean itemBean : list) {
                        // Each bean is marked as a contact and stamped with the current account
                        // id. The passed beans themselves are changed, and copyList holds the same
                        // references.
                        itemBean.setIscontact(true);
                        itemBean.setM_id(SpUtils.CACHE.getString("m_id"));
                        copyList.add(itemBean);
                    }
                    dao.insert(copyList);
                }
                if (null != dataUpdating) {
                    // Posts true when anything changed: a refresh always counts, while a plain
                    // insert counts only with a non-empty list. postValue is needed because this
                    // runs on a pool thread.
                    dataUpdating.postValue(isRefresh || (null != list && list.size() > 0));
                }
            }
        });

    }

    /**
     * @desc: 同步插入联系人列表（在调用线程中执行）
     */
    public void synchronizationInsert(List<ContactItemBean> list,boolean isRefresh) {
        // Same steps as insert, but run on the caller's thread, so the rows are written when the
        // method returns. No completion value is posted.
        if (isRefresh) {
            dao.deleteAll();
        }
        if (null != list && list.size() > 0) {
            List<ContactItemBean> copyList = new ArrayList<>();
            for (ContactItemBean itemBean : list) {
                itemBean.setIscontact(true);
                itemBean.setM_id(SpUtils.CACHE.getString("m_id"));
                copyList.add(itemBean);
            }
            dao.insert(copyList);
        }
    }

    /**
     * 更新联系人列表
     * @param itemBean
     */
    public void upDate(ContactItemBean itemBean, MutableLiveData<Boolean> dataUpdating) {
        ThreadPoolUtil.getSingleThread().execute(new Runnable() {
            @Override
            public void run() {
                // The contact id goes to the DAO delete before re-inserting, so the rows written
                // below replace what was stored for that id.
                dao.delete(new String[]{itemBean.getContact_id()});
                List<ContactItemBean> copyContact = new ArrayList<>();
                itemBean.setIscontact(true);
                if (!TextUtils.isEmpty(itemBean.getContact_json())) {
                    // When contact_json parses to a bean with phone numbers, one row is built per
                    // non-empty number. Otherwise the single bean is inserted as is. Example:
                    // numbers ["1","","2"] give two rows, with phone_number 1 and 2.
                    MultiAddContactJson zjson = JSONUtils.jsonToBean(itemBean.getContact_json(), MultiAddContactJson.class);
                    if (null != zjson && null != zjson.getPhone_numbers() && zjson.getPhone_numbers().size() > 0) {
                        for (String s : zjson.getPhone_numbers()) {
                            if (!TextUtils.isEmpty(s)) {
                                itemBean.setPhone_number(s);
                                itemBean.setM_id(zjson.getM_id());
                                // The JSON round trip gives an independent copy. This is needed
                                // because itemBean is overwritten on the next iteration, and
                                // without the copy every row would share the last number.
                                ContactItemBean copyBean = JSONUtils.jsonToBean(JSONUtils.objectToJson(itemBean), ContactItemBean.class);
                                copyContact.add(copyBean);
                            }
                        }
                    } else {
                        copyContact.add(itemBean);
                    }
                } else {
                    copyContact.add(itemBean);
                }
                dao.insert(copyContact);

                if (null != dataUpdating) {
                    // If every parsed number is empty, no row is collected and false is posted.
                    dataUpdating.postValue(copyContact.size() > 0 ? true : false);
                }
            }
        });

    }


    /**
     * 获取联系人标签
     *
     * @param countryCode
     * @param phone_number
     * @return
     */
    public String getTags(String countryCode, String phone_number) {
        // Falls back to the number-only overload when the account-scoped tags are null or empty.
        String tags = dao.getTags(SpUtils.CACHE.getString("m_id"), phone_number);
        if (TextUtils.isEmpty(tags)) {
            tags = dao.getTags(phone_number);
        }
        return tags;
    }

    /**
     * 通过号码查询联系人名称（无CountryCode）
     *
     * @param countryCode
     * @param phone_number
     * @return
     */
    public String getNameByNumber(String countryCode, String phone_number) {
        String name = dao.getContactNameByNumber(SpUtils.CACHE.getString("m_id"),
            phone_number);
        if (TextUtils.isEmpty(name)) {
            name = dao.getContactNameByNumber(phone_number);
        }
        return name;
    }

    public void delete(String[] split){
        ThreadPoolUtil.getSingleThread().execute(new Runnable() {
            @Override
            public void run() {
                if (null != split){
                    dao.delete(split);
                }
            }
        });

    }

    /**
     * @desc: 根据号码获取联系人
     */
    public ContactItemBean getContactByLastNumber(String countryCode, String phoneNumber){
        // Falls back only when the account-scoped query finds no row at all (null).
        ContactItemBean contactItemBean=dao.getContactByLastNumber(SpUtils.CACHE.getString("m_id"),phoneNumber);
        if (null==contactItemBean){
            contactItemBean=dao.getContactByLastNumber(phoneNumber);
        }
        return contactItemBean;
    }

    /**
     * 根据手机号码请求系统联系人详细信息
     *
     * @param number
     * @param consumer
     */
    public void getContactIdByLastNumber(final String number,
                                         final Consumer<SystemContactDetailBean> consumer) {

        // Reads the contact id on an io thread, then switches to the main thread. A non-empty id
        // loads full system contact details for the consumer. Otherwise the consumer gets a bean
        // whose id is null or empty.
        Observable.create(new ObservableOnSubscribe<SystemContactDetailBean>() {
            @Override
            public void subscribe(ObservableEmitter<SystemContactDetailBean> emitter) throws Exception {

                String contact_id = dao.getContactIdByLastNumber(
                    SpUtils.CACHE.getString("m_id"), number);

                SystemContactDetailBean systemDetailBean = new SystemContactDetailBean();
                systemDetailBean.setId(contact_id);
                emitter.onNext(systemDetailBean);
            }
        })
            .subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread())
            .subscribe(new Consumer<SystemContactDetailBean>() {
                @Override
                public void accept(SystemContactDetailBean systemDetailBean) throws Exception {
                    if (!TextUtils.isEmpty(systemDetailBean.getId())) {
                        PhoneContactsUtils.getSysContactDetailByContactId(
                                systemDetailBean.getId(), consumer);
                    }else{
                        consumer.accept(systemDetailBean);
                    }
                }
            });
    }
}
