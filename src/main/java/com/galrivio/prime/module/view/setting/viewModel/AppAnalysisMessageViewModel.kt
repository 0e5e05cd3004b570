/*
 * Collects network diagnostic results into one feedback string and shows the dialogs used on the
 * diagnostic screen. getFeedbackContent joins a message for each failed check. showIconMessage
 * opens an explanation dialog for one metric. showWarnDialog asks whether to upload feedback,
 * keeps at most one such dialog open through warnDialog, and reports the user's choice through
 * dialogOperate. The warning dialog is also dismissed when the hosting lifecycle is destroyed.
 */
package com.galrivio.prime.module.view.setting.viewModel

import android.content.Context
import androidx.annotation.IntRange
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.widget.CommonDialog

class AppAnalysisMessageViewModel : BaseViewModel() {

    /**
     * Starts at 0, which matches neither constant below, so observers should act only on 1 or 2;
     * postValue delivers the choice to observers asynchronously.
     */
    val dialogOperate = MutableLiveData(0)
    val DIALOG_OPERATE_CANCEL = 1
    val DIALOG_OPERATE_UPLOAD = 2

    /**
     * Reference to the warning dialog currently open; it is cleared by either button or on destroy
     * so a later showWarnDialog call can open a new one.
     */
    private var warnDialog: CommonDialog? = null

    fun getFeedbackContent(
        uploadOk: Boolean,
        downloadOk: Boolean,
        callLineOk: Boolean,
        pushStateOk: Boolean
    ): String {
        // Each failed check adds its message plus the semicolon string, so the separator also
        // trails the last entry; for example upload and call line failing gives "upload msg;call
        // line msg;", and all checks passing gives an empty string.
        val stringBuilder = StringBuilder()
        if (!uploadOk) {
            stringBuilder.append(ResourcesUtils.getString(R.string.diagnostic_service_upload_abnormal))
                .append(ResourcesUtils.getString(R.string.semicolon))
        }
        if (!downloadOk) {
            stringBuilder.append(ResourcesUtils.getString(R.string.diagnostic_service_download_abnormal))
                .append(ResourcesUtils.getString(R.string.semicolon))
        }
        if (!callLineOk) {
            stringBuilder.append(ResourcesUtils.getString(R.string.diagnostic_service_call_line_abnormal))
                .append(ResourcesUtils.getString(R.string.semicolon))
        }
        if (!pushStateOk) {
            stringBuilder.append(ResourcesUtils.getString(R.string.diagnostic_service_push_state_abnormal))
                .append(ResourcesUtils.getString(R.string.semicolon))
        }
        return stringBuilder.toString()
    }

    fun showIconMessage(context: Context, @IntRange(from = 0, to = 4) from: Int) {
        // Values 0 to 3 pick upload, download, call line and push state; 4 and any value outside
        // the annotated range fall to call volume. The pair holds the title first and the body
        // second.
        val title = when (from) {
            0 -> ResourcesUtils.getString(R.string.upload_speed) to ResourcesUtils.getString(R.string.upload_speed_detail_msg)
            1 -> ResourcesUtils.getString(R.string.download_speed) to ResourcesUtils.getString(R.string.download_speed_detail_msg)
            2 -> ResourcesUtils.getString(R.string.call_line) to ResourcesUtils.getString(R.string.call_line_detail_msg)
            3 -> ResourcesUtils.getString(R.string.push_state) to ResourcesUtils.getString(R.string.push_state_detail_msg)
            else -> ResourcesUtils.getString(R.string.call_volume) to ResourcesUtils.getString(R.string.call_volume_detail_msg)
        }
        // Not tracked, so repeated calls can stack several info dialogs; the single button only
        // dismisses.
        val commonDialog = CommonDialog(context, true)
        commonDialog.setTitle(title.first)
            .setContent(title.second)
            .setLeftTextGone()
            .setCancelable(true)
            .setRightTextAndListener(ResourcesUtils.getString(R.string.I_KNOW)) {
                commonDialog.dismiss()
            }
            .show()
    }

    fun showWarnDialog(context: Context) {
        // Returns early while a warning dialog is still showing, so repeated calls never open a
        // second one.
        if (warnDialog != null && warnDialog!!.isShowing()) {
            return
        }

        val dialog = CommonDialog(context, true)
        warnDialog = dialog
        (context as? LifecycleOwner)?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    // Identity check, so a destroy event only dismisses and clears the dialog this
                    // call created, not a newer one stored in warnDialog.
                    if (warnDialog === dialog) {
                        dialog.dismiss()
                        warnDialog = null
                    }
                }
            }
        })
        dialog.setTitle(ResourcesUtils.getString(R.string.dialog_upload_feedback_title))
        dialog.setContent(ResourcesUtils.getString(R.string.dialog_upload_feedback_content))
            .setCancelable(false)
            .setLeftTextColor(R.color.colorFFF1081B)
            .setRightTextColor(R.color.colorFF999999)
        // Both buttons follow the same order: dismiss, clear warnDialog so the guard allows
        // reopening, then post the chosen operation.
        dialog.setLeftTextAndListener(ResourcesUtils.getString(R.string.cancel)) {
            dialog.dismiss()
            warnDialog = null
            dialogOperate.postValue(DIALOG_OPERATE_CANCEL)
        }
        dialog.setRightTextAndListener(ResourcesUtils.getString(R.string.upload)) {
            dialog.dismiss()
            warnDialog = null
            dialogOperate.postValue(DIALOG_OPERATE_UPLOAD)
        }
        dialog.show()
    }
}
