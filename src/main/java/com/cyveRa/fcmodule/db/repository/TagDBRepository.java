/*
 * Wraps the tag DAO. Reads run on the caller's thread, while insert queues its work on the
 * ThreadPoolUtil.getSingleThread() executor and signals through a LiveData when it is done.
 */
package com.cyveRa.fcmodule.db.repository;

import androidx.lifecycle.MutableLiveData;

import com.cyveRa.common.utils.ThreadPoolUtil;
import com.cyveRa.fcmodule.db.FcDataBase;
import com.cyveRa.fcmodule.db.dao.TagBeanDao;
import com.cyveRa.fcmodule.db.entity.TagBean;

import java.util.List;

public class TagDBRepository {

    private TagBeanDao tagBeanDao;

    public TagDBRepository() {
        tagBeanDao= FcDataBase.getDatabase().tagBeanDao();

    }

    public List<TagBean> getAllWords() {
        return tagBeanDao.getAllTags();
    }

    /**
     * With isClear the table is emptied first, so a null or empty list with isClear leaves no
     * tags. When dataUp is given, it receives true after the work finishes, even if nothing was
     * inserted.
     */
    public void insert(final List<TagBean> tagBeans, final boolean isClear, final MutableLiveData<Boolean> dataUp) {
        ThreadPoolUtil.getSingleThread().execute(new Runnable() {
            @Override
            public void run() {
                if(isClear){
                    tagBeanDao.deleteAll();
                }
                if(tagBeans!=null&&tagBeans.size()>0){
                    tagBeanDao.insert(tagBeans);
                }
                if (dataUp!=null){
                    dataUp.postValue(true);
                }

            }
        });

    }

    public TagBean getTag(String tagId) {
        return  tagBeanDao.getTag(tagId);
    }

    public String getTagId(String tagId) {
        return  tagBeanDao.getTagId(tagId);
    }

    public String getTagName(String tagId) {
        return  tagBeanDao.getTagName(tagId);
    }

    public List<TagBean> getSysTags() {
        return tagBeanDao.getTags(true);
    }
}
