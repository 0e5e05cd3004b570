/*
 * Shows a share dialog along the bottom edge whose buttons pass each tap to a callback from the
 * caller: copy link, Facebook, WeChat or timeline. Only the cancel button closes it. The layout is
 * inflated with data binding in onCreateView, and the fragment is bound as click handler once the
 * view exists.
 */
package com.galrivio.prime.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.galrivio.prime.R
import com.galrivio.prime.databinding.DialogShareBinding
import com.galrivio.prime.utils.DeviceUtil

/**
 *  分享 对话框
 */
class ShareDialog(
        val onClickCopy: () -> Unit,
        val onClickFacebook: () -> Unit,
        val onClickWechat: () -> Unit,
        val onClickTimeline: () -> Unit) : DialogFragment(), View.OnClickListener {
    lateinit var binding: DialogShareBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the frameless style applies when the dialog is built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialog)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_share, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setGravity(Gravity.BOTTOM)
        // Full width, with a fixed 290dp height anchored to the bottom edge.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtil.dip2px(290f))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.click = this
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_copy_url -> {
                // The share callbacks do not dismiss the dialog; it stays open until the cancel
                // button or the caller closes it.
                onClickCopy.invoke()
            }
            R.id.iv_facebook -> {
                onClickFacebook.invoke()
            }
            R.id.iv_timeline -> {
                onClickTimeline.invoke()
            }
            R.id.iv_wechat -> {
                onClickWechat.invoke()
            }
            R.id.bt_cancle -> {
                dismiss()
            }
        }
    }
}
