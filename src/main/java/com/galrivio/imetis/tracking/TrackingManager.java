/*
 * Turns app lifecycle callbacks and explicit calls into tracked events. Start and end calls keep a
 * nanoTime pair per event name in TimeComp, and a successful end hands the event, its cost time
 * and the caller's line number to the EventManager singleton. Fragment callbacks use resume,
 * hidden and visible-hint state, including a parent fragment's, to decide whether a page timer
 * starts or ends. start() readies DataProcesserImpl with the IMetis context and starts it and
 * EventManager; stop() and any failed checkInit() stop both. Every override first calls the same
 * method on TrackingException.
 */
package com.galrivio.imetis.tracking;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.galrivio.imetis.IMetis;
import com.galrivio.imetis.constant.ConstantUrl;
import com.galrivio.imetis.constant.EVENT_LEVEL;
import com.galrivio.imetis.data.DataProcesserImpl;
import com.galrivio.imetis.event.EventManager;
import com.galrivio.imetis.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class TrackingManager  extends TrackingException {

    /**
     * Holder class: the single instance is built when this class is first loaded, which
     * getInstance triggers, and JVM class initialisation makes that creation happen once.
     */
    public static class TrackingManagerHelper {
        private static TrackingManager trackingManager=new TrackingManager();

        private TrackingManagerHelper(){
        }
    }
    public static TrackingManager getInstance(){
        return TrackingManagerHelper.trackingManager;
    }

    private TrackingManager(){
    }

    /**
     * Returns the name unchanged; timing and recording paths all pass through it, so TimeComp keys
     * and reported names match.
     */
    private String createEventName(String name){
        return name;
    }

    /**
     * Logs the message and stops both the data processor and the event manager; it does not throw,
     * so the caller keeps running.
     */
    private void dealException(String msg){
        LogUtil.e(msg);
        DataProcesserImpl.getInstance().stop();
        EventManager.getInstance().stop();
    }


    @Override
    public void checkInit() {
        // Each check runs even after an earlier one failed, so several messages may be logged and
        // the stop calls repeated.
        if(!IMetis.enableFlag){
            dealException("IMetis must be init first !");
        }
        if(TextUtils.isEmpty(ConstantUrl.LOG_URL)){
            dealException("IMetis need upload url path !");
        }
        if(TextUtils.isEmpty(IMetis.getInstance().getClient_id())||TextUtils.isEmpty(IMetis.getInstance().getClient_secret())){
            dealException("IMetis need config client_id and client_secret first !");
        }

    }

    /**
     * Walks the current stack and returns the file of the first frame that is not native and not
     * in Thread, TrackingManager or IMetis, which is the code that called into the SDK; "unknow"
     * if no frame qualifies.
     */
    private String getFileName() {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        if (trace == null) {
            return "unknow";
        }
        for (StackTraceElement s : trace) {
            if (s.isNativeMethod())
                continue;

            if (s.getClassName().equals(Thread.class.getName())) {
                continue;
            }
            if (s.getClassName().equals(TrackingManager.class.getName())) {
                continue;
            }
            if (s.getClassName().equals(IMetis.class.getName())) {
                continue;
            }
            LogUtil.i( s.getFileName()+" : "+s.getLineNumber());
            return s.getFileName();

        }
        return "unknow";
    }

    /**
     * Same frame search as getFileName but yields the line number, or -1 when no frame qualifies;
     * the result is sent with every recorded event.
     */
    private int getLineNum() {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        if (trace == null) {
            return -1;
        }
        for (StackTraceElement s : trace) {
            if (s.isNativeMethod())
                continue;

            if (s.getClassName().equals(Thread.class.getName())) {
                continue;
            }
            if (s.getClassName().equals(TrackingManager.class.getName())) {
                continue;
            }
            if (s.getClassName().equals(IMetis.class.getName())) {
                continue;
            }
            LogUtil.i( s.getFileName()+" : "+s.getLineNumber());

            return s.getLineNumber();
        }

        return -1;
    }



    @Deprecated
    public void onClick(View v) {
        // The view's context string and id go into the attribute map; the view class name becomes
        // the event name and "onClick" the context view.
        HashMap<String, Object> map = new HashMap<>();
        map.put("contextView", v.getContext().toString());
        map.put("viewId", v.getId());
        recordEvent(v.getClass().getName(), "onClick", map, false, null, null);
    }

    @Override
    public void onHiddenChanged(Object object, boolean hidden) {
        super.onHiddenChanged(object, hidden);

        // Fragments are keyed by class name plus the arguments bundle's text, so two instances of
        // one class with different arguments are timed separately.
        if(object instanceof Fragment) {
            String fragmentName=object.getClass().getName();

            Fragment fragment=(Fragment)object;
            Bundle bundle =fragment.getArguments();
            if(bundle!=null){
                fragmentName=fragmentName+"_"+bundle.toString();
            }

            Fragment parentFragment=fragment.getParentFragment();
            LogUtil.e(fragmentName+fragment.isResumed()+"---hhhh---"+hidden);

            // A top-level fragment starts its timer when shown while resumed with a true visible
            // hint, and ends it whenever hidden.
            if (parentFragment == null) {
                if(!hidden){
                    if(fragment.isResumed()&&fragment.getUserVisibleHint()){
                        recordTimeEventStart(fragmentName);
                    }
                }else{
                    recordTimeEventEnd(fragmentName);
                }
            } else {
                // A nested fragment starts only when it and its parent are both shown, resumed and
                // have true hints; if either is hidden the timer ends.
                if(!hidden&&!parentFragment.isHidden()){
                    if(fragment.isResumed()&&parentFragment.isResumed()&&fragment.getUserVisibleHint()&&parentFragment.getUserVisibleHint()){
                        recordTimeEventStart(fragmentName);
                    }

                }else{
                    recordTimeEventEnd(fragmentName);
                }
            }

        }

    }

    @Override
    public void onStart(Object object) {
        super.onStart(object);
        // The object's class name is the timer key, so onStop for the same class ends this timer.
        recordTimeEventStart(object.getClass().getName());
    }

    @Override
    public void onStop(Object object) {
        super.onStop(object);
        recordTimeEventEnd(object.getClass().getName());
    }

    @Override
    public void recordEvent(String eventName) {
        super.recordEvent(eventName);
        // A plain event is sent with cost time 0 and is not flagged as a time event.
        EventManager.getInstance().recordEvent(createEventName(eventName),null,null,0, getLineNum(),false,null,null);

    }

    @Override
    public void recordEvent(String eventName, String contextView, Map<String, Object> map,
                            boolean isTimeEvent, EVENT_LEVEL level, String extra) {
        super.recordEvent(eventName, contextView, map, isTimeEvent, level, extra);
        // Cost time comes from TimeComp for this name, although no end time is set here.
        EventManager.getInstance().recordEvent(createEventName(eventName),contextView,map,TimeComp.getCostTime(eventName), getLineNum(),isTimeEvent,level,extra);
    }

    @Override
    public void recordTimeEventEnd(String eventName, String contextView, Map<String, Object> map, boolean isTimeEvent, EVENT_LEVEL level, String extra) {
        super.recordTimeEventEnd(eventName, contextView, map, isTimeEvent, level, extra);
       // The end is stamped with System.nanoTime, the same clock recordTimeEventStart uses.
       if(TimeComp.setEndTime(createEventName(eventName),System.nanoTime())){//如果记录成功则上传统计
           EventManager.getInstance().recordEvent(createEventName(eventName),contextView,map, TimeComp.getCostTime(eventName), getLineNum(),isTimeEvent,level,extra);

       }

    }

    @Override
    public void recordTimeEventEnd(String eventName) {
        super.recordTimeEventEnd(eventName);
        // Like the overload above, but with no context, map, level or extra, and not flagged as a
        // time event.
        if(TimeComp.setEndTime(createEventName(eventName),System.nanoTime())){//如果记录成功则上传统计
            EventManager.getInstance().recordEvent(createEventName(eventName),null,null
                    ,TimeComp.getCostTime(createEventName(eventName)), getLineNum(),false,null,null);

        }
    }

    @Override
    public void recordTimeEventStart(String eventName) {
        super.recordTimeEventStart(eventName);
        // Start times use the monotonic System.nanoTime, so durations are not affected by
        // wall-clock changes.
        TimeComp.setStartTime(createEventName(eventName),System.nanoTime());
    }

    @Override
    public void setUserVisibleHint(Object object, boolean isVisibleToUser) {
        super.setUserVisibleHint(object, isVisibleToUser);
        if(object instanceof Fragment) {
            String fragmentName=object.getClass().getName();

            Fragment fragment=(Fragment)object;
            Bundle bundle =fragment.getArguments();
            if(bundle!=null){
                fragmentName=fragmentName+"_"+bundle.toString();
            }

            Fragment parentFragment=fragment.getParentFragment();
            LogUtil.e(fragmentName+fragment.isResumed()+"------"+isVisibleToUser);

            // Before the fragment is resumed, a true hint starts its timer; once resumed, true
            // starts it unless hidden and false ends it.
            if (parentFragment == null) {
               if(fragment.isResumed()){
                   if(isVisibleToUser){
                       if(!fragment.isHidden()){
                           recordTimeEventStart(fragmentName);
                       }
                   }else{
                       recordTimeEventEnd(fragmentName);
                   }
                }else if(isVisibleToUser){
                    recordTimeEventStart(fragmentName);
                }

            } else {
                // For a nested fragment both its own hint and the parent's must be true, or the
                // timer ends; even then it starts only when both are resumed and neither is
                // hidden.
                if(isVisibleToUser&&parentFragment.getUserVisibleHint()){
                    if(fragment.isResumed()&&parentFragment.isResumed()&&!fragment.isHidden()&&!parentFragment.isHidden()){
                        recordTimeEventStart(fragmentName);
                    }

                }else{
                    recordTimeEventEnd(fragmentName);
                }
            }

        }



    }

    @Override
    public void start() {
        super.start();
        // The processor is initialised with the IMetis context before it starts, and the event
        // manager is started after it.
        DataProcesserImpl.getInstance().init(IMetis.getInstance().getmContext()).start();
        EventManager.getInstance().start();
    }

    @Override
    public void stop() {
        super.stop();
        DataProcesserImpl.getInstance().stop();
        EventManager.getInstance().stop();
    }


}
