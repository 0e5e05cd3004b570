/*
 * Shows a bottom-anchored dialog listing contact entries that arrive as a JSON string argument,
 * and reports the user's choice through an OnDialogStateChange callback. newInstance stores the
 * JSON, show() attaches the callback, and onViewCreated parses the list, fills the RecyclerView
 * and wires the click and drag handlers. Tapping an entry calls onChooseNumber and closes the
 * dialog. The cancel button, or dragging the top line down past half the dialog height, calls
 * onCancelDialog and closes it. The add button opens CountryCodeActivity and leaves the dialog
 * open.
 */
package com.galrivio.prime.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrivio.prime.R
import com.galrivio.prime.databinding.DialogBottomChoosePhoneNumberBinding
import com.galrivio.prime.module.db.entity.ContactItemEntity
import com.galrivio.prime.module.view.dial.CountryCodeActivity
import com.galrivio.prime.module.view.dial.adapter.PhoneNumberAdapter
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.GsonUtil
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.widget.itemdivider.HorizontalDividerItemDecoration

class ShowChoosePhoneNumberDialog : DialogFragment(),
    View.OnClickListener {
    lateinit var binding: DialogBottomChoosePhoneNumberBinding
    var temPos = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the fragment builds its Dialog, or it has no
        // effect.
        setStyle(STYLE_NO_FRAME, R.style.ActionSheetDialogStyle) //底部弹出式
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent because the DialogFragment attaches the returned root to the
        // dialog window itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_choose_phone_number, null, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The window settings are applied once the dialog exists and are reapplied on every
        // resume. Clearing the decor padding and using MATCH_PARENT width lets the sheet span the
        // full screen width at the bottom.
        dialog!!.window!!.setGravity(Gravity.BOTTOM)
        dialog!!.window!!.decorView.setPadding(0, 0, 0, 0)
        dialog!!.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData() //显示列表数据
        initListener()
    }

    var onDialogStateChange: OnDialogStateChange? = null

    /**
     * 联系人 名称 列表字符串
     */
    private fun initAdapterListData(): MutableList<ContactItemEntity> {
        // Gives an empty list when the argument is missing or when GsonUtil returns null for the
        // JSON.
        val contactJson = arguments?.getString("contact_name")
        contactJson?.let {
            return GsonUtil.jsonToList(contactJson, ContactItemEntity::class.java) ?: mutableListOf()
        }
        return mutableListOf()
    }

    /**
     * 初始化adapter的监听器
     */
    private fun initAdapterListener(adapter: PhoneNumberAdapter) {
        // The lambda's adapter parameter shadows the outer one. The item is cast to
        // ContactItemEntity, and the dialog closes after every tap even when no callback is set.
        adapter.setOnItemClickListener { adapter, _, position ->
            if (onDialogStateChange != null) {
                onDialogStateChange?.onChooseNumber(adapter.data[position] as ContactItemEntity)
            } else {
                LogTools.w("调用选择号码fragment异常")
            }
            dismiss()
        }
    }

    private fun initData() {
        val data = initAdapterListData()
        if (data.isNotEmpty()) {
            // The header name comes from the first entry only, and an empty list leaves it unset.
            binding.name = data[0].contact_name
        }
        // initRv must run before initAdapterListener because it creates the adapter that receives
        // the click listener.
        initAdapterListener(initRv(data))
    }

    private fun initListener() {
        binding.click = this
        binding.dvTopLine.setOnTouchScrollListener(object : DialogTopLineView.OnTouchScrollListener {
            override fun onScrollDown(dialogY: Float) {
                // dialogY is compared with half the root height in pixels. For example, with a 600
                // px root, a drag beyond 300 cancels.
                if (dialogY > binding.root.height / 2) {
                    onDialogStateChange?.onCancelDialog()
                    dismiss()
                }
            }
        })
    }

    override fun onClick(p0: View) {
        when (p0.id) {
            R.id.tv_cancel -> {
                onDialogStateChange?.onCancelDialog()
                dismiss()
            }

            // The dialog is not dismissed here, so it stays open behind the opened activity.
            R.id.tv_add -> { //更换或者添加实际上是跳转在一个界面
                val bundle = Bundle()
                bundle.putString("from", "change_or_add")
                SkipUtil.skipActivity(CountryCodeActivity::class.java, bundle)
            }
            else -> {
            }
        }
    }

    /**
     * 当前手机号的所有联系人number的adapter
     */
    private fun initRv(data: MutableList<ContactItemEntity>): PhoneNumberAdapter {
        val adapter = PhoneNumberAdapter(data)
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvList.layoutManager = linearLayoutManager
        context?.let {
            val decor = HorizontalDividerItemDecoration.Builder(it).colorResId(R.color.colorFFEEEEEE).size(1).showLastDivider().build()
            decor?.let {
                binding.rvList.addItemDecoration(it)
            }
        }
        binding.rvList.adapter = adapter
        val layoutParams = binding.rvList.layoutParams as ConstraintLayout.LayoutParams
        // The list height is dip2px(78) multiplied by the row count, capped at 3. Five entries
        // give 3 × 78 dp, two give 2 × 78 dp, and an empty list gives a height of 0.
        val height = DeviceUtil.dip2px(52F + 26F) * (3.coerceAtMost(data.size))
        layoutParams.height = height
        binding.rvList.layoutParams = layoutParams
        return adapter
    }

    /**
     * 可以像系统的show一样调用,并设置回调
     */
    fun show(manager: FragmentManager, tag: String?, onDialogStateChange: OnDialogStateChange? = null) {
        // The callback is assigned before super.show, so it is already set when onViewCreated
        // wires the handlers.
        this.onDialogStateChange = onDialogStateChange
        super.show(manager, tag)
    }

    /**
     * The empty open methods let callers override only the events they need.
     */
    abstract class OnDialogStateChange {
        /**
         * 选择了那个号码
         */
        open fun onChooseNumber(contactItemEntity: ContactItemEntity) {}

        /**
         * 取消了操作
         */
        open fun onCancelDialog() {}
    }

    companion object {

        /**
         * The JSON is stored under "contact_name", the key initAdapterListData reads.
         */
        fun newInstance(contactJson: String): ShowChoosePhoneNumberDialog {
            val args = Bundle()
            args.putString("contact_name", contactJson)
            val fragment = ShowChoosePhoneNumberDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
