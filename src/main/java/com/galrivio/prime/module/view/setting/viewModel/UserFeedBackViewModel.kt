/*
 * Builds a user-feedback submission and posts it, with any attached pictures, through the app's
 * Retrofit service. checkUploadFeedBack wraps date, category label, text and contact into a JSON
 * string, shows the loading dialog, and either compresses the picked images first or goes straight
 * to sendFeedBackApi. sendFeedBackApi adds ids and content to the base parameter map, then closes
 * the loading dialog and clears the feedback folder on every outcome. Both dialog methods share
 * one CommonDialog field, and closeFragmentLiveData tells the observing fragment to close. The
 * companion turns HTML into text whose links run a callback or open agreement pages.
 */
package com.galrivio.prime.module.view.setting.viewModel

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.galrivio.prime.R
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.constant.FCErrorCodeConstant
import com.galrivio.prime.module.bean.FeedbackContentBean
import com.galrivio.prime.module.view.open.login.LoginModel
import com.galrivio.prime.module.view.setting.SettingRootFragment
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.https.requestFile2BodyPart
import com.galrivio.prime.request.rxutils.requestCallBack
import com.galrivio.prime.utils.GsonUtil
import com.galrivio.prime.utils.LoadingDialog
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SDCardUtils
import com.galrivio.prime.utils.TimeUtils
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.widget.CommonDialog
import com.galrivio.prime.widget.PhoneClickSpan

import java.io.File

import okhttp3.MultipartBody

import com.galrivio.stubs.luban.CompressSource
import com.galrivio.stubs.luban.Lubanex

class UserFeedBackViewModel : BaseViewModel() {

    /**
     * Shared by both dialog methods: a showing dialog is dismissed and the instance reused; only
     * the exit dialog's buttons reset it to null, so the next call builds a new one with the new
     * context.
     */
    private var dialog: CommonDialog? = null

    /**
     * Maps the category index 0 to 5 to a fixed label; any other value, such as 6 or -1, yields
     * "error".
     */
    private fun getFbType(type : Int) : String{
        return when(type) {
            0 -> "短信无法发送"
            1 -> "来电不响铃"
            2 -> "通话质量差"
            3 -> "家庭账户问题"
            4 -> "收不到通知"
            5 -> "其他"
            else -> "error"
        }
    }

    /**
     * Entry point for sending; the upload happens either in a compression callback or directly, so
     * it returns before the request finishes.
     */
    fun checkUploadFeedBack(fragment: Fragment, picUrlList: List<Uri>, content : String, date : String, type : Int, contactDetail : String) {
        val feedBackContentBean =  FeedbackContentBean(
            date,
            getFbType(type),
            content,
            contactDetail
        )
        // If serialization yields null, the raw text is sent without date, category or contact.
        val newContent = GsonUtil.GsonString(feedBackContentBean) ?: content

        // Cleared before compression writes new images, so the folder read on completion holds
        // only this submission's pictures.
        SDCardUtils.clearFeedBack()
        LoginModel.uploadAllLog()
        LoadingDialog.showLoadingDialog()

        // Captured by the compression callbacks; it stays empty when there are no pictures or
        // compression fails.
        val partList = mutableListOf<MultipartBody.Part>()

        if (picUrlList.isNotEmpty()) {
            val compressBuilder = Lubanex<Uri, List<File>>(
                fragment.viewLifecycleOwner,
                picUrlList.toTypedArray().toList().map { CompressSource(it) }
            ).apply {
                savePath = SDCardUtils.getFeedbackImageDir()
                isDiskCacheEnable = true
                isMemoryCacheEnable = true
                bitmapFormat = Bitmap.CompressFormat.JPEG
                lengthThreshold = 130L
                quality = 35
            }
            // Completion and error both end in sendFeedBackApi, so the request is sent whether or
            // not compression works.
            compressBuilder.setOnCompressListener {

                // Parts are built from the paths SDCardUtils.getFeedBackPicture returns, one part
                // per path, not from fileList.
                doOnCompletion = { fileList ->
                    // 压缩结束
                    LogTools.w("上传图片压缩完成 list == $fileList")
                    val filePaths = SDCardUtils.getFeedBackPicture()
                    if (filePaths.isNotEmpty()) {
                        filePaths.forEach { path ->
                            partList.add(requestFile2BodyPart(File(path)))
                        }
                    }
                    sendFeedBackApi(fragment, partList, newContent)
                }

                doOnStart = {
                    //压缩开始
                }

                doOnFinish = {
                }

                // Nothing has been added to partList on this path, so the feedback goes out as
                // text only.
                doOnError = { e, _ ->
                    //压缩异常
                    LogTools.e("压缩异常: ${e.localizedMessage}")
                    sendFeedBackApi(fragment, partList, newContent)
                }

            }
            // Started in the scope of the fragment view's lifecycle owner given to the builder.
            compressBuilder.launch(compressBuilder.lifecycleOwner.lifecycleScope, compressBuilder.launchOption)

        } else {
            sendFeedBackApi(fragment, partList, newContent)
        }

    }

    /**
     * Internal rather than private, so it can also be called from outside this class inside the
     * module.
     */
    internal fun sendFeedBackApi(fragment : Fragment, partList: MutableList<MultipartBody.Part>, content : String) {
        val m_id = RetrofitHelper.getBaseMapParams()
        try {
            // A non-numeric m_ID is logged and m_id is not set here; the request still goes out.
            m_id["m_id"] = Constant.m_ID.toInt()
        } catch (e: Exception) {
            LogTools.w("获取 m_id 异常 ${Constant.m_ID}")
        }
        try {
            // A null group value throws on purpose so it lands in the same catch as a non-numeric
            // one.
            m_id["group_id"] = (Constant.GROUP_ID.value ?: throw IllegalArgumentException("group id 转换为int失败")).toInt()
        } catch (e: Exception) {
            LogTools.w("获取group id异常 ${Constant.GROUP_ID.value}")
        }

        m_id["content"] = content

        LogTools.w("用户反馈提交信息: $m_id, 上传文件数量: ${partList.size}")
        val postUserFeedBack = RetrofitHelper.service.sendUserFeedBack(m_id, partList)

        // Three handlers: success, error reply from the server, and request failure; each one
        // closes the loading dialog and clears the feedback folder.
        postUserFeedBack.requestCallBack(
            {
                LogTools.w("反馈成功: ${it.data}")
                SDCardUtils.clearFeedBack()
                LoadingDialog.closeLoadingDialog()
                // If the fragment is detached, context is null and no dialog is shown.
                fragment.context?.let { c ->
                    showSendSuccessDialog(c)
                }
            }, {
                // Hitting the feedback limit reuses the success dialog with the limit texts
                // instead of showing a failure toast.
                if (it.err?.code == FCErrorCodeConstant.USER_FEEDBACK_LIMIT_CODE) {
                    fragment.context?.let { c ->
                        showSendSuccessDialog(c, R.string.feedback_times_max_title, R.string.feedback_times_max_content)
                    }
                } else {
                    showToast(R.string.Operation_failure)
                }
                LogTools.w("用户反馈异常，原因:${it.err?.code}, 详情: ${it.err?.message}")
                LoadingDialog.closeLoadingDialog()
                SDCardUtils.clearFeedBack()
            }, {
                LogTools.w("用户反馈失败，原因:${it.code}, 详情: ${it.message}")
                showToast(R.string.Operation_failure)
                LoadingDialog.closeLoadingDialog()
                SDCardUtils.clearFeedBack()
            })
    }

    /**
     * Asks before leaving the edit screen: quit posts true to close the fragment, continue just
     * dismisses.
     */
    fun showExitWarnDialog(context : Context) {
        if (dialog?.isShowing() == true) {
            dialog?.dismiss()
        }

        if (dialog == null) {
            dialog = CommonDialog(context, true)
        }

        dialog?.apply {
            setTitle(ResourcesUtils.getString(R.string.exit_edit))
            setContent(ResourcesUtils.getString(R.string.exit_edit_tips)).apply {
                setCancelable(false)
            }
            setLeftTextAndListener(ResourcesUtils.getString(R.string.quit)) {
                dismiss()
                dialog = null
                // postValue lets the observer react on the main thread whichever thread the click
                // ran on.
                closeFragmentLiveData.postValue(true)
            }
            setRightTextAndListener(ResourcesUtils.getString(R.string.exit_edit_goto_continue_edit)) {
                dismiss()
                dialog = null
            }
            show()
        }
    }

    /**
     * Defaults give the normal thank-you texts; the limit case passes its own string ids.
     */
    fun showSendSuccessDialog(context : android.content.Context, destTitle: Int = R.string.got_user_feedback_title, destContent: Int = R.string.got_user_feedback_content) {
        if (dialog?.isShowing() == true) {
            dialog?.dismiss()
        }

        if (dialog == null) {
            dialog = CommonDialog(context, true)
        }

        dialog?.apply {
            setRightTextColor(R.color.main_theme_color)
            setCancelable(false)
            setLeftTextGone()
            setTitle(ResourcesUtils.getString(destTitle))
            setContent(ResourcesUtils.getString(destContent))
            setTvNoTitleContentMargin(30, 30)
            // The dialog field is not cleared here, so a later call reuses this instance.
            setRightTextAndListener(ResourcesUtils.getString(R.string.I_KNOW)) {
                dismiss()
                closeFragmentLiveData.postValue(true)
            }
            show()
        }
    }

    /**
     * Set when the view model is created.
     */
    var startTime = TimeUtils.time
    var endTime = -1L
    var closeFragmentLiveData = MutableLiveData(false)

    companion object {

        // Returns the parsed text with each link's target replaced by a click handler; a null
        // linkClick falls back to the agreement routing in setLinkClickable.
        fun getClickableHtml(
            html: String,
            linkClick: ((view: View) -> Unit)? = null
        ): CharSequence? {
            // On API 24 and above the compact mode flag is used; older versions only have the
            // single-argument form.
            val sequence = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
            } else {
                Html.fromHtml(html)
            }
            val spannableStringBuilder = SpannableStringBuilder(sequence)
            // Each URLSpan is replaced by a PhoneClickSpan over the same range with the same flags.
            spannableStringBuilder.getSpans(0, sequence.length, URLSpan::class.java).forEach {
                setLinkClickable(spannableStringBuilder, it, linkClick)
            }
            return spannableStringBuilder
        }

        private fun setLinkClickable(
            clickableHtmlBuilder: SpannableStringBuilder, //接收URLSpan对象，替换动作
            urlSpan: ClickableSpan,
            linkClick: ((view: View) -> Unit)?
        ) {
            // Start, end and flags are read before removeSpan; once the span is removed they can
            // no longer be read from the builder.
            val start = clickableHtmlBuilder.getSpanStart(urlSpan)
            val end = clickableHtmlBuilder.getSpanEnd(urlSpan)
            val flags = clickableHtmlBuilder.getSpanFlags(urlSpan)
            val clickableSpan = PhoneClickSpan({
                if (linkClick != null) {
                    linkClick.invoke(it)
                } else {
                    // Only the hrefs "service" and "privacy" do something; any other URL does
                    // nothing when tapped.
                    when ((urlSpan as URLSpan).url) {
                        "service" -> {
                            SettingRootFragment.startServiceAgreement()
                        }
                        "privacy" -> {
                            SettingRootFragment.startPrivacyAgreement()
                        }
                    }
                }
            })
            // The new span covers the same range with the same flags, then the old URLSpan is
            // removed so only the new handler reacts to a tap.
            clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags)
            clickableHtmlBuilder.removeSpan(urlSpan)
        }
    }
}
