/*
 * Offers an initSmartRefresh entry point; calling it has no effect, as its body is empty.
 */
package com.galrivio.prime.widget

object SmartRefreshConfig {

    fun initSmartRefresh() {

    }
}
