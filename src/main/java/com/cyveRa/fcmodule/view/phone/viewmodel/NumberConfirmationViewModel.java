/*
 * Holds the number being confirmed, works out which country it belongs to, and then dials it with
 * that country's code in front. getNumber must run before getCountry, because the lookup reads
 * number and its three-character prefix, shortNumber. callPhone reads the Country that getCountry
 * posts to the country LiveData, so calling it before that post lands dials without a country
 * code.
 */
package com.cyveRa.fcmodule.view.phone.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.cyveRa.R;
import com.cyveRa.common.base.BaseViewModel;
import com.cyveRa.common.utils.JSONUtils;
import com.cyveRa.common.utils.NumberUtils;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.SipUtils;
import com.cyveRa.constant.fc.FcConstantUtil;
import com.cyveRa.fcmodule.bean.Country;
import com.cyveRa.fcmodule.db.entity.UsAndCNCountry;
import com.cyveRa.fcmodule.db.repository.CacheDialCountryCodeRepository;
import com.cyveRa.fcmodule.db.repository.UsAndCNRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

public class NumberConfirmationViewModel extends BaseViewModel {
    UsAndCNRepository usAndCNRepository = new UsAndCNRepository();
    public String number = new String();
    public MutableLiveData<Country> country = new MutableLiveData<>();
    /**
     * Working fields written on the io thread by getCountry. mCountry is the value that gets
     * posted, and the other three build it on the US/Canada path.
     */
    private volatile Country mCountry = null;
    private volatile String mCountryCode = null;
    private volatile String mCountryName = null;
    private volatile String mNationCode = null;
    private String shortNumber;

    /**
     * Restores number from the bundle and keeps its first three characters as shortNumber only
     * when the number is longer than three characters. "6045551234" gives "604", while a
     * three-character number leaves shortNumber unset.
     */
    public void getNumber(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            number = savedInstanceState.getString("number");
            if (!TextUtils.isEmpty(number)) {
                if (number.length() > 3) {
                    shortNumber = number.substring(0, 3);
                }
            }
        }
    }

    public void getCountry(String countryInfo) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> it) throws Exception {
                // With no countryInfo, the country is derived from the number. The cached dial
                // country code decides between a lookup in the country_code array and the
                // US/Canada prefix table.
                if (TextUtils.isEmpty(countryInfo)) {
                    String countryCode = CacheDialCountryCodeRepository.getIns().getCountryCode(
                            number);
                    //若不是美加地区
                    if (!TextUtils.isEmpty(countryCode)
                            && !TextUtils.equals(countryCode, FcConstantUtil.USA_Canadian_ContryCode)) {
                        String[] countryCodes = ResourcesUtils.getResources().getStringArray(R.array.country_code);
                        // The loop has no break, so if several entries share the code, the last
                        // one builds mCountry.
                        for (int i = 0; i < countryCodes.length; i++) {
                            if (TextUtils.equals(countryCodes[i].split(",")[0], countryCode)) {
                                countryCode = countryCodes[i].split(",")[0];
                                String countryName = countryCodes[i].split(",")[1];
                                mCountry = new Country(countryName, countryCode, "");
                            }
                        }
                    } else {
                        // Canada is chosen only when the prefix table marks shortNumber as CA. A
                        // missing prefix, a missing row or a non-CA row all fall back to US with
                        // code "1".
                        if (!TextUtils.isEmpty(shortNumber)) {
                            UsAndCNCountry usAndCNBean = usAndCNRepository.getCountryBean(shortNumber);
                            if (usAndCNBean != null) {
                                if (usAndCNBean.isCA()) {
                                    mCountryCode = 1 + "";
                                    mCountryName = ResourcesUtils.getString(R.string.canada);
                                    mNationCode = "CA";
                                } else {
                                    mCountryCode = 1 + "";
                                    mCountryName = ResourcesUtils.getString(R.string.american);
                                    mNationCode = "US";
                                }
                            } else {
                                mCountryCode = 1 + "";
                                mCountryName = ResourcesUtils.getString(R.string.american);
                                mNationCode = "US";
                            }
                        } else {
                            mCountryCode = 1 + "";
                            mCountryName = ResourcesUtils.getString(R.string.american);
                            mNationCode = "US";
                        }
                    }
                    if (!TextUtils.isEmpty(mCountryCode)) {
                        mCountry = new Country(mCountryName, mCountryCode, mNationCode);
                    }
                } else {
                    // A non-empty countryInfo is parsed as JSON into a Country and used as it is.
                    mCountry = JSONUtils.jsonToBean(countryInfo, Country.class);
                }
                if (country != null) {
                    country.postValue(mCountry);
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * 拨打电话
     */
    public void callPhone(String number) {
        // countryCode stays 0 when no Country has been posted or its code is empty, and 0 drops
        // the code from the dialled string. Code "44" with "2071234567" dials "+442071234567";
        // with no country it dials "+2071234567".
        int countryCode = 0;
        if (country != null && null != country.getValue() && !TextUtils.isEmpty(country.getValue().getCountryCode())) {
            countryCode = NumberUtils.string2Int(country.getValue().getCountryCode());
        }
        SipUtils.call("+" + (countryCode == 0 ? "" : countryCode) + number);
    }
}
