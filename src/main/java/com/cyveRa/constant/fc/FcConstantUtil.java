/*
 * Holds shared string and int codes for the Fc module: message direction, contact screen modes,
 * call states, message types, push actions, push types and data age. Static initializers fill two
 * lookup maps once, when the class loads. homeIconColors maps groups of characters to an icon
 * drawable and two colour strings. errorCode maps server error codes to localized text. Several
 * fields are non-final statics that any caller can overwrite.
 */
package com.cyveRa.constant.fc;

import com.cyveRa.R;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.fcmodule.bean.MessageItemFaceBean;

import java.util.HashMap;

/**
 * @description Fc 模块常量工具类
 */
public class FcConstantUtil {
    /**
     * Declared volatile so that a value written on one thread is seen by readers on other threads.
     * It starts out empty.
     */
    public static volatile String M_ID = "";
    public static final String DIRECTION_OUT = "o";
    public static final String DIRECTION_ENTER = "i";
    public static final String CONTACT_MODE = "contact_mode";
    public static final String CONTACT_MODE_VIEW = "contact_mode_view";
    public static final String CONTACT_MODE_EDIT = "contact_mode_edit";
    public static final String CONTACT_MODE_CREAT= "contact_mode_creat";

    public static String DataBaseName = "fc_database";

    public static final String callState1 = "1";
    public static final String callState2 = "2";
    public static final String callState3 = "3";
    public static final String callState4 = "4";
    public static final String callState5 = "5";
    public static final String callState6 = "6";
    public static final String callState7 = "7";
    public static final String callState8 = "8";

    public static final String MESSAGE_TYPE_TEXT = "1";
    public static final String MESSAGE_TYPE_voice = "2";
    public static final String MESSAGE_TYPE_call = "3";
    public static final String MESSAGE_TYPE_EDIT_GROUP = "4";

    public static final String PUSH_ACTION_ADD = "1";
    public static final String PUSH_ACTION_DELETE = "2";
    public static final String PUSH_ACTION_UP = "3";

    public static final String PUSH_TYPE_MESSAGE = "1";
    public static final String PUSH_TYPE_CONTACT = "2";
    public static final String PUSH_TYPE_MEMMBER = "3";
    public static final String PUSH_TYPE_SIP = "5";

    public static final int NEWEST_DATA = 0;
    public static final int newData = 1;
    public static final int oldData = 2;

    /**
     * Each key holds a group of characters, not a single character. For example, 'G' and '4' both
     * sit inside the key "FGHIJ45", so get("G") returns null.
     */
    public static final HashMap<String,MessageItemFaceBean> homeIconColors = new HashMap<>();

    /**
     * This string has 63 characters: lowercase and uppercase letters, digits and '#'. Every
     * uppercase letter, digit and '#' appears in exactly one homeIconColors key, while the
     * lowercase letters appear in none.
     */
    public static String faceInitial ="abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890#";
    static {
        homeIconColors.put("ABCDE23",new MessageItemFaceBean(R.drawable.img_message_orange,"#FFF2E2","#FF9100"));
        homeIconColors.put("FGHIJ45",new MessageItemFaceBean(R.drawable.img_message_gray,"#F4F4F4","#A1A6B0"));
        homeIconColors.put("KLMNO67",new MessageItemFaceBean(R.drawable.img_message_green,"#E8FDF9","#00D2D3"));
        homeIconColors.put("PQRSTU89",new MessageItemFaceBean(R.drawable.img_message_purple,"#F3F0FF","#9277FF"));
        homeIconColors.put("VWXYZ#01",new MessageItemFaceBean(R.drawable.img_message_blue,"#EDF2FF","#6485FF"));
    }

    public static String USA_Canadian_ContryCode= "1";

    public static String FAMILY_GROUP_NUMBER= "0000000";

    /**
     * The text is read through ResourcesUtils.getString once, at class load, and kept as plain
     * strings, so the map holds the wording of the locale active at that moment. ResourcesUtils
     * must already work when this class is first touched. If a lookup throws, class initialization
     * fails and the class cannot be used.
     */
    public static final HashMap<String,String> errorCode = new HashMap<>();
    /**
     * A plain mutable counter starting at 0. Unlike M_ID it is not volatile.
     */
    public static int REPEAT_UPLOADPUSH_TOKEN_TIMES = 0;

    static {
        errorCode.put("40301", ResourcesUtils.getString(R.string.send_sms_failed));
        errorCode.put("10004", ResourcesUtils.getString(R.string.Operation_failure));
        errorCode.put("30203", ResourcesUtils.getString(R.string.Country_code_format_error));
        errorCode.put("10005", ResourcesUtils.getString(R.string.Verify_server_network_timeout));
        errorCode.put("53988", ResourcesUtils.getString(R.string.Invitation_failed));
        errorCode.put("53989", ResourcesUtils.getString(R.string.This_contact_has_been_in_other_group));
        errorCode.put("53991", ResourcesUtils.getString(R.string.Member_does_not_exist));
        errorCode.put("53999", ResourcesUtils.getString(R.string.System_exception));
    }
}
