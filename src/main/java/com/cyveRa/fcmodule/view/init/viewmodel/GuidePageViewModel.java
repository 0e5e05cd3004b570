/*
 * Adds nothing to BaseViewModel; the guide page uses its inherited behavior.
 */
package com.cyveRa.fcmodule.view.init.viewmodel;

import com.cyveRa.common.base.BaseViewModel;

public class GuidePageViewModel extends BaseViewModel {
}
