/*
 * A list entry for one country that stores its name, country code and nation code, and works out
 * its group letter once in the constructor through getAlpha2. getFirstLetter fulfils the
 * ListViewItemsHoler contract, which lets a letter-grouped list bucket entries by that value.
 * fullLetter is simply the name as given. setCountryName recomputes neither letter field, so both
 * keep the value derived from the original name.
 */
package com.cyveRa.fcmodule.bean;

import java.util.Locale;
import java.util.regex.Pattern;

import net.sourceforge.pinyin4j.PinyinHelper;

public class Country extends ListViewItemsHoler {

    private String countryName;
    private String countryCode;
    private String firstLetter;  //拼音字母的首字母
    private String fullLetter;
    private String nationCode;

    @Override
    public String getFirstLetter() {
        return firstLetter;
    }


    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public Country(String countryName, String countryCode, String nationCode) {
        this.countryName = countryName;
        this.countryCode = countryCode;
        this.nationCode = nationCode;
        // getAlpha2 declares Exception. If it throws, the stack trace is printed and both
        // firstLetter and fullLetter stay null.
        try {
            this.firstLetter = getAlpha2(countryName, null);
            this.fullLetter = countryName;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }


    public String getCountryName() {
        return countryName;
    }

    public String getNationCode() {
        return nationCode;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    public String getFullLetter() {
        return fullLetter;
    }

    /**
     * Returns a one-character group key for the first non-blank character. An ASCII letter gives
     * its upper case, a Han character gives its upper-cased pinyin initial, and a Hangul syllable
     * gives its leading consonant. Null, blank, non-letter and any other script give "#". When
     * pinyin is non-null, the first character of pinyin[0] replaces the library lookup.
     */
    public static String getAlpha2(String china, String[] pinyin) throws Exception {
        if (china == null) {
            return "#";
        }
        // trim makes whitespace-only input return "#" as well; for example, "   " gives "#".
        if (china.equals("") || china.trim().length() <= 0) {
            return "#";
        }
        String tempchina = china.trim();
        int ch = tempchina.codePointAt(0);
        char first = tempchina.charAt(0);
        //判断是否是字母
        if (Character.isLetter(ch)) {
            if (!isLetter(ch)) { //不是英文字母：汉字或韩文
                if (Pattern.matches("[\\u4e00-\\u9fa5]", "" + first)) {
                    String[] pinying = PinyinHelper.toHanyuPinyinStringArray(first);
                    // For input starting with 中, the library's pinyin begins with z, so the method
                    // returns "Z".
                    first = Character.toUpperCase(pinyin == null ? pinying[0].charAt(0) : pinyin[0].charAt(0));
                    return "" + first;
                } else if (Pattern.matches("[\\uac00-\\ud7ff]", "" + first)) {// 获取韩文首字母
                    // Each half-open range of syllables maps to one leading consonant. For
                    // example, 0xB0A0 lies in [0xB098, 0xB2E4) and returns "ㄴ". Everything from
                    // 0xD558 up to the pattern's end at 0xD7FF falls through to "ㅎ".
                    if (first >= 0xAC00 && first < 0xB098) {
                        return "ㄱ";
                    } else if (first >= 0xB098 && first < 0xB2E4) {
                        return "ㄴ";
                    } else if (first >= 0xB2E4 && first < 0xB77C) {
                        return "ㄷ";
                    } else if (first >= 0xB77C && first < 0xB9C8) {
                        return "ㄹ";
                    } else if (first >= 0xB9C8 && first < 0xBC14) {
                        return "ㅁ";
                    } else if (first >= 0xBC14 && first < 0xC0AC) {
                        return "ㅂ";
                    } else if (first >= 0xC0AC && first < 0xC544) {
                        return "ㅅ";
                    } else if (first >= 0xC544 && first < 0xC790) {
                        return "ㅇ";
                    } else if (first >= 0xC790 && first < 0xCC28) {
                        return "ㅈ";
                    } else if (first >= 0xCC28 && first < 0xCE74) {
                        return "ㅊ";
                    } else if (first >= 0xCE74 && first < 0xD0C0) {
                        return "ㅋ";
                    } else if (first >= 0xD0C0 && first < 0xD30C) {
                        return "ㅌ";
                    } else if (first >= 0xD30C && first < 0xD558) {
                        return "ㅍ";
                    } else {
                        return "ㅎ";
                    }

                }
            } else {
                //是英文字母，转成大写
                Pattern pattern = Pattern.compile("^[A-Za-z]+$"); // 匹配的模式
                // isLetter has already confirmed an ASCII letter, so this pattern matches both
                // cases: "a" and "A" both give "A".
                boolean isLowerCase = pattern.matcher("" + first).matches();
                if (isLowerCase) {
                    // Locale.ROOT keeps the result independent of the device locale.
                    first = String.valueOf(first).toUpperCase(Locale.ROOT).charAt(0);
                    return "" + first;
                }
            }
        } else {
            //不是字母
            return "#";
        }

        // Reached by letters outside the ASCII, Han and Hangul ranges, such as Cyrillic; they are
        // all grouped under "#".
        return "#"; //默认返回值

    }

    /**
     * Unlike Character.isLetter, this check accepts only the 52 ASCII letters.
     */
    private static boolean isLetter(int ch) {
        return (ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z');
    }
    @Override
    public String toString() {
        return "Country{" +
                "countryName='" + countryName + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", firstLetter='" + firstLetter + '\'' +
                ", fullLetter='" + fullLetter + '\'' +
                ", nationCode='" + nationCode + '\'' +
                '}';
    }


}
