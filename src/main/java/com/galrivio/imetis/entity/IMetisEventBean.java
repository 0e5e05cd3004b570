package com.galrivio.imetis.entity;

/**
 * Upload envelope: device/app info plus one event, under its index name.
 */
public class IMetisEventBean {
    public BaseInfo baseInfo;
    public String indexName;
    public EventBean event;
}
