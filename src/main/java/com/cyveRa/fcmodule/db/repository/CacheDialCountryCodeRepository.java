/*
 * Lazily created shared access point for the cached dial country code table. Inserts are queued on
 * the single-thread pool, while deleteAll and the lookup run on the calling thread. The lookup
 * strips spaces and dashes first, so "86 10-1234" and "86101234" query the same value.
 */
package com.cyveRa.fcmodule.db.repository;

import android.text.TextUtils;

import com.cyveRa.common.utils.ThreadPoolUtil;
import com.cyveRa.fcmodule.db.FcDataBase;
import com.cyveRa.fcmodule.db.dao.CacheDialCountryCodeDao;
import com.cyveRa.fcmodule.db.entity.CacheDialCountryCodeBean;

/**
 * @desc: 电话拨号国家码缓存仓库
 */

public class CacheDialCountryCodeRepository {
    private static volatile CacheDialCountryCodeRepository repository;
    private CacheDialCountryCodeDao dao;

    public CacheDialCountryCodeRepository() {
        dao = FcDataBase.getDatabase().getCacheDialCountryCodeDao();
    }

    public static CacheDialCountryCodeRepository getIns() {

        // Double-checked lazy creation: the outer null check skips locking once the instance
        // exists, and the inner check stops a second construction.
        if (null == repository) {
            synchronized (CacheDialNumberRepository.class) {
                if (null == repository) {
                    repository = new CacheDialCountryCodeRepository();
                }
            }
        }
        return repository;
    }

    public void insert(CacheDialCountryCodeBean numberBean) {
        ThreadPoolUtil.getSingleThread().execute(new Runnable() {
            @Override
            public void run() {
                dao.insert(numberBean);
            }
        });

    }

    public void deleteAll() {
        dao.deleteAll();
    }

    public String getCountryCode(String phoneNumber){
        // Null or empty input returns an empty string without touching the database.
        if (TextUtils.isEmpty(phoneNumber)) return "";
        phoneNumber = phoneNumber.replace(" ", "").replace("-", "");

        return dao.getCountryCode(phoneNumber);
    }
}
