/*
 * Declares a view model that adds no state or methods to BaseViewModel.
 */
package com.galrivio.prime.module.view.message.viewModel

import com.galrivio.prime.base.BaseViewModel

class ImagePreviewViewModel: BaseViewModel() {

}
