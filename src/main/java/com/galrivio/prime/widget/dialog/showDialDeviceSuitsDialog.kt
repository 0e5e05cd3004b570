/*
 * Shows a bottom-sheet list of call audio outputs (hands-free, receiver and, when Bluetooth is
 * available, Bluetooth), with the current output marked. newInstance stores the starting row and
 * Bluetooth flag in the arguments, onCreate reads them back, and onViewCreated builds the rows and
 * click handling from them. Picking a different row updates the highlight and passes the new index
 * to the callback from setCallBackResult. Any row tap or the cancel view closes the dialog.
 */
package com.galrivio.prime.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrivio.prime.R
import com.galrivio.prime.databinding.DialogBottomListBinding
import com.galrivio.prime.module.bean.DialDeviceSuitsBean
import com.galrivio.prime.module.view.dial.adapter.DialDeviceSuitsAdapter
import com.galrivio.prime.utils.AudioManagerUtils
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.widget.itemdivider.HorizontalDividerItemDecoration

class showDialDeviceSuitsDialog : DialogFragment(), View.OnClickListener {

    companion object {
        /**
         * Pass -1 as position to let onCreate pick the row from the live audio route; values kept
         * in the arguments Bundle survive fragment recreation.
         */
        fun newInstance(position: Int, blueToothOK: Boolean): showDialDeviceSuitsDialog {
            val bundle = Bundle()
            bundle.putInt("pos", position)
            bundle.putBoolean("blueToothOK", blueToothOK)
            val dialog = showDialDeviceSuitsDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    var hasBluetooth: Boolean = false

    lateinit var binding: DialogBottomListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_list, null, false)
        return binding.root
    }

    var mPosition: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ActionSheetDialogStyle)

        // Both lines throw if the fragment was built without newInstance, because a null arguments
        // Bundle reaches the not-null assertion.
        mPosition = arguments?.getInt("pos")!!
        hasBluetooth = arguments?.getBoolean("blueToothOK")!!

        // No position given: derive it from the current audio route
        if (mPosition == -1) {
            if (AudioManagerUtils.isBluetoothScoOn()) {
                // Row indices follow initData's order: 0 hands-free, 1 receiver, 2 Bluetooth. If
                // neither SCO nor the speakerphone is on, mPosition stays -1.
                mPosition = 2
            } else if (AudioManagerUtils.isSpeakerphoneOn) {
                mPosition = 0
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs in onResume because the dialog window exists by then. It pins the sheet to the
        // bottom, full width, with 20dp side padding.
        dialog!!.window!!.setGravity(Gravity.BOTTOM)
        val paddingPx = DeviceUtil.dip2px(20f)
        dialog!!.window!!.decorView.setPadding(paddingPx, 0, paddingPx, 0)
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initListener()
    }

    private fun initData() {
        val list = ArrayList<DialDeviceSuitsBean>()
        val mainIcons = mutableListOf(
            R.drawable.btn_dial_handsfree_small_normal,
            R.drawable.btn_dial_receiver_small_normal,
            R.drawable.btn_dial_bluetooth_small_normal
        )
        val mainTitles = arrayOf(
            ResourcesUtils.getString(R.string.fc_hand_free),
            ResourcesUtils.getString(R.string.answer_mode_receiver),
            ResourcesUtils.getString(R.string.answer_mode_bluetooth)
        ).toMutableList()

        // Dropping index 2 leaves both lists with two entries, so the loop range below always
        // matches their size.
        if (!hasBluetooth) {
            mainIcons.removeAt(2)
            mainTitles.removeAt(2)
        }

        // With hasBluetooth true it adds three rows (0, 1, 2); with false it adds only hands-free
        // and receiver (0, 1).
        for (i in if (hasBluetooth) 0..2 else 0..1) {
            list.add(i, DialDeviceSuitsBean(mainIcons[i], mainTitles[i]))
        }

        val adapter = DialDeviceSuitsAdapter(list, mPosition)

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvList.layoutManager = layoutManager
        context?.let { ctx ->
            val divide1px = HorizontalDividerItemDecoration.Builder(ctx)
                .colorResId(R.color.colorFFEEEEEE)
                .size(1)
                .build()
            divide1px?.let { binding.rvList.addItemDecoration(it) }
        }
        binding.rvList.adapter = adapter

        // Tapping the row already marked only dismisses. Tapping another row moves the highlight
        // and reports the index first.
        adapter.setOnItemClickListener { _, _, position ->
            if (mPosition != position) {
                mPosition = position
                adapter.updateStatus(position)
                if (::listener.isInitialized) {
                    listener(position)
                }
            }
            dismiss()
        }
    }

    private fun initListener() {
        // Makes this fragment the layout's cancel handler; onClick reacts only to tv_cancel.
        binding.cancelClick = this
    }

    /**
     * Call this before the user taps a row. The lambda lives only in the field, so it is lost if
     * the fragment is recreated.
     */
    fun setCallBackResult(listener: (position: Int) -> Unit) {
        listener.also { this.listener = it }
    }

    /**
     * Set through setCallBackResult. While it is unset, as on a restored fragment, a changed row
     * is not reported.
     */
    lateinit var listener: (position: Int) -> Unit

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> dismiss()
        }
    }

}
