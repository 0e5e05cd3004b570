/*
 * Shows a bottom sheet where the user edits a group name, keeps a live length counter against a
 * character limit and hands the current text to a callback on save. newInstance packs the initial
 * text, title, hint and limit into arguments, and onViewCreated reads them back into initData.
 * initData fills the binding and starts tracking edits in editInputString. onCreateDialog supplies
 * an OutsideClickDialog so the keyboard is hidden before an outside tap cancels the sheet, and
 * onResume pins the window to the bottom at full width.
 */
package com.galrivio.prime.widget.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.galrivio.prime.R
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.databinding.DialogBottomSaveGroupNameBinding
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.ResourcesUtils

class ModifyGroupNameDialog : DialogFragment(), View.OnClickListener {

    lateinit var binding: DialogBottomSaveGroupNameBinding
    /**
     * Set this through setCallBackResult. While it is unset, as on a restored fragment, save does
     * nothing.
     */
    lateinit var listener: (String) -> Unit
    /**
     * Latest text in the field. It is seeded from the initial content in initData, updated on
     * every edit and passed to the listener on save.
     */
    var editInputString = ""

    fun setCallBackResult(listener: (String) -> Unit) {
        this.listener = listener
    }

    @SuppressLint("SetTextI18n")
    private fun initData(inputContent: String?, title: String?, hintInput: String?, limit: Int = 60) {
        // A null or empty hint falls back to the group label when
        // SuperLiveDataManager.accountBelongVirtualBB is true, and to the family-group label
        // otherwise.
        if (hintInput.isNullOrEmpty()) {
            binding.inputHint = if (SuperLiveDataManager.accountBelongVirtualBB.value == true) {
                ResourcesUtils.getString(R.string.group)
            } else {
                ResourcesUtils.getString(R.string.family_group)
            }
        } else {
            binding.inputHint = hintInput
        }

        // Null and empty content both become an empty string.
        val defaultInput = if (TextUtils.isEmpty(inputContent)) {
            ""
        } else {
            inputContent ?: ""
        }


        with(binding.etSave) {
            // The length filter is set before setText, so the initial content is clipped too. With
            // limit 60, a 70-character name shows only its first 60 characters and the counter
            // reads 60/60.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(limit))
            setText(defaultInput)
        }

        binding.title = title
        // The watcher is added only after setText, so the counter and editInputString are seeded
        // here by hand from the already filtered text.
        binding.limit = "${binding.etSave.text.length}/${limit}"
        editInputString = binding.etSave.text.toString()

        binding.etSave.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                editInputString = editable.toString()
                // An empty field shows 0/limit, e.g. 0/60; otherwise the counter shows the current
                // length, e.g. 12/60.
                if (TextUtils.isEmpty(editInputString)) {
                    binding.limit ="0/${limit}"
                } else {
                    binding.limit = "${editInputString.length}/${limit}"
                }

            }
        })

    }

    private fun initListener() {
        // onClick below tells the close and save views apart by their id.
        binding.cancelClick = this
    }

    override fun dismiss() {
        // Hides the keyboard from the input field before the fragment is dismissed.
        DeviceUtil.turnOffKeyboard(binding.etSave)
        super.dismiss()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_layer_close -> {
                dismiss()
            }
            R.id.tv_save -> {
                if (::listener.isInitialized) {
                    // Save passes the text on but does not dismiss the dialog here.
                    listener.invoke(editInputString)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style set here is the theme that onCreateDialog passes to OutsideClickDialog.
        setStyle(STYLE_NO_FRAME, R.style.ActionSheetDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return OutsideClickDialog(requireContext(), theme).apply {
            // Outside taps cancel the dialog. The listener only hides the keyboard and returns
            // false, so OutsideClickDialog still lets the default cancel go ahead.
            setCanceledOnTouchOutside(true)
            setOnOutsideClickListener(object : OnOutsideClickListener {
                override fun consumeOutsideClick(): Boolean {
                    DeviceUtil.turnOffKeyboard(binding.etSave)
                    return false
                }
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent; size and position are set on the window in onResume instead.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_save_group_name, null, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. It docks the window at the bottom, removes the decor padding,
        // spans the full width and lets the height wrap the content.
        val dialogWindow = dialog!!.window
        dialogWindow!!.setGravity(Gravity.BOTTOM)
        dialog!!.window!!.decorView.setPadding(0, 0, 0, 0)
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments initData is skipped, and the field, hint, title and counter stay as
        // the layout leaves them. A missing limit key reads as 0.
        arguments?.apply {
            initData(getString("inputStr"), getString("title"), getString("hintInput"), getInt("limit"))
        }
        initListener()
    }

    companion object {

        /**
         * Keys written here must match those read in onViewCreated.
         */
        fun newInstance(inputContent: String, title: String, hintInput: String, limit: Int): ModifyGroupNameDialog {
            val bundle = Bundle()
            bundle.putString("inputStr", inputContent)
            bundle.putString("title", title)
            bundle.putString("hintInput", hintInput)
            bundle.putInt("limit", limit)
            return ModifyGroupNameDialog().apply {
                arguments = bundle
            }
        }
    }

}
