/*
 * Backs a transaction detail screen. It shows a dialog with two tappable phone numbers, a
 * confirmation before moving to EWB, and loads one transaction's details. getNumbers fetches the
 * number pair once and caches it in item. It then builds the dialog through
 * showWarmNumberTipsDialog and setLinkableString, which turn each number into a clickable span.
 * Tapping a span closes the dialog, runs the caller's callback and posts that number, with dashes
 * removed, to transportNumberLiveData. loadBillTransDetails adds card and device ids to the
 * caller's map and passes the response data to doWork or calls doFailure.
 */
package com.galrivio.prime.module.view.wallet.viewModel

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import com.galrivio.imetis.IMetis
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.callback.customlivedata.base.postOneOff
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.bean.wallet.EwbPhoneNumber
import com.galrivio.prime.module.bean.wallet.TransDetailsEntity
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.https.requestMap2Body
import com.galrivio.prime.request.rxutils.requestCallBack
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.ext.getDp
import com.galrivio.prime.widget.CommonDialog

import java.util.regex.Pattern


class TransDetailViewModel : BaseViewModel() {

    /**
     * Set only by a successful getEWBNumbers call and reused for the life of this ViewModel.
     */
    lateinit var item : EwbPhoneNumber

    private fun dealEWBNumber(doWhenClick: () -> Unit) {
        // Each dot or space in the USA number becomes a dash, so "+1 800.555" becomes
        // "+1-800-555". This formatted form is what gets both displayed and posted.
        val formattedNumber =
            Pattern.compile("\\.| ").matcher(item.USA.phone).replaceAll("-")
        showWarmNumberTipsDialog(
            doWhenClick,
            formattedNumber,
            item.CHN.phone
        )
    }

    fun getNumbers(
        doWork: () -> Unit
    ) {
        // On failure nothing is shown and item stays unset, so the next call sends the request
        // again.
        if (this::item.isInitialized) {
            dealEWBNumber(doWork)
        } else {
            RetrofitHelper.service.getEWBNumbers().requestCallBack(
                onSuccess = {
                    item = it.data
                    dealEWBNumber(doWork)
                },
                onFailed = {
                },
                onError = {
                },
            )
        }

    }

    fun jumpToEwbForDetails() {
        // Throws if no activity is current. The dialog can't be dismissed by back or an outside
        // tap, only by one of its two buttons.
        CommonDialog(AppManager.appManager.currentActivity!!, false).apply {
            setCancelable(false)
            this.setTvNoTitleContent(
                ResourcesUtils.getString(R.string.wallet_to_ewb_apply), R.color.colorFF999999
            )
                .setTvNoTitleContentMargin(20, 20).setLeftTextAndListener(
                    ResourcesUtils.getString(R.string.cancel)
                ) {
                    dismiss()
                }.setRightTextAndListener(
                    ResourcesUtils.getString(R.string.wallet_go)
                ) {
                    dismiss()
                    // The dialog is dismissed before skipEWB runs, so it does not stay open over
                    // the next screen.
                    WalletRootViewModel.skipEWB()
                }
        }.show()
    }

    /**
     * Each span runs from its index for chnText.length or usaText.length characters, so each index
     * must be where that exact string starts in text. The caller formats text from the same replace
     * calls to keep the strings matching.
     */
    private fun setLinkableString(
        doWhenClick: () -> Unit,
        usaPhone: String,
        chnPhone: String,
        text: String,
        instance: CommonDialog
    ): SpannedString {
        // These are the same replacements the caller applies when formatting text, so the searched
        // strings match the displayed ones.
        val chnText = chnPhone.replace("+86", "")
        val usaText = usaPhone.replace("+", "")

        val indexRChn = text.indexOf(chnText)
        val indexRusa = text.indexOf(usaText)
        val spannable = SpannableStringBuilder()
        spannable.append(text)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The order is: close the dialog, run the callback, then post the number. The
                // number is posted as a one-off value.
                instance.dismiss()
                // Only dashes are removed; the "+86" prefix that was stripped for display is kept
                // here.
                val trimmedNumber = chnPhone.replace("-", "")
                doWhenClick.invoke()
                SuperLiveDataManager.transportNumberLiveData
                    .postOneOff(trimmedNumber)
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The link is drawn opaque blue and underlined, in place of the default link
                // style.
                ds.color = Color.argb(255, 49, 146, 237)
                ds.isUnderlineText = true
            }

        }, indexRChn, indexRChn + chnText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                instance.dismiss()
                // For "+1-800-555" this posts "+1800555"; the "+" stripped from the displayed text
                // is kept.
                val trimmedNumber = usaPhone.replace("-", "")
                doWhenClick.invoke()
                SuperLiveDataManager.transportNumberLiveData.postOneOff(trimmedNumber)
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.argb(255, 49, 146, 237)
                ds.isUnderlineText = true
            }
        }, indexRusa, indexRusa + usaText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // An immutable copy is returned, so later changes to the builder cannot affect the dialog
        // text.
        return SpannedString(spannable)
    }

    private fun showWarmNumberTipsDialog(
        doWhenClick: () -> Unit,
        usaPhone: String,
        chnPhone: String
    ) {

        // The dialog is created before the text because each span's click handler must be able to
        // dismiss it.
        val dialog = CommonDialog(AppManager.appManager.currentActivity!!)
        val spannableString =
            setLinkableString(
                doWhenClick, usaPhone,
                chnPhone,
                ResourcesUtils.getString(
                    R.string.wallet_contect_ewb,
                    usaPhone.replace("+", ""),
                    chnPhone.replace("+86", "")
                ),
                dialog
            )

        dialog.tvNoTitleContent?.apply {
            // The spans only receive taps because this movement method is set on the content view.
            movementMethod = LinkMovementMethod.getInstance()
        }
        dialog.setTvNoTitleContent(spannableString, R.color.colorFF999999)
        dialog.setNoTitleContentTextSize(15)
        dialog.setTvNoTitleContentMargin(5.getDp(), 5.getDp())
        dialog.setRightTextAndListener(ResourcesUtils.getString(R.string.wallet_tips_i_know)) {
            dialog.dismiss()
        }
        // Only the right button remains, and it just closes the dialog.
        dialog.setLeftTextGone()
        dialog.show(0.82)
    }

    fun loadBillTransDetails(
        map: MutableMap<String, Any>,
        doWork: (TransDetailsEntity)->Unit,
        doFailure: () -> Unit
    ) {
        map.apply {
            putAll(
                mapOf(
                    "cardReferenceId" to Constant.CARD_REF_ID,
                    "deviceID" to IMetis.getInstance().deviceID
                )
            )
        }.also { queryForLedger ->

            RetrofitHelper.service.getTransRecordDetails(queryForLedger.requestMap2Body()).requestCallBack(
                onSuccess = {
                    if (it.data.rtn == 0)
                        it.data.data.let { session -> doWork.invoke(session) }
                    else
                        doFailure.invoke()
                },
                onFailed = {
                    LogTools.d(it.err?.message)
                    doFailure.invoke()
                },
                onError = {
                    doFailure.invoke()
                }
            )
        }

    }

}
