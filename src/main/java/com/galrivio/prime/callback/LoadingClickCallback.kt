/*
 * One-method callback with no arguments and no return value, named for a click on a loading view.
 */
package com.galrivio.prime.callback

interface LoadingClickCallback {
    fun clickLoadingCallBack()
}
