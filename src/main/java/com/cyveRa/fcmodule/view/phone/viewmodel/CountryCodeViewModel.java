/*
 * Builds the country-code list and finds positions in it, running each job on an RxJava io thread
 * and handing results back through two LiveData fields the view observes. getCountryCodeList reads
 * a string-array resource of comma-separated entries, turns each into a Country, sorts them with
 * PinyinComparator and posts the list. getIndex scans a given list for the first matching row and
 * posts its position.
 */
package com.cyveRa.fcmodule.view.phone.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cyveRa.R;
import com.cyveRa.common.base.BaseViewModel;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.fcmodule.bean.Country;
import com.cyveRa.fcmodule.bean.PinyinComparator;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CountryCodeViewModel extends BaseViewModel {
    /**
     * Sorted country list, set with postValue because it is produced off the main thread.
     */
    public MutableLiveData<ArrayList<Country>> liveData = new MutableLiveData<>();
    /**
     * Position of the first row matched by getIndex; it is left unchanged when nothing matches or
     * the list is null.
     */
    public MutableLiveData<Integer> index = new MutableLiveData<>();

    public void getCountryCodeList() {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                ArrayList<Country> countries = new ArrayList<>();
                String[] strs = ResourcesUtils.getResources().getStringArray(R.array.country_code);
                for (int i = 0; i < strs.length; i++) {
                    // The default code "1" is kept only for the two special entries below; every
                    // other entry supplies its own code from its first field.
                    String countryCode = "1";
                    String countryName;
                    String enName;
                    // For example, "1USA,Name" yields Country(Name, "1", "US"), while "44,Name"
                    // yields Country(Name, "44", "").
                    if (strs[i].split(",")[0].equals("1CAN")) {
                        countryName = strs[i].split(",")[1];
                        enName = "CA";
                    } else if (strs[i].split(",")[0].equals("1USA")) {
                        countryName = strs[i].split(",")[1];
                        enName = "US";
                    } else {
                        countryCode = strs[i].split(",")[0];
                        countryName = strs[i].split(",")[1];
                        enName = "";
                    }
                    countries.add(new Country(countryName, countryCode, enName));
                }
                Collections.sort(countries, new PinyinComparator());
                liveData.postValue(countries);
            }
        }).subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * With isSearch true, word is matched against each row's name or code; otherwise it is matched
     * against the row's first letter.
     */
    public void getIndex(List<Country> countries, String word, boolean isSearch) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                if (countries == null) {
                    return;
                }
                for (int i = 0; i < countries.size(); i++) {
                    if (isSearch) {
                        // contains is a case-sensitive substring test, and the loop returns at the
                        // first hit, so the earliest row in list order wins. For example, word
                        // "44" matches any code or name containing "44".
                        if (countries.get(i).getCountryName().contains(word) || countries.get(i).getCountryCode().contains(word)) {
                            index.postValue(i);
                            return;
                        }
                    } else {
                        if (countries.get(i).getFirstLetter().contains(word)) {
                            index.postValue(i);
                            return;
                        }
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .subscribe();
    }
}
