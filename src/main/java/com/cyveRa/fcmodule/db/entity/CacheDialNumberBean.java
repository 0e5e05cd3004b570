/*
 * Room entity caching one dial-lookup row per non-null countryNumber, together with a country
 * code, a full number and an integer dial value. Room reads and fills each column through the
 * getters and setters, and toString prints every field for logging.
 */
package com.cyveRa.fcmodule.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class CacheDialNumberBean {
    /**
     * This is the primary key, so at most one row can exist per countryNumber. It must be set
     * before insert, because Room rejects a null key.
     */
    @PrimaryKey
    @NonNull
    private String countryNumber;

    private String countryCode;

    private String fullNumber;

    private int dialNumber;// 拨号键盘上的数字

    public String getCountryNumber() {
        return countryNumber;
    }

    public void setCountryNumber(String countryNumber) {
        this.countryNumber = countryNumber;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getFullNumber() {
        return fullNumber;
    }

    public void setFullNumber(String fullNumber) {
        this.fullNumber = fullNumber;
    }

    public int getDialNumber() {
        return dialNumber;
    }

    public void setDialNumber(int dialNumber) {
        this.dialNumber = dialNumber;
    }

    @Override
    public String toString() {
        return "CacheDialNumberBean{" +
                "countryNumber='" + countryNumber + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", fullNumber='" + fullNumber + '\'' +
                ", dialNumber=" + dialNumber +
                '}';
    }
}
