/*
 * Declares a view model with no members beyond its base class.
 */
package com.galrivio.prime.module.view.wallet.viewModel

import com.galrivio.prime.base.BaseViewModel

class FingerPrintViewModel : BaseViewModel()
