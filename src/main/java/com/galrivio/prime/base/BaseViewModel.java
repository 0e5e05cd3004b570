/*
 * Empty ViewModel base; BaseFragment's VM type parameter must extend it.
 */
package com.galrivio.prime.base;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
