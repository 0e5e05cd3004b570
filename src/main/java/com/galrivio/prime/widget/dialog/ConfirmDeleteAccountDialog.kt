/*
 * Asks in a bottom sheet whether to delete the user's own account, putting the stored username
 * into the message. Back presses and outside taps do not close the sheet; only the cancel and
 * delete views or a downward drag on the top line do. Delete runs the doContinue callback passed
 * to the constructor and then closes.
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
import com.galrivio.prime.R
import com.galrivio.prime.databinding.DialogBottomDeletetSelfAccountBinding
import com.galrivio.prime.utils.SpUtils

class ConfirmDeleteAccountDialog(private val doContinue: () -> Unit) : DialogFragment(),View.OnClickListener {

    lateinit var binding : DialogBottomDeletetSelfAccountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.ActionSheetDialogStyle)
        // Keeps the confirmation open until the user acts on one of its own controls.
        setCancelable(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<DialogBottomDeletetSelfAccountBinding>(inflater,
            R.layout.dialog_bottom_deletet_self_account,null,false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The !! operators assume the dialog and its window already exist by onResume.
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

    private fun initData() {
        // The value stored under "username" fills the placeholder of the format string resource.
        val username = SpUtils.LASTING.getString("username")
        binding.tvDeleteInfo.text = String.format(getString(R.string.da_delete_name_account),username)
    }

    private fun initListener() {
        binding.click = this
        binding.dvTopLine.setOnTouchScrollListener(object : DialogTopLineView.OnTouchScrollListener{
            override fun onScrollDown(offsetY: Float) {
                // This uses dismiss(), while the click handlers use dismissAllowingStateLoss().
                if(offsetY>binding.root.height/2){
                    dismiss()
                }
            }
        })
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.tv_cancel -> {
                dismissAllowingStateLoss()
            }
            R.id.tv_delete -> {
                // The deletion callback runs first, and only then does the dialog close.
                doContinue.invoke()
                dismissAllowingStateLoss()
            }
        }
    }
}
