/*
 * Declares storage operations for TagBean records: a bulk insert, clearing all, listing all or by
 * the system flag, and lookups between tag id and name.
 */
package com.cyveRa.fcmodule.db.dao;

import com.cyveRa.fcmodule.db.entity.TagBean;

import java.util.List;

public interface TagBeanDao {
    void insert(List<TagBean> item);

    void deleteAll();

    List<TagBean> getAllTags();

    List<TagBean> getTags(boolean system);

    TagBean getTag(String tag_id);

    String getTagName(String tag_id);

    String getTagId(String name);

}
