/*
 * Shows a bottom-anchored dialog listing LoginCountryBean entries passed as a parcelable list
 * argument, and returns the tapped entry to a lambda. newInstance stores the list,
 * setCallBackResult sets the lambda, and onViewCreated builds the adapter and the close handlers.
 * An item tap calls the lambda only if it has been set, then always dismisses. Cancel and
 * drag-down dismiss without notifying the caller.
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
import com.galrivio.prime.databinding.DialogBottomChooseCountrycodeLoginBinding
import com.galrivio.prime.module.bean.LoginCountryBean
import com.galrivio.prime.module.view.dial.adapter.LoginCountryAdapter
import com.galrivio.prime.widget.itemdivider.HorizontalDividerItemDecoration

class ShowLoginChooseCountryCodeDialog : DialogFragment(),
    View.OnClickListener {
    lateinit var binding: DialogBottomChooseCountrycodeLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the dialog is built so the frameless style applies.
        setStyle(STYLE_NO_FRAME, R.style.ActionSheetDialogStyle) //底部弹出式
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_choose_countrycode_login, null, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume to keep the sheet full-width, content-high and pinned to the
        // bottom with no decor padding.
        dialog!!.window!!.setGravity(Gravity.BOTTOM)
        dialog!!.window!!.decorView.setPadding(0, 0, 0, 0)
        dialog!!.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without the argument the list stays empty, but the cancel and drag handlers are still
        // wired.
        arguments?.getParcelableArrayList<LoginCountryBean>("logincountrycode")?.let {
            initData(it)
        }
        initListener()
    }

    private fun initData(data: MutableList<LoginCountryBean>) {
        // The entries are copied into a new list so the adapter does not share the argument's list
        // instance.
        val list = mutableListOf<LoginCountryBean>()
        list.addAll(data)
        val adapter = LoginCountryAdapter(list)
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvList.layoutManager = linearLayoutManager
        context?.let {
            val decor = HorizontalDividerItemDecoration.Builder(it).colorResId(R.color.colorFFEEEEEE).size(1).showLastDivider().build()
            decor?.let {
                binding.rvList.addItemDecoration(it)
            }
        }
        binding.rvList.adapter = adapter
        // adapter的点击事件
        adapter.setOnItemClickListener { adapter, _, position ->
            if (::listener.isInitialized) {
                listener.invoke(adapter.getItem(position) as LoginCountryBean)
            }
            // The dialog closes after every tap, whether or not a listener was set.
            dismiss()
        }
    }

    /**
     * Reading this before it is assigned throws, so the click handler checks isInitialized first.
     */
    lateinit var listener: (LoginCountryBean) -> Unit

    /**
     * 设置回调
     */
    fun setCallBackResult(listener: (LoginCountryBean) -> Unit) {
        this.listener = listener
    }

    private fun initListener() {
        binding.cancelClick = this
        binding.dvTopLine.setOnTouchScrollListener(object : DialogTopLineView.OnTouchScrollListener {
            override fun onScrollDown(dialogY: Float) {
                // Uses the same threshold as the contact dialog, half the root height in pixels,
                // but sends no cancel notification.
                if (dialogY > binding.root.height / 2) {
                    dismiss()
                }
            }
        })
    }

    override fun onClick(p0: View) {
        when (p0.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
            else -> {
            }
        }
    }

    companion object {
        fun newInstance(
            phoneNumber: ArrayList<LoginCountryBean>
        ): ShowLoginChooseCountryCodeDialog {
            val args = Bundle()
            // The key must match the one read in onViewCreated.
            args.putParcelableArrayList("logincountrycode", phoneNumber)
            val fragment = ShowLoginChooseCountryCodeDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
