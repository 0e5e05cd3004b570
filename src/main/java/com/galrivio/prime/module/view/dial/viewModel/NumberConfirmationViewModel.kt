/*
 * An empty view model that only inherits what BaseViewModel provides.
 */
package com.galrivio.prime.module.view.dial.viewModel

import com.galrivio.prime.base.BaseViewModel

class NumberConfirmationViewModel: BaseViewModel() {
}
