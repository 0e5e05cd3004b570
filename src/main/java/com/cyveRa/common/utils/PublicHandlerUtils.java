/*
 * Handles delayed messages on one shared static Handler so that three call events become
 * statistics records: the SIP registration state after a VoIP push, a delayed hang-up of an
 * incoming call, and a successful outgoing call. Other code sets the public static flags and
 * strings, then sends the matching message code. Each branch reads and clears its own flag, so one
 * setting of a flag yields at most one record.
 */
package com.cyveRa.common.utils;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.solranex.ajsipmanager.SolraNexManager;
import com.solranex.state.AJCallState;
import com.cyveRa.R;
import com.cyveRa.common.utils.imetis.IMetisUtil;
import com.galrivio.imetis.constant.EVENT_LEVEL;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class PublicHandlerUtils {
    public static final String voippushchecksip = "VoipPushCheckSip:";
    /**
     * Set to true elsewhere when a push arrives; the RECORD_SIP_STATE branch clears it, so a
     * repeated message without a new push records nothing.
     */
    public static AtomicBoolean messPush = new AtomicBoolean();
    /**
     * Appended to the voippushchecksip prefix in the push statistics record.
     */
    public static String voipTime;

    public static String callId="";
    /**
     * Compared with callId; when they match and are non-empty, the delayed hang-up is skipped.
     */
    public static String endCallId="";
    public static final int RECORD_SIP_STATE=122;
    public static final int DELAYED_HANG_UP=123;
    public static final int CALL_SUCC=124;
    public static boolean isNeedRecordCallSucc=false;//是否需要记录外呼成功的事件
    /**
     * Created with the no-argument constructor, so it binds to the looper of the thread that first
     * initializes this class.
     */
    public static Handler handler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case RECORD_SIP_STATE:
                    if (messPush.get()) {
                        Map<String,Object> sipInFo=new HashMap<>();
                        sipInFo.put("push_sip_state", SipUtils.isIsRegister());
                        sipInFo.put("VoipPushCheckSip", voippushchecksip + voipTime);
                        IMetisUtil.recordStatistics("event_push_sip_registerstate", ResourcesUtils.getString(R.string.statistics_push_sipregister_info), sipInFo, true, EVENT_LEVEL.INFO);
                        messPush.set(false);
                    }
                    break;
                case DELAYED_HANG_UP:
                    // Skips when this call has already ended, or when the current call is no
                    // longer ringing as incoming, so only a call still unanswered gets the
                    // conversion and the record.
                    if((!TextUtils.isEmpty(endCallId)&&TextUtils.equals(callId,endCallId))||SolraNexManager.getCall().getCallState()!= AJCallState.AjCallState_IncomingReceived){
                        return;
                    }
                    SipUtils.autoVoiceConversion();
                    Map<String,Object> callInfo=new HashMap<>();
                    callInfo.put("callid",callId);
                    IMetisUtil.recordStatistics("event_delayed_hang_up", ResourcesUtils.getString(R.string.statistics_push_sipregister_info), callInfo, true, EVENT_LEVEL.INFO);

                    break;
                case CALL_SUCC:
                    // The flag limits the count to one record per outgoing call; it is reset right
                    // after recording.
                    if (isNeedRecordCallSucc){
                        Map<String,Object> outInFo=new HashMap<String,Object>();
                        outInFo.put("isSucc",true);
                        //记录外呼成功次数
                        IMetisUtil.recordStatistics("event_call_out_times", ResourcesUtils.getString(R.string.event_call_out), outInFo, true, EVENT_LEVEL.INFO);
                        isNeedRecordCallSucc=false;//记录成功即改成false；
                    }
                    break;
            }
        }
    };
}
