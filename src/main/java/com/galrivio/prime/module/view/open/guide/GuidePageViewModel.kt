/*
 * Empty view model that supplies the type GuidePageFragment's BaseFragment needs.
 */
package com.galrivio.prime.module.view.open.guide

import com.galrivio.prime.base.BaseViewModel

class GuidePageViewModel: BaseViewModel(){
}
