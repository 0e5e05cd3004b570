/*
 * Empty view model that gives RegisterActivity its BaseViewModel type.
 */
package com.galrivio.prime.module.view.register

import com.galrivio.prime.base.BaseViewModel

class RegisterActivityViewModel : BaseViewModel() {
}
