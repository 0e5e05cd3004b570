/*
 * Validates, parses, formats and looks up phone numbers through libphonenumber singletons held in
 * static fields, and adds two Android settings helpers. Parsing passes a null or empty default
 * region, so only input with a leading "+" and country code parses; other input gives null, an
 * exception or a fallback. checkPhoneNumber is the main validator: it tries a full number, then a
 * short number, and can show a toast; isUSANumber and isAllowCall call it. newFormat builds
 * display strings and leans on helpers that insert spaces at fixed character positions chosen by
 * length; getDisplayName uses it for record file names.
 */
package com.galrivio.prime.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberToCarrierMapper;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.ShortNumberInfo;
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder;
import com.galrivio.prime.R;
import com.galrivio.prime.constant.Constant;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Locale;

public class PhoneUtils {

    private static PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
    private static PhoneNumberToCarrierMapper carrierMapper = PhoneNumberToCarrierMapper.getInstance();
    private static PhoneNumberOfflineGeocoder geocoder = PhoneNumberOfflineGeocoder.getInstance();
    private static ShortNumberInfo shortNumberInfo = ShortNumberInfo.getInstance();
    /**
     * Returns true for a valid number, optionally only with the USA/Canada country code, and with
     * isShow shows a toast when invalid.
     */
    public static boolean checkPhoneNumber(final String number, final boolean isUSA, final boolean isShow) {
        if (TextUtils.isEmpty(number))
            return false;
        // These two emergency forms are accepted before any parsing, so they pass even with isUSA
        // set.
        if (TextUtils.equals(number, "911") || TextUtils.equals(number, "+1911"))
            return true;

        Phonenumber.PhoneNumber phoneNumber = null;
        try {
            // Without a default region, input lacking a leading "+" fails to parse and leaves
            // phoneNumber null.
            phoneNumber = phoneNumberUtil.parse(number, null);
        } catch (NumberParseException  e) {
        }
        boolean flag = false;
        if (phoneNumberUtil != null && phoneNumber != null) {
            flag = phoneNumberUtil.isValidNumber(phoneNumber);
            if (isUSA) {
                flag = flag && TextUtils.equals(phoneNumber.getCountryCode() + "" , Constant.USA_CA_COUNTRY_CODE);
            }
        }

        // 长号码无效时再按短号码校验
        if (!flag) {
            try {
                // Any exception here, including from a null parse result, leaves flag false.
                ShortNumberInfo instance = ShortNumberInfo.getInstance();
                if (instance != null) {
                    if (isUSA) {
                        flag = (instance.isValidShortNumber(phoneNumber) && TextUtils.equals(phoneNumber.getCountryCode() + "" , Constant.USA_CA_COUNTRY_CODE));
                    } else {
                        flag = instance.isValidShortNumber(phoneNumber);
                    }
                }
            } catch (Exception e) {
            }
        }
        final boolean finalFlag = flag;
        // The toast is posted to the main thread, so the method can be called from any thread; it
        // returns flag at once and does not wait for the toast.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                if (!finalFlag && isShow) {
                    if (isUSA) {
                        ToastUtils.INSTANCE.showShort(R.string.fc_only_send_to_usa_cna);
                    } else {
                        ToastUtils.INSTANCE.showShort(R.string.number_not_isvalid);
                    }
                }
            }
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe();

        return flag;
    }

    public static boolean checkPhoneNumber(final String number, final boolean isUSA) {
        return checkPhoneNumber(number, isUSA, false);
    }

    /**
     * 根据手机号码获取PhoneNumber
     *
     */
    public static Phonenumber.PhoneNumber getPhoneNumber(String number) {
        Phonenumber.PhoneNumber phoneNumber = null;
        try {
            phoneNumber = phoneNumberUtil.parse(number, null);
        } catch (NumberParseException  e) {
        }
        return phoneNumber;
    }
    /**
     * 根据手机号码获取PhoneNumber
     *
     */
    public static Phonenumber.PhoneNumber getPhoneNumber(String number, boolean isUSA) {
        Phonenumber.PhoneNumber phoneNumber = null;
        try {
            if(isUSA) {
                phoneNumber = phoneNumberUtil.parse(number, null);
            }else {
                phoneNumber = phoneNumberUtil.parse(number, null);
            }
        } catch (NumberParseException  e) {
        }
        return phoneNumber;
    }

    /**
     * 根据手机号码获取CountryCode，解析失败时按美国/加拿大国家码处理
     *
     */
    public static Object getCountryCode(String number) {
        Phonenumber.PhoneNumber phoneNumber = null;
        try {
            phoneNumber = phoneNumberUtil.parse(number, null);
        } catch (NumberParseException  e) {
            e.printStackTrace();

            phoneNumber = new Phonenumber.PhoneNumber();
            phoneNumber.setCountryCode(NumberUtils.string2Int(Constant.USA_CA_COUNTRY_CODE));
            phoneNumber.setNationalNumber(NumberUtils.string2long(number));
        }
        return phoneNumber.getCountryCode();
    }

    /**
     * 是否为美国手机号
     */
    public static boolean isUSANumber(String number, boolean isShow) {
        if (TextUtils.isEmpty(number))
            return false;

        return checkPhoneNumber(number, true, isShow);
    }

    public static boolean isUSANumber(String number) {
        return isUSANumber(number, false);
    }

    /**
     * 是否为中国号码（长号码或短号码）
     */
    public static boolean isChinaNumber(String number) {
        Phonenumber.PhoneNumber phoneNumber = getPhoneNumber(number);
        if (phoneNumber == null || phoneNumber.getCountryCode() != 86)
            return false;
        // A country code of 86 passes if the number is either a valid full number or a valid or
        // possible short number.
        return isValidLongNumber(phoneNumber) || isValidShortChinaNumber(phoneNumber);
    }

    /**
     * 是否为911或988号码（可带+1），这类号码交给系统处理
     */
    public static boolean checkNumberIs9XX(String number) {
        if (TextUtils.isEmpty(number))
            return false;
        // Non-digits are stripped and one leading "1" is dropped from a four-digit result, so "+1
        // 911", "1-988" and "911" all match.
        String digits = number.replaceAll("[^0-9]", "");
        if (digits.length() == 4 && digits.startsWith("1"))
            digits = digits.substring(1);
        return TextUtils.equals(digits, "911") || TextUtils.equals(digits, "988");
    }

    /**
     * 号码是否带有可解析的国家码
     */
    public static boolean isHaveCountryCode(String number) {
        // True whenever the input parses to a positive country code; the national digits are not
        // checked.
        return isValidNumber(getPhoneNumber(number));
    }

    /**
     * 国际格式的号码，如 +44 20 7946 0958
     */
    public static String getInterNationalNumber(Phonenumber.PhoneNumber phoneNumber) {
        return phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
    }

    /**
     * 号码归属地，号码无法解析时为空
     */
    public static String getNumberArea(String number) {
        Phonenumber.PhoneNumber phoneNumber = getPhoneNumber(number);
        if (phoneNumber == null)
            return "";
        // The description is in the device's default locale.
        return geocoder.getDescriptionForNumber(phoneNumber, Locale.getDefault());
    }

    /**
     * 录音文件名 record-号码-时间-groupId.wav 中的号码，格式化后显示；其他名称原样显示
     */
    public static String getDisplayName(String name) {
        String[] split = name.split("-");
        if (split.length > 1)
            return newFormat("+" + split[1]);
        return name;
    }

    /**
     * 打开本应用的系统设置页，用户在其中允许自启动
     */
    public static void startToAutoStartSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // Required so the settings screen can be started from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 是否为可拨打的号码
     */
    public static boolean isAllowCall(String number, boolean isShow) {
        if(TextUtils.isEmpty(number))
            return false;

        return checkPhoneNumber(number, false, isShow);
    }

    /** 获取手机号码对应的运营商 */
    public static String getCarrier(String phone, String cCode) {
        int countryCode = toInteger(cCode);
        long selectedNumber = toLong(phone, 0);
        Phonenumber.PhoneNumber phoneNumber = new Phonenumber.PhoneNumber();
        phoneNumber.setCountryCode(countryCode);
        phoneNumber.setNationalNumber(selectedNumber);
        String carrierEn = carrierMapper.getNameForNumber(phoneNumber, Locale.ENGLISH);
        String carrierZh = geocoder.getDescriptionForNumber(phoneNumber, Locale.CHINESE);
        carrierZh = carrierZh + "";
        // Only three English carrier names are recognized; a match appends the Chinese carrier
        // name to the Chinese location text, and any other name leaves just the location.
        switch (carrierEn) {
            case "China Mobile":
                carrierZh = carrierZh + "移动";
                break;
            case "China Unicom":
                carrierZh = carrierZh + "联通";
                break;
            case "China Telecom":
                carrierZh = carrierZh + "电信";
                break;
        }
        return carrierZh;
    }

    /** 获取手机号码对应的手机归属地 */
    public static String getGeo(String phone, String cCode) {
        int countryCode = toInteger(cCode);
        long selectedNumber = toLong(phone, 0);
        Phonenumber.PhoneNumber phoneNumber = new Phonenumber.PhoneNumber();
        phoneNumber.setCountryCode(countryCode);
        phoneNumber.setNationalNumber(selectedNumber);
        return geocoder.getDescriptionForNumber(phoneNumber, Locale.CHINESE);
    }

    /** String转Long */
    private static long toLong(String number, long defaultvalue) {
        try {
            return Long.parseLong(number);
        } catch (Exception e) {
            return defaultvalue;
        }
    }

    /** String转int */
    private static int toInteger(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 方法描述：验证手机号是否有效
     *
     */
    public static boolean checkPhoneNumber(Phonenumber.PhoneNumber phoneNumber) {
        try {
            if (null != phoneNumberUtil
                    && null != phoneNumber) {
                return phoneNumberUtil.isValidNumber(phoneNumber);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String format(String formatStr) {
        try {
            // A country code above 0 gives "+CC " followed by the national format, e.g.
            // "+14155552671" becomes "+1 (415) 555-2671"; a parse failure falls back to format2 on
            // the raw text.
            Phonenumber.PhoneNumber phonenumber = phoneNumberUtil.parse(formatStr, "");
            int countryCode = phonenumber.getCountryCode();
            if (countryCode > 0) {
                String format = phoneNumberUtil.format(phonenumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
                return "+" + phonenumber.getCountryCode() + " " + format;
            } else {
                if (!TextUtils.isEmpty(formatStr)) {
                    return format2(formatStr);
                }
                return "";
            }
        } catch (Exception e) {
            return format2(formatStr);
        }
    }

    /**
     * Adds spaces by total length: 1 to 3 chars unchanged; 4 to 7 after index 2 ("1234567" to "123
     * 4567"); 8 to 10 after indexes 2 and 5 ("1234567890" to "123 456 7890"); longer ones after 2
     * and 6 ("12345678901" to "123 4567 8901").
     */
    private static String format2(String formatStr) {
        char[] chars = formatStr.toCharArray();
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < chars.length; i++) {
            switch (chars.length) {
                case 1:
                case 2:
                case 3:
                    stringBuffer.append(chars[i]);
                    break;
                case 4:
                case 5:
                case 6:
                case 7:
                    if (i == 2) {
                        stringBuffer.append(chars[i]);
                        stringBuffer.append(" ");
                    } else {
                        stringBuffer.append(chars[i]);
                    }
                    break;
                case 8:
                case 9:
                case 10:
                    if (i == 2 || i == 5) {
                        stringBuffer.append(chars[i]);
                        stringBuffer.append(" ");
                    } else {
                        stringBuffer.append(chars[i]);
                    }
                    break;
                default:
                    if (i == 2 || i == 6) {
                        stringBuffer.append(chars[i]);
                        stringBuffer.append(" ");
                    } else {
                        stringBuffer.append(chars[i]);
                    }
                    break;
            }
        }
        return stringBuffer.toString();
    }


    /**
     * Numbers outside code 86 are formatted like format(); any exception returns the input
     * unchanged.
     */
    public static String newFormat(String formatStr) {
        try {
            Phonenumber.PhoneNumber phonenumber = phoneNumberUtil.parse(formatStr, "");
            int countryCode = phonenumber.getCountryCode();
            if (countryCode != 86) {
                String format = phoneNumberUtil.format(phonenumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
                LogTools.d("打印格式后的数据1======"+format);
                return "+" + phonenumber.getCountryCode() + " " + format;
            } else {
                // An 11-digit Chinese mobile number is grouped 3-4-4, e.g. "13812345678" gives
                // "+86 138 1234 5678".
                if (isChinaMoble(""+phonenumber.getNationalNumber())) {
                    String format = phoneNumberUtil.format(phonenumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
                    LogTools.d("打印格式后的数据2======"+format);
                    return "+" + phonenumber.getCountryCode() + " " + chinaMobleFormat(""+phonenumber.getNationalNumber());
                } else {
                    String format = phoneNumberUtil.format(phonenumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
                    // For other 86 numbers the international form is split on spaces: the first
                    // part is the code, the second is put in parentheses, and the rest is joined
                    // and regrouped, e.g. parts "+86", "10", "1234", "5678" give "+86 (10) 1234
                    // 5678".
                    String[] split = format.split(" ");
                    StringBuffer stringBuffer = new StringBuffer();
                    if (split.length > 2) {
                        for (int i = 0; i < split.length; i++) {
                            if (i > 1) {
                                stringBuffer.append(split[i]);
                            }
                        }
                        String finalFormatNumber = split[0] + " (" + split[1] + ") " + legalFixedNumber(stringBuffer.toString());
                        LogTools.d("打印格式后的数据3======"+stringBuffer.toString());
                        return finalFormatNumber;
                    } else if (split.length == 2) {
                        String finalFormatNumber = split[0] + " " +legalFixedNumber(split[1]);
                        LogTools.d("打印格式后的数据4======"+finalFormatNumber);
                        return finalFormatNumber;
                    } else {
                        LogTools.d("打印格式后的数据5======"+format);
                        return format;
                    }
                }
            }
        } catch (Exception e) {
            return formatStr;
        }
    }

    /**
     * True only for 11 characters starting with '1' whose second character is not '0'.
     */
    private static boolean isChinaMoble(String chinaMoble){
        if (chinaMoble == null || chinaMoble.length() != 11 || chinaMoble.charAt(0) != '1' || chinaMoble.charAt(1) == '0') {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Adds a space after indexes 2 and 6, giving 3-4-4 groups for 11 digits.
     */
    private static String chinaMobleFormat(String formatStr){
        char[] charArray = formatStr.toCharArray();
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < charArray.length; i++) {
            if (i == 2 || i == 6) {
                stringBuffer.append(charArray[i]);
                stringBuffer.append(" ");
            } else {
                stringBuffer.append(charArray[i]);
            }
        }
        return stringBuffer.toString();
    }



    /**
     * Groups local digits by length: up to 5 unchanged; 6 gives "12 3456"; 7 gives "123 4567"; 8
     * gives "1234 5678"; 9 to 11 get spaces after indexes 2 and 6; 12 or more stay unchanged.
     */
    private static String legalFixedNumber(String formatStr){
        char[] chars = formatStr.toCharArray();
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < chars.length; i++) {
            switch (chars.length) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    stringBuffer.append(chars[i]);
                    break;
                case 6:
                    if (i == 1) {
                        stringBuffer.append(chars[i]);
                        stringBuffer.append(" ");
                    } else {
                        stringBuffer.append(chars[i]);
                    }
                    break;
                case 7:
                    if (i == 2) {
                        stringBuffer.append(chars[i]);
                        stringBuffer.append(" ");
                    } else {
                        stringBuffer.append(chars[i]);
                    }
                    break;
                case 8:
                    if (i == 3) {
                        stringBuffer.append(chars[i]);
                        stringBuffer.append(" ");
                    } else {
                        stringBuffer.append(chars[i]);
                    }
                    break;
                case 9:
                case 10:
                case 11:
                    if (i == 2 || i == 6) {
                        stringBuffer.append(chars[i]);
                        stringBuffer.append(" ");
                    } else {
                        stringBuffer.append(chars[i]);
                    }
                    break;
                default:
                    stringBuffer.append(chars[i]);
                    break;
            }
        }
        return stringBuffer.toString();
    }
    /**
     * 验证手机号格式是否有效,到国家码级别就行了
     */
    public static boolean isValidNumber(Phonenumber.PhoneNumber phoneNumber) {
        try {
            if (phoneNumber != null) {
                int countryCode = phoneNumber.getCountryCode();
                // Only checks for a positive country code, not whether the national digits are
                // valid.
                return countryCode > 0;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }
    /**
     * 验证手机号格式是否有效,长串号码，如2015xxxxxxx
     */
    public static boolean isValidLongNumber(Phonenumber.PhoneNumber phoneNumber) {
        // Any exception, such as from a null number, gives false.
        boolean re= false;
        try {
            re = phoneNumberUtil.isValidNumber(phoneNumber);
        } catch (Exception e) {

        }
        return re;
    }
    /**
     * 验证中国短串格式是否有效,到国家码级别就行了
     */
    public static boolean isValidShortChinaNumber(Phonenumber.PhoneNumber phoneNumber) {
        boolean re =false;

        try {
            // The check goes on only if the number is a valid or at least a possible short number;
            // the country code then must be 86.
            boolean validShortNumber = shortNumberInfo.isValidShortNumber(phoneNumber);
           if(!validShortNumber && !shortNumberInfo.isPossibleShortNumber(phoneNumber)){
               return re;
           }else {
               re =true;
           }
        } catch (Exception e) {
            return false;
        }
        try {
            return phoneNumber.getCountryCode() == 86;

        }catch (Exception e){
            return re;

        }


    }
    /**
     * 根据Phonenumber拿到region,eg:美国，region = US
     */
    public static String getRegionCode(Phonenumber.PhoneNumber no) {
        String isoCode = "";
        try {
           // Any exception leaves the empty string as the result.
           isoCode = phoneNumberUtil.getRegionCodeForNumber(no);
        } catch (Exception e) {

        }
        return isoCode;
    }

    /**
     * 判断当前app是否已忽略电池优化
     */
    public static boolean isIgnoringBatteryOptimizations(Activity activity) {
        boolean isIgnoring = false;
        String packageName = activity.getPackageName();
        PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        // Below API 23 the method always returns false.
        if (Build.VERSION.SDK_INT >= 23) { // 如果在6.0以下就没有Doze和App Standby模式
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(packageName);
        }
        return isIgnoring;
    }
}
