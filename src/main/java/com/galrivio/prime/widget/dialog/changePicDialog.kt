/*
 * Shows a bottom list with a camera row and, when hasAlbum is set, an album row. It reports the
 * tapped row's index, or -1 for cancel, to the callback from setCallBackResult. newInstance stores
 * hasAlbum in the arguments. initData reads it back, builds the rows and wires both the row clicks
 * and the cancel button. The reported index is 0 for camera and 1 for album. Every report is sent
 * before the dialog is dismissed.
 */
package com.galrivio.prime.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrivio.prime.R
import com.galrivio.prime.databinding.DialogBottomListBinding
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.widget.itemdivider.HorizontalDividerItemDecoration

/**
 * Callback type shared by listener and setCallBackResult. It receives a row index or -1.
 */
typealias result = (Int) -> Unit

class changePicDialog : DialogFragment(), View.OnClickListener {

    /**
     * Set through setCallBackResult. While it is unset, as on a restored fragment, row and cancel
     * taps are not reported.
     */
    lateinit var listener: result
    /**
     * The default only lasts until initData replaces it with the value from the arguments.
     */
    var hasAlbum: Boolean = true

    companion object {
        /**
         * Keeping the flag in the arguments means a recreated fragment shows the same rows.
         */
        fun newInstance(hasAlbum: Boolean = true): changePicDialog {
            val args = Bundle()
            args.putBoolean("hasAlbum", hasAlbum)
            val fragment = changePicDialog()
            fragment.arguments = args
            return fragment
        }
    }

    // 布局View
    lateinit var binding: DialogBottomListBinding

    /**
     * The style is set here because it must be in place before the dialog is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ActionSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_list, null, false)
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        dialog!!.window!!.setGravity(Gravity.BOTTOM)
        // Unlike the full-width sheets, this one leaves a 20 dp gap on each side. Both values go
        // through DeviceUtil.dip2px to become pixels.
        dialog!!.window!!.decorView.setPadding(DeviceUtil.dip2px(20f), 0, DeviceUtil.dip2px(20f), 0)
        dialog!!.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initListener()
    }

    private fun initListener() {
    }

    private fun initData() {
        // requireArguments throws when no arguments are set, as happens when the class is
        // constructed directly, so the catch falls back to showing the album row.
        hasAlbum = try {
            requireArguments().getBoolean("hasAlbum", true)
        } catch (e: Exception) {
            true
        }
        // The insertion order fixes the indices. Camera is always 0, and album becomes 1 only when
        // it is added.
        val listData = ArrayList<String>()
        listData.add(ResourcesUtils.getString(R.string.camera))
        if (hasAlbum) {
            listData.add(ResourcesUtils.getString(R.string.album))
        }
        val mAdapter = dialogAdapter(listData)
        val mLinearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvList.layoutManager = mLinearLayoutManager
        context?.let {
            val dividerItemDecoration: RecyclerView.ItemDecoration? = HorizontalDividerItemDecoration.Builder(it)
                .colorResId(R.color.colorFFEEEEEE)
                .size(1)
                .build()
            if (dividerItemDecoration != null) binding.rvList.addItemDecoration(dividerItemDecoration)
        }
        binding.rvList.adapter = mAdapter
        // The callback runs before dismiss, so it sees the dialog while it is still showing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (::listener.isInitialized) {
                listener.invoke(position)
            }
            //关闭弹窗
            dismiss()
        }
        // Only the cancel view reaches onClick, through this data-binding variable. Row taps go
        // through the adapter's click listener instead.
        binding.setCancelClick(this@changePicDialog)
    }

    fun setCallBackResult(listener: result) {
        this.listener = listener
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> {
                if (::listener.isInitialized) {
                    // -1 can never be a row index, so the callback can tell a cancel apart from a
                    // choice.
                    listener.invoke(-1)
                }
                dismiss()
            }
        }
    }


}
