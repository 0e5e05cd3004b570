/*
 * Shows a bottom sheet that lists three clearing choices as a single-selection list and reports
 * the chosen row index when the user confirms. onCreateView inflates the binding, then
 * onViewCreated builds the list, attaches VoiceAdapter and wires the click and drag handlers. A
 * row tap stores its index in temPos and moves the selected flag in the adapter's entities.
 * Confirm dismisses and then passes temPos to the callback from setCallBack. Cancel, or dragging
 * the top line down past half the sheet's height, only dismisses.
 */
package com.galrivio.prime.widget.dialog

import android.graphics.Color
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galrivio.prime.R
import com.galrivio.prime.databinding.DialogBottomManagerVoiceemailBinding
import com.galrivio.prime.widget.itemdivider.HorizontalDividerItemDecoration

class ShowManagerVoiceEmailDialog : DialogFragment(), View.OnClickListener {
    /**
     * Set through setCallBack. While it is unset, as on a restored fragment, confirm only closes
     * the dialog.
     */
    lateinit var listener: (Int) -> Unit

    /**
     * No arguments are stored, so a recreated instance gets its list again from string resources,
     * but not its callback.
     */
    companion object {
        fun newInstance(): ShowManagerVoiceEmailDialog {
            return ShowManagerVoiceEmailDialog()
        }
    }

    // 布局View
    lateinit var binding: DialogBottomManagerVoiceemailBinding

    /**
     * setStyle has to run before DialogFragment builds its dialog, which is why it sits in
     * onCreate and not in a later callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ActionSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating with a null parent gives the root no layout params from a container; onResume
        // sizes the window instead.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_bottom_manager_voiceemail,
                null,
                false
            )
        return binding.root
    }


    /**
     * The dialog and its window exist by now, which the `!!` calls depend on. Every resume pins
     * the window to the bottom edge, removes the decor padding and sets the width to match the
     * screen.
     */
    override fun onResume() {
        super.onResume()
        dialog!!.window!!.setGravity(Gravity.BOTTOM)
        dialog!!.window!!.decorView.setPadding(0, 0, 0, 0)
        dialog!!.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initListener()
    }

    private fun initListener() {
        binding.click = this
        binding.dvTopLine.setOnTouchScrollListener(object :
            DialogTopLineView.OnTouchScrollListener {
            override fun onScrollDown(y: Float) {
                // The threshold uses integer division: a root 601 px tall gives 300, so the sheet
                // closes once the reported y passes 300.
                if (y > binding.root.height / 2) {
                    this@ShowManagerVoiceEmailDialog.dismiss()
                }
            }
        })
    }

    private fun initData() {
        initRv(initAdapterListData())
    }

    /**
     * Starts at 0 to match the first entry, which is created already selected, so confirming
     * without a tap reports 0.
     */
    var temPos: Int = 0

    private fun initRv(listData: MutableList<VoiceClearEntity>) {
        val mAdapter = VoiceAdapter(listData)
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

        // Remembers the tapped index for confirm and redraws the rows so that only that row shows
        // as selected.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            temPos = position
            mAdapter.updateItem(position)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
            R.id.tv_confirm -> {
                // The dialog is dismissed before the callback runs, so the callback receives the
                // index after the sheet has started closing.
                dismiss()
                if (::listener.isInitialized) {
                    listener.invoke(temPos)
                }
            }
        }
    }

    /**
     * The order fixes the reported indices: 0 is the first string, 1 the second and 2 the third.
     * Only index 0 starts out selected.
     */
    private fun initAdapterListData(): MutableList<VoiceClearEntity> {
        return arrayOf(
            VoiceClearEntity(getString(R.string.clear_pre_30_item), true),
            VoiceClearEntity(getString(R.string.clear_pre_50_item), false),
            VoiceClearEntity(getString(R.string.clear_all), false)
        ).toMutableList()
    }

    /**
     * selected is a var so updateItem can change the shared entities in place without building new
     * ones.
     */
    data class VoiceClearEntity(val text: String, var selected: Boolean)

    class VoiceAdapter(data: MutableList<VoiceClearEntity>) :
        BaseQuickAdapter<VoiceClearEntity, BaseViewHolder>(
            R.layout.item_rv_voice_email_manage,
            data
        ) {

        /**
         * Sets the flag on the matching row and clears it everywhere else. An index outside 0
         * until size leaves no row selected.
         */
        fun updateItem(position: Int) {
            for (i in 0 until data.size) {
                data[i].selected = i == position
            }
            // Every row is rebound, because both the newly selected row and the previously
            // selected row change.
            notifyDataSetChanged()
        }

        /**
         * A selected row gets the darker text colour and the check image. Resource id 0 leaves the
         * icon empty on the other rows.
         */
        override fun convert(holder: BaseViewHolder, item: VoiceClearEntity) {
            holder.setText(R.id.tv_name, item.text)
            holder.setTextColor(
                R.id.tv_name,
                if (item.selected) Color.parseColor("#FF333333")
                else Color.parseColor("#FF999999")
            )
            holder.setImageResource(
                R.id.iv_change,
                if (item.selected) R.drawable.img_popbottom_chose else 0
            )
        }
    }

    fun setCallBack(listener: (Int) -> Unit) {
        this.listener = listener
    }
}
