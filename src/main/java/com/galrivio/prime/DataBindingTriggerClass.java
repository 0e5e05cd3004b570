/*
 * Empty class that exists only to carry the BindingBuildInfo annotation.
 */
package com.galrivio.prime;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
