package com.cyveRa.fcmodule.view.homecenter.viewmodel;

import com.cyveRa.common.base.BaseViewModel;

/**
 * 描述：无GMS服务
 */
public class NoGmsViewModel extends BaseViewModel {
}
