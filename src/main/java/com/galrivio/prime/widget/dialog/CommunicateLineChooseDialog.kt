/*
 * Shows a bottom sheet with three rows in a RecyclerView: two line choices and a cancel row.
 * onCreate sets the sheet style and onCreateView inflates the binding. onViewCreated then fills
 * the list and wires the listeners, and onResume pins the window to the bottom at full width.
 * Tapping any row passes its position and text to the callback from setCallBackResult and then
 * dismisses. Dragging the top line down past half the sheet's height also dismisses it.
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
import com.galrivio.prime.databinding.DialogBottomPhoneChooseLineBinding
import com.galrivio.prime.widget.itemdivider.HorizontalDividerItemDecoration

/**
 * 选择中继线路Dialog
 */
class CommunicateLineChooseDialog : DialogFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView, so initData and initListener work only because onViewCreated calls
     * them after inflation.
     */
    lateinit var binding: DialogBottomPhoneChooseLineBinding

    /**
     * Set through setCallBackResult. While it is unset, as on a restored fragment, a tapped row
     * only closes the dialog.
     */
    lateinit var listener:(pos:Int,title:String)->Unit

    companion object {
        /**
         * The arguments bundle stays empty, and no code in this class reads it.
         */
        fun newInstance(): CommunicateLineChooseDialog {
            val args = Bundle()
            val fragment = CommunicateLineChooseDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.ActionSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and not attached, because the DialogFragment places the returned
        // root in its own dialog.
        binding = DataBindingUtil.inflate<DialogBottomPhoneChooseLineBinding>(
            inflater,
            R.layout.dialog_bottom_phone_choose_line,
            null,
            false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The window exists only once the dialog is built, and the null-safe chain skips the
        // layout when it is absent.
        dialog?.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.decorView.setPadding(0, 0, 0, 0)
            it.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initListener()
    }

    private fun initData() {

        // Row order fixes the positions reported to the listener: 0 and 1 for the two lines, 2 for
        // cancel. The cancel row uses the same click handler, so it also fires the callback with
        // position 2.
        val list= mutableListOf<String>()
        list.add(getString(R.string.hong_kong_line))
        list.add(getString(R.string.north_america_line))
        list.add(getString(R.string.cancel))

        val adapter = dialogAdapter(list)
        val layoutManager = LinearLayoutManager(context)
        binding.rvList.layoutManager = layoutManager
        context?.let {
            val decoration = HorizontalDividerItemDecoration.Builder(it)
                .colorResId(R.color.colorFFEEEEEE)
                .size(1)
                .build()
            // The divider is added only when a context is present and the builder returns one,
            // drawn 1 unit thick.
            decoration?.let {
                binding.rvList.addItemDecoration(decoration)
            }
        }
        binding.rvList.adapter = adapter
        // The lambda's adapter parameter shadows the local one, and getItem(position).toString()
        // yields that row's label.
        adapter.setOnItemClickListener { adapter, _, position ->
            if (::listener.isInitialized) {
                listener?.invoke(position,adapter.getItem(position).toString())
            }
            dismiss()
        }
    }

    private fun initListener() {
        // Routes clicks declared in the layout to onClick, where only tv_cancel is handled.
        binding.click = this
        binding.dvTopLine.setOnTouchScrollListener(object : DialogTopLineView.OnTouchScrollListener {
            override fun onScrollDown(offsetY: Float) {
                // Dismisses once the drag passes half the root height; for example, with a 600 px
                // sheet it needs more than 300.
                if (offsetY > binding.root.height / 2) {
                    dismiss()
                }
            }

        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
        }
    }

    /**
     * Must be set before a row is tapped for the choice to reach the caller, and a later call
     * replaces the earlier callback.
     */
    public fun setCallBackResult(callBack:(pos: Int,title:String)->Unit){
        listener = callBack
    }
}
