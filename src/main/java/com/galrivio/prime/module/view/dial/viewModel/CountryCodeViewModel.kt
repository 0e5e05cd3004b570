/*
 * Builds the country dialing-code list from a string-array resource on an IO thread and searches
 * lists of it, reporting results through LiveData. getCountryCodeList parses each comma-separated
 * entry into a bean, sorts the list with PinyinComparator and posts it to liveData. getIndex scans
 * a given list and posts the first matching position to index. Neither Observable emits items: the
 * work runs as a side effect of subscription, and nothing is posted to index when no item matches.
 */
package com.galrivio.prime.module.view.dial.viewModel

import androidx.lifecycle.MutableLiveData
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.module.bean.PinyinComparator
import com.galrivio.prime.module.bean.ShowCountryCodeBean
import com.galrivio.prime.utils.ResourcesUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers
import java.util.Collections

class CountryCodeViewModel : BaseViewModel() {
    fun getCountryCodeList() {
        Observable.create<Any?> { emitter: ObservableEmitter<Any?> -> loadCountryCodeList(emitter) }
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    val liveData = MutableLiveData<ArrayList<ShowCountryCodeBean>>()
    val index = MutableLiveData<Int>()

    private fun loadCountryCodeList(emitter: ObservableEmitter<Any?>) {
        val list = ArrayList<ShowCountryCodeBean>()
        val countries: Array<String> = ResourcesUtils.resources.getStringArray(R.array.country_code)
        val count = countries.size
        for (i in 0 until count) {
            var region = ""
            // Canada and the USA share the dialing code "1"
            var code = "1"
            var countryAbbr = ""
            // Entries whose first field is "1CAN" or "1USA" keep code "1" and get a two-letter
            // abbreviation; e.g. an entry starting "1USA," becomes code "1" with abbreviation
            // "US".
            val isCanada = Regex(",").split(countries[i], 0).toTypedArray()[0] == "1CAN"
            val isUSA = Regex(",").split(countries[i], 0).toTypedArray()[0] == "1USA"
            when {
                isCanada -> {
                    region = Regex(",").split(countries[i], 0).toTypedArray()[1]
                    countryAbbr = "CA"
                }
                isUSA ->  {
                    region = Regex(",").split(countries[i], 0).toTypedArray()[1]
                    countryAbbr = "US"
                }
                else -> {
                    // Other entries take the first field as the code and the second as the region,
                    // so each entry needs at least one comma.
                    code = Regex(",").split(countries[i], 0).toTypedArray()[0]
                    region = Regex(",").split(countries[i], 0).toTypedArray()[1]
                    countryAbbr = ""
                }
            }


            list.add(ShowCountryCodeBean(
                    region,
                    code,
                    countryAbbr
            ))
        }
        Collections.sort(list, PinyinComparator())
        // postValue is used because this runs on the IO thread, not the main thread.
        liveData.postValue(list)
    }

    fun getIndex(items: List<ShowCountryCodeBean>, goal: String, ignoreRegionFirstLetter: Boolean) {
        Observable.create<Any?> { _: ObservableEmitter<Any?> ->
            var i = 0
            val length = items.size
            while (i < length) {
                // With the flag set, a match is a substring of the country name or code; otherwise
                // of the first letter, e.g. goal "B" over first letters A, A, B posts 2.
                if (ignoreRegionFirstLetter) {
                    if (items[i].countryName.contains(goal) || items[i].countryCode.contains(goal)) {
                        index.postValue(i)
                        // Breaking keeps only the first match, so a later matching item is never
                        // reported.
                        break
                    }
                } else {
                    if (items[i].firstLetter.contains(goal)) {
                        index.postValue(i)
                        break
                    }
                }
                i++
            }
        }
                .subscribeOn(Schedulers.io())
                .subscribe()
    }
}
