package com.galrivio.prime.module.view.setting.viewModel

import com.galrivio.prime.base.BaseViewModel

/**
 * 实人认证预入口

 */
class AccountAuthenticationPreViewModel : BaseViewModel() {

}
