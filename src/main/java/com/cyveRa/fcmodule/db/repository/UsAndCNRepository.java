/*
 * Gives access to the stored country table through a lazily created shared instance, though the
 * public constructor also allows separate ones. The bulk insert and the name lookup run on the
 * ThreadPoolUtil.getSingleThread() executor. deleteAll, getCountryBean and getCountNumber run on
 * the caller's thread.
 */
package com.cyveRa.fcmodule.db.repository;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.cyveRa.common.utils.ThreadPoolUtil;
import com.cyveRa.fcmodule.db.FcDataBase;
import com.cyveRa.fcmodule.db.dao.UsAndCNCountryDao;
import com.cyveRa.fcmodule.db.entity.UsAndCNCountry;

import java.util.List;

public class UsAndCNRepository {
    private static UsAndCNRepository repository;
    private UsAndCNCountryDao dao;
    public UsAndCNRepository(){
        dao= FcDataBase.getDatabase().getUsAndCNCountryDao();

    }
    /**
     * Creates the instance on first use, checking again under the class lock.
     */
    public static UsAndCNRepository getIns(){
        if(repository==null){
            synchronized (UsAndCNRepository.class){
                if(repository==null){
                    repository=new UsAndCNRepository();
                }
            }
        }
       return repository;
    }
    /**
     * Replaces the whole table: old rows are deleted before the insert, so a null or empty list
     * leaves it empty.
     */
    public void insert(final List<UsAndCNCountry> countryList){
        ThreadPoolUtil.getSingleThread().execute(new Runnable() {
            @Override
            public void run() {
                dao.deleteAll();
                if(countryList!=null&&countryList.size()>0){
                    dao.insert(countryList);
                }
            }
        });
    }

    public void deleteAll(){
        dao.deleteAll();
    }
     /**
      * Posts the name only when the lookup finds a non-empty one; on a miss the LiveData keeps its
      * previous value.
      */
     public void getCountryAsyc(final String countryCode, final MutableLiveData<String> countryNameLiveData){

         ThreadPoolUtil.getSingleThread().execute(new Runnable() {
             @Override
             public void run() {
                 String country = dao.getCountry(countryCode);
                 if(!TextUtils.isEmpty(country)){
                     countryNameLiveData.postValue(country);
                 }

             }
         });
    }
    public UsAndCNCountry getCountryBean(String countryCode){
        return dao.getCountryBean(countryCode);
    }
    public int getCountNumber(){
        return dao.getCountNumber();
    }
}
