/*
 * Wraps LocalBroadcastManager so that every in-app broadcast uses one action string: the app name
 * from resources. send builds a BroadCastBean from a mark and optional data, puts it in the Intent
 * extras under Key_String, and broadcasts it. Receivers added through registReceiver filter on
 * that same action and read the bean back with the same key. Each registration should be paired
 * with unRegistReceiver so the manager drops the receiver.
 */
package com.cyveRa.common.broadcast;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyveRa.R;
import com.cyveRa.common.base.BaseApplication;
import com.cyveRa.common.utils.LogUtils;

public class BroadCastUtils {

    public static  final  int DRUGSORDER_FRAGMENT_CODE=1001;
    public  static  final  String  Key_String="BroadCast_Key";
    /**
     * Resolved once when the class loads, so BaseApplication must already exist; every filter and
     * every sent Intent shares this action.
     */
    private  static String  ActionName=BaseApplication.getIns().getResources().getString(R.string.app_name);
    private  static LocalBroadcastManager localBroadcastManager;

    static {
        localBroadcastManager= LocalBroadcastManager.getInstance( BaseApplication.getIns());
    }
    /**
     * 用于注册广播
     * @param broadcastReceiver
     */
    public static void registReceiver(BroadcastReceiver broadcastReceiver){
        IntentFilter intentFilter=new IntentFilter(ActionName);
//注册本地广播
        localBroadcastManager.registerReceiver(broadcastReceiver,intentFilter);
    }



    public static  void send(int mark,Object objects){
        Intent   intent=new Intent();
        Bundle   bundle=new Bundle();
        BroadCastBean  broadCastBean=new BroadCastBean(mark,objects);
        bundle.putSerializable(Key_String,broadCastBean);
        intent.setAction(ActionName);
        intent.putExtras(bundle);
        localBroadcastManager.sendBroadcast(intent);
    }
    /**
     * Same as the two-argument send, but the bean's data stays null.
     */
    public static  void send(int mark){
        Intent   intent=new Intent();
        Bundle   bundle=new Bundle();
        intent.setAction(ActionName);
        BroadCastBean  broadCastBean=new BroadCastBean(mark);
        bundle.putSerializable(Key_String,broadCastBean);
        intent.putExtras(bundle);
        localBroadcastManager.sendBroadcast(intent);
    }


    public static  void unRegistReceiver(BroadcastReceiver broadcastReceiver){
        try {
            localBroadcastManager.unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
             LogUtils.e(e);
        }
    }

}
