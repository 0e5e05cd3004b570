/*
 * ViewModel helpers: a main-thread check, and a request launcher that runs a suspending call in
 * viewModelScope and catches any exception it throws.
 */
package com.galrivio.prime.utils.ext

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrivio.prime.request.https.httpbean.HttpResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun ViewModel.isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()


fun <T> ViewModel.request(
    block: suspend () -> HttpResult<T>
): Job =
    viewModelScope.launch {
        // 请求中的异常被捕获,不向外抛出
        runCatching {
            // The launched job is cancelled together with the ViewModel's scope.
            block()
        }.onSuccess {
        }.onFailure {
        }
    }
