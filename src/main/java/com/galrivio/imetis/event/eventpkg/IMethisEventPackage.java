/*
 * Wraps a recorded event in an upload envelope. It gathers app, device and user details into a
 * BaseInfo, reading them from AppUtil, DeviceUtil and the IMetis singleton, then pairs that
 * BaseInfo with the event and its index name. Nothing is cached, so each call reads battery,
 * network state and the rest afresh.
 */
package com.galrivio.imetis.event.eventpkg;

import android.content.Context;

import com.galrivio.imetis.IMetis;
import com.galrivio.imetis.entity.BaseInfo;
import com.galrivio.imetis.entity.EventBean;
import com.galrivio.imetis.entity.IMetisEventBean;
import com.galrivio.imetis.util.AppUtil;
import com.galrivio.imetis.util.DeviceUtil;

public class IMethisEventPackage implements IIMethisEventPackage {

        @Override
        public IMetisEventBean createPackage(Context context, EventBean event){
            // The index name is taken from the event itself so the envelope can carry it next to
            // the event.
            String indexName= event.getEventIndex();

            BaseInfo baseInfo=new BaseInfo();
            baseInfo.appId= AppUtil.getAppId();
            baseInfo.deviceId= IMetis.getInstance().getDeviceID();
            // A null user id or market from IMetis is stored as an empty string, so these two
            // fields are never null in the envelope; deviceId is copied as returned.
            baseInfo.userId= IMetis.getInstance().getUserId()==null?"":IMetis.getInstance().getUserId();
            baseInfo.market=IMetis.getInstance().getMarket()!=null?IMetis.getInstance().getMarket():"";
            baseInfo.deviceModel= DeviceUtil.getDeviceModel();
            baseInfo.deviceSubModel= DeviceUtil.getDeviceSubModel();
            baseInfo.appName= AppUtil.getAppName(context);
            baseInfo.battery = DeviceUtil.getBattery(context);
            baseInfo.systemVersion= DeviceUtil.getSystemVersion();
            baseInfo.networkStatus =DeviceUtil.getNetworkState(context);
            baseInfo.devicePlatform= DeviceUtil.getDevicePlatform();
            baseInfo.vendor= DeviceUtil.getVendor();
            baseInfo.appVersionName = AppUtil.getAppVersion(context);
            baseInfo.appVersionCode = AppUtil.getBuildVersion(context);

            IMetisEventBean imetisEventBean=new IMetisEventBean();
            imetisEventBean.baseInfo=baseInfo;
            imetisEventBean.indexName=indexName;
            imetisEventBean.event=event;

            return imetisEventBean;
        }
}
