/*
 * Lazily created shared wrapper over the cached dial number DAO. It forwards insert, delete-all
 * and three lookups by phone number. Every call runs synchronously on the caller's thread, because
 * no thread switching happens here.
 */
package com.cyveRa.fcmodule.db.repository;

import com.cyveRa.fcmodule.db.FcDataBase;
import com.cyveRa.fcmodule.db.dao.CacheDialNumberDao;
import com.cyveRa.fcmodule.db.entity.CacheDialNumberBean;

/**
 * @desc: 电话拨号号码仓库
 */

public class CacheDialNumberRepository {
    private static CacheDialNumberRepository repository;
    private CacheDialNumberDao dao;

    public CacheDialNumberRepository() {
        dao = FcDataBase.getDatabase().getCacheDialNumberDao();
    }

    public static CacheDialNumberRepository getDatabase() {

        // The first caller builds the instance under the class lock, and later calls return the
        // same object.
        if (null == repository) {
            synchronized (CacheDialNumberRepository.class) {
                if (null == repository) {
                    repository = new CacheDialNumberRepository();
                }
            }
        }
        return repository;
    }

    public void insert(CacheDialNumberBean numberBean) {
        dao.insert(numberBean);
    }

    public void deleteAll() {
        dao.deleteAll();
    }

    public String getFullNumber(String phoneNumber){
        return dao.getFullNumber(phoneNumber);
    }

    /**
     * Because of the primitive int return, a missing row cannot be reported as null from here.
     */
    public int getDialNumber(String phoneNumber){
        return dao.getDialNumber(phoneNumber);
    }

    public CacheDialNumberBean getNumberInfo(String phoneNumber){
        return dao.getNumberInfo(phoneNumber);
    }
}
