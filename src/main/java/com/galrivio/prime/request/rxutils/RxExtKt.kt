/*
 * Extension functions that run an Rx request on an IO thread, deliver results on the main thread
 * and hand them to caller lambdas. The two requestCallBack variants also retry through
 * RetryWithDelay and log each Observer event with LogTools. Before passing a Throwable on, they
 * turn it into a BaseMsgDescBean, mostly via ExceptionHandle. For BaseHttpResult streams the
 * success flag picks the success or the failure callback. sss does the same but returns the
 * Disposable and has no retry.
 */
package com.galrivio.prime.request.rxutils

import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.request.https.getErrorCodeFromThrowable
import com.galrivio.prime.request.https.exception.ExceptionHandle
import com.galrivio.prime.request.https.exception.RetryWithDelay
import com.galrivio.prime.request.https.httpbean.BaseHttpResult
import com.galrivio.prime.request.https.httpbean.BaseMsgDescBean
import com.galrivio.prime.utils.HeartCheckArrearsUtil
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.NetWorkUtil
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Results with success true go to onSuccess and those with success false go to onFailed. Errors
 * that reach the subscriber past retryWhen go to onError. Nothing is returned, so the caller gets
 * no handle on the subscription.
 */
fun <T : BaseHttpResult> Observable<T>.requestCallBack(
    onSuccess:(t: T) -> Unit,
    onFailed: (t: T) -> Unit,
    onError:(errBean: BaseMsgDescBean) -> Unit
) {
    // retryWhen sits after the scheduler switch, so a retry resubscribes the whole upstream,
    // including the hop to the IO thread.
    compose(SchedulerUtils.ioToMain())
        .retryWhen(RetryWithDelay())
        .subscribe(object : Observer<T> {

            override fun onSubscribe(d: Disposable) {
                // Without a network connection the request is treated as finished
                if (!NetWorkUtil.isNetworkConnected(BaseApplication.instance)) {
                    // This calls the local onComplete below, which only writes a log line.
                    onComplete()
                }
                LogTools.iTag("http request",
                    "requestCallBack------------------onSubscribe",d)
            }

            override fun onNext(t: T) {
                LogTools.dTag("http request",
                    "requestCallBack------------------onNext",t.toString(), t.err?.code, t.err?.message)
                if (t.success) {
                    onSuccess(t)
                } else {
                    onFailed(t)
                    // Error code 53997 also runs HeartCheckArrearsUtil.checkListFcCardStatus,
                    // after the caller's onFailed has returned.
                    if(t.err?.code == 53997){
                        HeartCheckArrearsUtil.checkListFcCardStatus()
                    }

                }
            }

            override fun onComplete() {
                LogTools.iTag("http request","requestCallBack------------------onComplete")
            }

            override fun onError(e: Throwable) {
                LogTools.eTag("http request","requestCallBack------------------onError","Throwable:"+e)
                // ExceptionHandle maps the Throwable to the BaseMsgDescBean handed to the caller.
                onError(ExceptionHandle.handleException(e))
            }
        })
}


/**
 * For responses without the BaseHttpResult wrapper, every emitted item counts as success.
 * isLoginOAuth only changes how errors are turned into a BaseMsgDescBean.
 */
fun <T : Any> Observable<T>.requestCallBackNoBaseHttpResult(
    onSuccess:(t: T) -> Unit,
    onError:(errBean: BaseMsgDescBean) -> Unit,
    isLoginOAuth: Boolean = false
) {
    compose(SchedulerUtils.ioToMain())
        .retryWhen(RetryWithDelay())
        .subscribe(object : Observer<T> {

            override fun onSubscribe(d: Disposable) {
                // Without a network connection the request is treated as finished
                if (!NetWorkUtil.isNetworkConnected(BaseApplication.instance)) {
                    onComplete()
                }
                LogTools.dTag("http request","onSubscribe",d)
            }

            override fun onNext(t: T) {
                LogTools.dTag("http request","onNext",t)
                onSuccess(t)
            }

            override fun onComplete() {
                LogTools.dTag("http request","onComplete")
            }

            override fun onError(e: Throwable) {
                // On the default path ExceptionHandle builds the error bean, and the caller's
                // onError runs before the log line.
                if(!isLoginOAuth) {
                    onError(ExceptionHandle.handleException(e))
                    LogTools.eTag("http request","onError","Throwable:$e")
                }else{
                    LogTools.e("http 请求异常","异常原因: ${e.localizedMessage}")
                    var baseMsgDescBean = BaseMsgDescBean()
                    // The code comes from getErrorCodeFromThrowable and the message is the raw
                    // exception message, or empty when it is null. Any code other than -100 or
                    // -101 is passed on as is, while those two are replaced below by
                    // ExceptionHandle's result.
                    baseMsgDescBean.code = getErrorCodeFromThrowable(e)
                    baseMsgDescBean.message = e.message ?: ""
                    if(baseMsgDescBean.code == -100 || baseMsgDescBean.code == -101){
                        baseMsgDescBean = ExceptionHandle.handleException(e)
                    }
                    LogTools.eTag("http request","onError","errorCode:"+baseMsgDescBean.code,"errorMessage:"+baseMsgDescBean.message)
                    onError(baseMsgDescBean)
                }
            }
        })
}


/**
 * Unlike the callbacks above, this returns the Disposable and has no retryWhen. Results with
 * success false go to the optional onError, and if it is null they are dropped.
 */
fun <T : BaseHttpResult> Observable<T>.sss(
    onSuccess: (t:T) -> Unit,
    onError: ((t:T?) -> Unit)? = null,
    onComplete: (() -> Unit)? = null
):Disposable {
    LogTools.dTag("http request","走了")
    return compose(SchedulerUtils.ioToMain())
        .subscribe({
            LogTools.dTag("http request","subscribe",it.err?.code)
            if (it.success) {
                onSuccess(it)
            } else {
                onError?.invoke(it)
            }
        }, {
            // A Throwable is logged and then reported through onComplete, so onError never sees
            // it.
            LogTools.eTag("http request","Throwable",it)
            onComplete?.invoke()
        }, {
            onComplete?.invoke()
        })
}
