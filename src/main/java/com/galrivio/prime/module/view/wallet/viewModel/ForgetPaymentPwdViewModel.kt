/*
 * Drives the forgot-payment-password screen, calling back into the caller's UI through lambdas.
 * The caller first loads a captcha image with loadGraphicCode. It then submits it with
 * checkInputGraphicCode, which also asks the server to send an email, and finally submits the
 * emailed code with requestVerifyEmailCode. The caller can run countDownerTimer alongside this to
 * show a per-second countdown. The two request methods share one pattern: they show the global
 * loading dialog, add the m_id and base parameters to the caller's map, and close the dialog in
 * every callback before reporting success or an error code. The help text and dialog builders make
 * two phone numbers inside a string resource tappable; a tap posts the dialable number to a shared
 * one-off LiveData.
 */
package com.galrivio.prime.module.view.wallet.viewModel

import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.viewModelScope
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.callback.customlivedata.base.postOneOff
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.https.requestMap2Body
import com.galrivio.prime.request.rxutils.requestCallBack
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.LoadingDialog
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.widget.CommonDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

class ForgetPaymentPwdViewModel : BaseViewModel() {
    /**
     * Holds the running countdown so that a new call can cancel it; the isInitialized check guards
     * the first use.
     */
    lateinit var job: Job//倒计时的job;

    /**
     * --验证图形验证码
     */
    //忘记密码：第一步 验证图形验证码
    fun checkInputGraphicCode(
        map: MutableMap<String, Any?>,
        doWork: () -> Unit,
        doFail: (code: Int) -> Unit
    ) {
        LoadingDialog.showLoadingDialog()
        // Base parameters are merged after m_id, so a same-named key from getBaseMapParams
        // overwrites it; the caller's map is changed in place.
        map["m_id"] = Constant.M_ID
        map.putAll(RetrofitHelper.getBaseMapParams())
        RetrofitHelper.service.validateCaptchaAndSendEmail(map.requestMap2Body())
            .requestCallBack(
                onSuccess = {
                    LoadingDialog.closeLoadingDialog()
                    doWork()
                },
                onFailed = { httpResult ->
                    LoadingDialog.closeLoadingDialog()
                    httpResult.err?.let {
                        // doFail runs before the toast and only when the failure carries an err;
                        // with a null err neither a callback nor a toast happens.
                        doFail(it.code)
                        when (it.code) {
                            54004 -> {//图片验证码错误!
                                showToast((R.string.wallet_set_pass_image_code_error1))
                            }
                            54005 -> {//图片验证码错误!
                                showToast((R.string.wallet_set_pass_image_code_error))
                            }
                            55002 -> {
                                showToast("发送邮件失败！")
                            }
                            else -> showToast(httpResult.err?.message!!)
                        }
                    }
                },
                onError = {
                    LoadingDialog.closeLoadingDialog()
                    doFail(it.code)
                    showToast(it.message)
                }
            )
    }

    // 60秒倒计时，每秒回调剩余秒数
    fun countDownerTimer(doWork: (remain: Int) -> Unit) {
        // Cancelling first keeps only one countdown running, so repeated taps don't interleave two
        // sets of callbacks.
        if (::job.isInitialized) {
            job.cancel()
        }
        job = viewModelScope.launch {
            // The loop emits 61 values, 60 down to 0, one second apart, so 0 arrives about 60
            // seconds after the start. viewModelScope cancels the loop when the ViewModel is
            // cleared.
            for (i in 60 downTo 0) {
                doWork(i)
                delay(1000)
            }
        }
    }

    /**
     * 开始加载图片
     */
    fun loadGraphicCode(doWork: (any: Any) -> Unit, doFail: () -> Unit) {
        val mRetrofit = RetrofitHelper
        val map = mRetrofit.getBaseMapParams()
        // Unlike the POST methods, m_id is set after the base parameters here, so it wins over any
        // same-named base key.
        map["m_id"] = Constant.M_ID
        mRetrofit.service.getGraphicCode(
            map
        ).enqueue(object : retrofit2.Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                doFail()
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                if (response.isSuccessful) {
                    response.body()?.let { body ->
                        if (body.contentType()?.type == "image") {
                            val byteStream = body.byteStream()
                            doWork(BitmapFactory.decodeStream(byteStream))
                        }
                        return
                    }
                }
                // Reached for non-2xx responses or a null body; network failures go to doFail
                // through onFailure instead.
                doFail()
            }
        })
    }

    /**
     * 验证邮件验证码
     */
    fun requestVerifyEmailCode(
        map: MutableMap<String, Any?>,
        doWork: () -> Unit,
        doFail: (code: Int) -> Unit
    ) {
        LoadingDialog.showLoadingDialog()
        map["m_id"] = Constant.M_ID
        map.putAll(RetrofitHelper.getBaseMapParams())
        RetrofitHelper.service.verifyEmailCode(map.requestMap2Body())
            .requestCallBack(
                onSuccess = {
                    LoadingDialog.closeLoadingDialog()
                    doWork()
                },
                onFailed = { httpResult ->
                    LoadingDialog.closeLoadingDialog()
                    httpResult.err?.let {
                        // Only codes 55003, 55004 and 55005 get a toast; any other err code just
                        // reaches doFail silently.
                        doFail(it.code)
                        when (it.code) {
                            55003 -> {
                                showToast(R.string.wallet_set_pass_code_invalid)
                            }
                            55004 -> {//验证码错误
                                showToast(R.string.wallet_set_pass_email_code_error1)
                            }
                            55005 -> {//验证码错误
                                showToast(R.string.wallet_set_pass_email_code_error)
                            }
                        }
                    }
                },
                onError = {
                    LoadingDialog.closeLoadingDialog()
                    doFail(it.code)
                    showToast(it.message)
                }
            )
    }

    /**
     * 设置带超链接和点击效果的字符串
     */
    private fun setLinkableString(
        doCall: () -> Unit,
        sourceText: String
    ): SpannedString {
        val phoneNumberOne = "400-555-0100"
        val phoneNumberTwo = "1-800-555-0199"

        //设置明确可直接点击的内容  开始位置和结束位置
        val phoneNumberOneStart = sourceText.indexOf(phoneNumberOne)
        // End offsets are exclusive, so each span covers exactly the characters of its number
        // within sourceText.
        val phoneNumberOneEnd = phoneNumberOneStart + phoneNumberOne.length
        val phoneNumberTwoStart = sourceText.indexOf(phoneNumberTwo)
        val phoneNumberTwoEnd = phoneNumberTwoStart + phoneNumberTwo.length

        //获取SpannableString的示例 starts ---
        val spannableString = SpannableStringBuilder()
        // A builder is needed because setSpan must mutate the text after it is appended.
        spannableString.append(sourceText)

        val clickableSpanOne = object : ClickableSpan() {
            //点击效果
            override fun onClick(widget: View) {
                // Hyphens are stripped and "+86" is prefixed, so "400-555-0100" becomes
                // "+864005550100" for the dialer.
                val phoneNumber =
                    "+86" + phoneNumberOne.replace(
                        "-",
                        ""
                    )
                doCall()
                // doCall runs before the number is posted, and the observer of
                // transportNumberLiveData receives it as a one-off event.
                SuperLiveDataManager.transportNumberLiveData.postOneOff(phoneNumber)
            }

            override fun updateDrawState(ds: TextPaint) {
                //设置名颜色
                super.updateDrawState(ds)
                // Opaque blue with an underline marks the number as a link. Calling super first
                // keeps the default link paint before this override.
                ds.color = Color.argb(
                    0xFF,
                    49,
                    146,
                    237
                )
                ds.isUnderlineText = true//设置下划线
            }
        }
        //设置点击效果
        spannableString.setSpan(
            clickableSpanOne,
            phoneNumberOneStart,
            phoneNumberOneEnd,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val clickableSpanTwo = object : ClickableSpan() {
            //点击效果
            override fun onClick(widget: View) {
                // This number gets only "+" because it already starts with its country code, so
                // "1-800-555-0199" becomes "+18005550199".
                val phoneNumber =
                    "+" + phoneNumberTwo.replace(
                        "-",
                        ""
                    )
                doCall()
                SuperLiveDataManager.transportNumberLiveData.postOneOff(phoneNumber)
            }

            override fun updateDrawState(ds: TextPaint) {
                //设置名颜色
                super.updateDrawState(ds)
                ds.color = Color.argb(
                    0xFF,
                    49,
                    146,
                    237
                )
                ds.isUnderlineText = true//设置下划线
            }
        }
        //设置点击效果
        spannableString.setSpan(
            clickableSpanTwo,
            phoneNumberTwoStart,
            phoneNumberTwoEnd,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Copies the builder into an immutable SpannedString carrying both clickable spans.
        return SpannedString(spannableString)
    }

    /**
     * Returns the phone-help text with both numbers clickable; the view showing it needs a
     * LinkMovementMethod for the taps to fire.
     */
    fun showNoticeTextDesc(doCall: () -> Unit): SpannedString {
        //显示中美号码
        return setLinkableString(
            doCall,
            ResourcesUtils.getString(R.string.wallet_galrivio_phone_call_content)
        )
    }

    fun showValidateEmailDialog(
        doCall: () -> Unit
    ) {
        // Requires a current Activity; the dialog is attached to whichever Activity AppManager
        // reports.
        val dialog = CommonDialog(AppManager.appManager.currentActivity!!)
        val content = setLinkableString(
            doCall,
            ResourcesUtils.getString(R.string.wallet_set_pass_forget_email_error)
        )
        // Without LinkMovementMethod the TextView ignores taps on ClickableSpans, so the numbers
        // would not dial.
        dialog.tvNoTitleContent?.movementMethod = LinkMovementMethod.getInstance()
        dialog.setTvNoTitleContent(
            content
            , R.color.colorFF999999
        )
        dialog.setNoTitleContentTextSize(15)
        dialog.setRightTextAndListener(
            ResourcesUtils.getString(R.string.I_KNOW)
        ) { dialog.dismiss() }
        dialog.setLeftTextGone()
        dialog.show(0.82)
    }
}
