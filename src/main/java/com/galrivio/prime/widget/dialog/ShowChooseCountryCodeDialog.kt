/*
 * Shows a bottom sheet of frequently used country codes, stored as JSON under "countryCodeList" in
 * SpUtils.LASTING, with two "+1" entries as the default when nothing is stored. Tapping a row
 * either hands the code to an OnDialogStateChange listener or opens FcCallActivity with the phone
 * number from the arguments. The edit icon and the add footer open CountryCodeActivity, and its
 * result comes back through chooseCountryCodeLiveData: it replaces the row at temPos, or is
 * appended when temPos is -1. shouldfinishActivity is cleared before dismissing for a pick or for
 * "more", so only cancel-style exits report onCancelDialog. Pass the listener through show()
 * before the dialog is displayed.
 */
package com.galrivio.prime.widget.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrivio.prime.R
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.callback.customlivedata.base.postOneOff
import com.galrivio.prime.databinding.DialogBottomChooseCountrycodeBinding
import com.galrivio.prime.databinding.FooterAddCountryCodeBinding
import com.galrivio.prime.module.bean.CountryCodeBean
import com.galrivio.prime.module.view.dial.CountryCodeActivity
import com.galrivio.prime.module.view.dial.FcCallActivity
import com.galrivio.prime.module.view.dial.adapter.CountryCodeAdapter
import com.galrivio.prime.utils.GsonUtil
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.widget.itemdivider.HorizontalDividerItemDecoration

/**
 * Needed because onCreateView and the footer both inflate with a null parent.
 */
@SuppressLint("InflateParams")
class ShowChooseCountryCodeDialog : DialogFragment(), View.OnClickListener {

    /**
     * Index of the row being edited; -1 means the next result from CountryCodeActivity is appended
     * instead of replacing a row.
     */
    var temPos: Int = -1

    //如果是从拨号页打开的选择常用国家码弹窗，那么选择项时需要回调的接口
    var onDialogStateChange: OnDialogStateChange? = null

    lateinit var binding: DialogBottomChooseCountrycodeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A frameless dialog styled as an action sheet; onResume then sets its position and size.
        setStyle(STYLE_NO_FRAME, R.style.ActionSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_bottom_choose_countrycode,
            null,
            false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Done in onResume because the dialog's window exists by then; pins the sheet to the
        // bottom, edge to edge, as tall as its content.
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

    /**
     * Stays true for cancel, swipe and the cancel button, so dismiss and onCancel report
     * onCancelDialog; a row pick and "more" set it to false first.
     */
    var shouldfinishActivity = true

    private fun initData() {
        //初始化列表所需内容
        val listData = initAdapterListData()

        val countryCodeAdapter = initRv(listData)

        //如果数据中没有三个及以上，那么就直接加尾部布局
        if (listData.size < 3) {
            val footerAddCountryCodeBinding =
                DataBindingUtil.inflate<FooterAddCountryCodeBinding>(
                    layoutInflater,
                    R.layout.footer_add_country_code,
                    null,
                    false
                )
            footerAddCountryCodeBinding.click = this
            countryCodeAdapter.addFooterView(footerAddCountryCodeBinding.root)
        }

        //添加recyclerview的ItemClickListener
        initAdapterListener(countryCodeAdapter)

        // Runs when CountryCodeActivity posts a chosen code while this dialog is alive, for both
        // the edit path (temPos set) and the add path (temPos -1).
        SuperLiveDataManager.chooseCountryCodeLiveData.observeOneOff(this) {
            // Strips every "#" from the name before it is shown and saved.
            it.Name = it.Name.replace("#", "")
            if (temPos != -1) {
                countryCodeAdapter.updateItemValue(it, temPos)
            } else {
                // Any append removes the footer, so it only comes back when the dialog is rebuilt
                // from a stored list of fewer than three entries.
                countryCodeAdapter.removeAllFooterView()
                countryCodeAdapter.addData(it)
            }
            // Saves the whole adapter list back under the same key, so the next opening of the
            // dialog reads the edited list.
            SpUtils.LASTING.putString(
                "countryCodeList",
                GsonUtil.GsonString(countryCodeAdapter.data)
            )
            // Reset so that a later add is not taken for an edit of the same row.
            temPos = -1
        }
    }

    /**
     * 初始化常用项
     */
    private fun initAdapterListData(): MutableList<CountryCodeBean> {
        val countryCodeStr = SpUtils.LASTING.getString("countryCodeList")
        return if (TextUtils.isEmpty(countryCodeStr)) {
            val countryNameList =
                listOf<String>(
                    ResourcesUtils.getString(R.string.american),
                    ResourcesUtils.getString(R.string.canada)
                )
            // Paired by index with countryNameList, so both lists must have the same length.
            val countryCodeList = listOf("+1", "+1")
            val listData = mutableListOf<CountryCodeBean>()
            for (i in 0 until countryNameList.size) {
                listData.add(CountryCodeBean(countryNameList[i], countryCodeList[i]))
            }
            listData
        } else {
            // A non-empty stored string is parsed as-is; the defaults are not merged in.
            GsonUtil.jsonToList(countryCodeStr, CountryCodeBean::class.java)
        }
    }

    /**
     * 初始化RV
     */
    private fun initRv(listData: MutableList<CountryCodeBean>): CountryCodeAdapter {
        val countryCodeAdapter = CountryCodeAdapter(listData)
        binding.rvList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The 1-pixel divider, shown after the last row as well, is added only while the fragment
        // has a context.
        context?.let {
            HorizontalDividerItemDecoration.Builder(it)
                .colorResId(R.color.colorFFEEEEEE)
                .size(1)
                .showLastDivider().build()?.let {
                    binding.rvList.addItemDecoration(it)
                }
        }
        binding.rvList.adapter = countryCodeAdapter
        return countryCodeAdapter
    }

    /**
     * 为adapter添加listener
     */
    private fun initAdapterListener(countryCodeAdapter: CountryCodeAdapter) {
        // A tap on the row selects the code, while a tap on the iv_change child edits that row.
        countryCodeAdapter.setOnItemClickListener { _, _, position ->
            handleCountryItemClick(
                countryCodeAdapter,
                position
            )
        }
        //为修改添加 ItemChildView
        countryCodeAdapter.addChildClickViewIds(R.id.iv_change)
        countryCodeAdapter.setOnItemChildClickListener { _, _, position ->
            handleCountryChangeClick(
                position
            )
        }
    }

    /**
     * 处理添加或修改常用项
     */
    private fun handleCountryChangeClick(position: Int) {
        // Recorded before leaving, so the result that comes back through the live data replaces
        // this row.
        temPos = position
        SkipUtil.skipActivity(
            CountryCodeActivity::class.java,
            Bundle().apply { putString("from", "change_or_add") })
    }

    /**
     * 处理选择常用项
     */
    private fun handleCountryItemClick(countryCodeAdapter: CountryCodeAdapter, position: Int) {
        val mCountryCodeBean: CountryCodeBean = countryCodeAdapter.getItem(position)
        val code = mCountryCodeBean.code

        println(code)

        // Cleared before dismiss() below, so selecting a code is not also reported as a cancel.
        shouldfinishActivity = false

        // With a listener, the code goes back to the caller. Without one, the dialog starts the
        // call screen itself and clears the dial board number.
        if (onDialogStateChange != null) {
            onDialogStateChange!!.onChooseCountry(code)
        } else {
            SkipUtil.skipActivity(
                FcCallActivity::class.java, Bundle().apply {
                    // Null if the dialog was not created through newInstance.
                    putString("phone_number", arguments?.getString("phone_number"))
                    putString("country_code", code)
                }
            )
            SuperLiveDataManager.clearDialBoardNumberLiveData.postOneOff(true)
        }

        dismiss()
    }

    private fun initListener() {
        binding.click = this
        binding.dvTopLine.setOnTouchScrollListener(object :
            DialogTopLineView.OnTouchScrollListener {
            override fun onScrollDown(scrollY: Float) {
                // Swiping the top bar down more than half the sheet's height closes it; for
                // example, a root 801 px tall gives an integer threshold of 400.
                if (scrollY > binding.root.height / 2) {
                    dismiss()
                }
            }
        })
    }

    /**
     * super.dismiss runs first, and then the listener is told of a cancel unless a pick or "more"
     * cleared the flag.
     */
    override fun dismiss() {
        super.dismiss()
        if (shouldfinishActivity) {
            onDialogStateChange?.onCancelDialog()
        }
    }

    /**
     * Covers back press and touches outside, which cancel without going through dismiss().
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (shouldfinishActivity) {
            onDialogStateChange?.onCancelDialog()
        }
    }

    /**
     * The listener is a plain field set here, so handleCountryItemClick and "more" can only see it
     * if this overload was used.
     */
    fun show(manager: FragmentManager, tag: String?, onDialogStateChange: OnDialogStateChange? = null) {
        this.onDialogStateChange = onDialogStateChange
        super.show(manager, tag)
    }

    /**
     * Callers subclass this and get the chosen code, or a cancel that was not caused by a pick.
     */
    abstract class OnDialogStateChange {
        abstract fun onChooseCountry(code: String)
        abstract fun onCancelDialog()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
            // temPos is left at -1 here, so the result is appended.
            R.id.tv_add -> {
                SkipUtil.skipActivity(
                    CountryCodeActivity::class.java,
                    Bundle().apply { putString("from", "change_or_add") })
            }
            // Leaves without a cancel report and opens the full country list. check_number tells
            // that screen whether a listener was attached.
            R.id.tv_more -> {
                shouldfinishActivity = false
                dismiss()
                SkipUtil.skipActivity(
                    CountryCodeActivity::class.java, Bundle().apply {
                        putString("phone_number", arguments?.getString("phone_number"))
                        putBoolean("check_number", onDialogStateChange != null)
                    }
                )
            }
        }
    }


    companion object {
        /**
         * The phone number stored here is forwarded by row picks and by "more".
         */
        fun newInstance(phoneNumber: String): ShowChooseCountryCodeDialog {
            val args = Bundle()
            args.putString("phone_number", phoneNumber)
            val fragment = ShowChooseCountryCodeDialog()
            fragment.arguments = args
            return fragment
        }
    }


}
