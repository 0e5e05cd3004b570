// A stand-in for the app's backend, not the real one: the values that Setting/Config, GetBanner,
// GetUserSip and the limits answer from; none of them makes anything paid.
package com.galrivio.stubs.backend;

import java.util.ArrayList;
import java.util.List;

final class Settings {
    /** SIP servers handed out in SipBean.hostPortList, ";"-separated host:port; only this machine. */
    public final String sipHostPortList = "127.0.0.1:5060;127.0.0.1:5062";

    public int groupMax = 6;
    public String internalGroupChatNumber = "0000000";
    public String greetingRecordingSeconds = "30";
    public int heartbeatSeconds = 60;
    public int autoVoiceTime = 32;
    public String serviceChatNumber = "8000000", servicePhone = "8000000", serviceCountryCode = "1";
    public int cpqrcResultPollSeconds = 3, cpqrcGeneratePollSeconds = 3, cardInfoLogoutSeconds = 300;
    public int voiceMailWarnCount = 15, voiceMailMaxCount = 20;
    public int feedbackPerDay = 5, verifyCodesPerDay = 5;
    public int tokenSeconds = 3600;
    public String planName = "Family Plan";
    public int billingDay = 1;
    /** Banners of GetBanner: each {pic, href}. */
    public final List<String[]> banners = new ArrayList<>();
    public int bannerListPosition = 0;
}
