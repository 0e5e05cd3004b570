/*
 * One message body held as six strings with getters and setters. minutes and seconds are strings,
 * not numbers, so any arithmetic on them needs parsing by the caller. All fields are null until
 * set, and toString prints each one quoted.
 */
package com.cyveRa.fcmodule.bean;

public class MessagebodyBean {
    //消息提Id，同一条信息，唯一Id（本地）
    private String m_id;
    //老师 自己calltype:自己完全知识自己，agent 真人老师，ai：AI 
    private String calltype;
    //文本内容
    private String text;
    /**
     * minutes and seconds are stored as given and are neither checked nor converted here.
     */
    private String minutes;
    //语音的URL
    private String voicemailurl;
    private String seconds;

    public String getM_id() {
        return m_id;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
    }

    public String getCalltype() {
        return calltype;
    }

    public void setCalltype(String calltype) {
        this.calltype = calltype;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getMinutes() {
        return minutes;
    }

    public void setMinutes(String minutes) {
        this.minutes = minutes;
    }

    public String getVoicemailurl() {
        return voicemailurl;
    }

    public void setVoicemailurl(String voicemailurl) {
        this.voicemailurl = voicemailurl;
    }

    public String getSeconds() {
        return seconds;
    }

    public void setSeconds(String seconds) {
        this.seconds = seconds;
    }


    /**
     * A null field prints as 'null', which makes unset parts easy to spot in logs.
     */
    @Override
    public String toString() {
        return "MessagebodyBean{" +
                "m_id='" + m_id + '\'' +
                ", calltype='" + calltype + '\'' +
                ", text='" + text + '\'' +
                ", minutes='" + minutes + '\'' +
                ", voicemailurl='" + voicemailurl + '\'' +
                ", seconds='" + seconds + '\'' +
                '}';
    }
}
