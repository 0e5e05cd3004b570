/*
 * Shows a list of strings as a bottom sheet inset 20dp on each side. Tapping a row passes its
 * index to onItemClick and then dismisses the sheet. The cancel button only dismisses. The
 * constructor defaults, an empty list and a no-op callback, let the fragment be created without
 * arguments.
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
import com.galrivio.prime.R
import com.galrivio.prime.databinding.DialogBottomListBinding
import com.galrivio.prime.utils.DeviceUtil

/**
 * Bottom sheet listing the given texts; onItemClick gets the tapped row index. Cancel only closes it.
 */
class CommonSheetDialog(
    private val items: List<String> = arrayListOf(),
    private val onItemClick: (Int) -> Unit = {}
) : DialogFragment(), View.OnClickListener {

    lateinit var binding: DialogBottomListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.ActionSheetDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // It is inflated with a null parent; the window's size and gravity are set later in
        // onResume.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_list, null, false)
        // toMutableList gives the adapter its own copy, so the constructor's list is not touched
        // by the adapter.
        val adapter = dialogAdapter(items.toMutableList())
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            onItemClick(position)
            dismiss()
        }
        binding.setCancelClick(this)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            // 20dp of side padding on the decor view keeps the sheet off the screen edges even
            // though its width is MATCH_PARENT.
            decorView.setPadding(DeviceUtil.dip2px(20f), 0, DeviceUtil.dip2px(20f), 0)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tv_cancel) dismiss()
    }
}
