/*
 * Shows a dialog with either a progress spinner or an image from a resource, plus a loading
 * message, and can close itself after a delay. The constructor fixes the mode and delay. onStart
 * shows the matching view, sets the text and, if the delay is positive, starts a Timer. onStop
 * cancels that timer. A listener set through setCallBackResult before the timer fires gets an
 * empty string after the dismiss.
 */
package com.galrivio.prime.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.galrivio.prime.R
import com.galrivio.prime.databinding.DialogLoadingBinding
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.glide.GlideUtil
import java.util.Timer
import java.util.TimerTask

class LoadingProgressDialog : Dialog {

    private var txt: String = ""
    private lateinit var binding: DialogLoadingBinding

    private val resId: Int
    private val delayDismissTime: Long
    private var timer: Timer? = null

    constructor(context: Context, text: String = "", resId: Int = 0, delayDismissTime: Long = 0L) : super(context, R.style.dialog) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_loading, null, false)
        txt = text
        this.resId = resId
        this.delayDismissTime = delayDismissTime
        // Any nonzero delay blocks closing by back press or outside touch, so the dialog stays
        // until its timer or code dismisses it.
        setCancelable(delayDismissTime == 0L)
        setCanceledOnTouchOutside(delayDismissTime == 0L)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clearing FLAG_DIM_BEHIND leaves the screen behind the dialog undimmed.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()


        // A resId of 0 means no image, so the spinner shows instead.
        if (resId == 0) {
            binding.prLoading.visibility = View.VISIBLE
            binding.loadingIv.visibility = View.GONE
        } else {
            binding.prLoading.visibility = View.GONE
            binding.loadingIv.visibility = View.VISIBLE
            GlideUtil.showResourseImage(resId, binding.loadingIv)
        }

        binding.text = if (TextUtils.isEmpty(txt)) {
            ResourcesUtils.getString(R.string.loading)
        } else {
            txt
        }

        if (delayDismissTime > 0) {
            // Cancels a timer left from an earlier start, so only one dismiss is pending.
            timer?.cancel()
            val timer = Timer()
            this.timer = timer
            // With delayDismissTime 3000, the dialog closes about three seconds after onStart.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    dismiss()

                    // While setCallBackResult has not been called, the dialog only closes.
                    if (::listener.isInitialized) {
                        listener.invoke("")
                    }
                }
            }, delayDismissTime)
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops a pending dismiss from firing after the dialog has stopped.
        timer?.cancel()
        timer = null
    }

    lateinit var listener: ((Any) -> Unit)
    fun setCallBackResult(listener: ((Any) -> Unit)) {
        this.listener = listener
    }
}
