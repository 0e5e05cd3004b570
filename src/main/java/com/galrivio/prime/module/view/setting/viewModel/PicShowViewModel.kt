/*
 * Uploads a chosen image as the member avatar and converts the server reply into the
 * BaseMsgDescBean shape the screen observes. A separate timer tells the UI to close the
 * upload-success dialog after a delay.
 */
package com.galrivio.prime.module.view.setting.viewModel

import android.annotation.SuppressLint
import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.https.httpbean.BaseMsgDescBean
import com.galrivio.prime.request.rxutils.asPart
import com.galrivio.prime.request.rxutils.requestCallBackNoBaseHttpResult
import com.galrivio.prime.utils.AppManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

class PicShowViewModel : BaseViewModel() {
    val avatarLiveData = MutableLiveData<BaseMsgDescBean>()
    val closeUploadSuccessDialog = MutableLiveData<Boolean>(false)

    fun uploadAvatar(fileUrl: Uri) {
        val map = RetrofitHelper.getBaseMapParams()
        map["m_id"] = Constant.m_ID
        val ctx = AppManager.appManager.currentActivity
        // The multipart part is built with the current activity, so if there is none no request is
        // sent and nothing is posted.
        if (ctx != null) {
            RetrofitHelper.service.uploadAvatar(map,fileUrl.asPart(ctx, "file"))
                .requestCallBackNoBaseHttpResult({
                    val baseMsgDescBean = BaseMsgDescBean()
                    baseMsgDescBean.message = it.Message
                    // The reply treats ErrorCode 0 as success, and this maps it to code 1. Any
                    // other value maps to 0.
                    baseMsgDescBean.code = if (it.ErrorCode == 0 ) 1 else 0
                    avatarLiveData.postValue(baseMsgDescBean)
                }, {
                    avatarLiveData.postValue(it)
                })
        }
    }

    @SuppressLint("CheckResult")
    fun waitCloseUploadSuccessDialog(){
        // After three seconds this sets closeUploadSuccessDialog to true. Nothing in this class
        // resets it to false.
        Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).
        subscribe { closeUploadSuccessDialog.postValue(true) }
    }
}
