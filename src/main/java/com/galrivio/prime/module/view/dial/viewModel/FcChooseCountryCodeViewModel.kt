/*
 * Holds the chosen country code and contact name and contains no logic.
 */
package com.galrivio.prime.module.view.dial.viewModel

import com.galrivio.prime.base.BaseViewModel

class FcChooseCountryCodeViewModel: BaseViewModel() {

    var countryCode: String? = null
    var contactName: String? = null
}
