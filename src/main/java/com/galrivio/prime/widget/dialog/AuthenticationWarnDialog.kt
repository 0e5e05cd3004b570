/*
 * A bottom-sheet style, non-cancelable dialog fragment that warns about authentication. It offers
 * a button that goes to the family screen and a cancel button. The caller passes an
 * OnDialogStateChange through show, and onClick calls onGotoFamily on it before dismissing. The
 * data-binding layout is inflated in onCreateView and wired in onViewCreated. onResume then pins
 * the window to the bottom at full width. Dragging the top handle down more than half the dialog's
 * height also dismisses it.
 */
package com.galrivio.prime.widget.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.galrivio.prime.R
import com.galrivio.prime.databinding.DialogBottomAuthenticationWarnBinding

class AuthenticationWarnDialog: DialogFragment(), View.OnClickListener {

    abstract class OnDialogStateChange{
        abstract fun onGotoFamily()
    }

    companion object{

        fun newInstance() : AuthenticationWarnDialog{
            val args = Bundle()
            val fragment = AuthenticationWarnDialog()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding:DialogBottomAuthenticationWarnBinding

    var onDialogStateChange: OnDialogStateChange? = null

    override fun onCreate(savedInstanceState: Bundle?) {//对话框样式
        super.onCreate(savedInstanceState)
        // isCancelable=false blocks back-press and outside-touch dismissal, so the dialog closes
        // only through the buttons or the drag gesture.
        setStyle(STYLE_NO_FRAME, R.style.ActionSheetDialogStyle)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater,R.layout.dialog_bottom_authentication_warn,null,false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val dialogWindow = dialog?.window
        if (dialogWindow != null) {
            // This runs in onResume, after the dialog window exists. Clearing the decor padding
            // lets the content span the full screen width.
            dialogWindow.setGravity(Gravity.BOTTOM) //可以设置显示的位置
            dialogWindow.decorView.setPadding(0, 0, 0, 0)
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initListener()

    }

    private fun initData() {

        binding.cvGotoFamily.setCardBackgroundColor(Color.WHITE)
    }

    private fun initListener() {
        binding.setClick(this)
        binding.dvTopLine.setOnTouchScrollListener(object : DialogTopLineView.OnTouchScrollListener{
            override fun onScrollDown(move: Float) {
                // The threshold is half the root's current height. For a 400-pixel dialog, a
                // downward drag beyond 200 pixels dismisses it.
                if (move > binding.root.height/2){
                    this@AuthenticationWarnDialog.dismiss()
                }
            }
        })
    }

    /**
     * Stores the callback before showing, so the go-to-family click can reach it. Passing null
     * leaves that button with dismissal only.
     */
    fun show(manager: FragmentManager, tag:String?, onDialogStateChange: OnDialogStateChange? = null){
        this.onDialogStateChange = onDialogStateChange
        super.show(manager,tag)
    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.cv_goto_family ->{
                onDialogStateChange?.onGotoFamily()
                dismiss()
            }
            R.id.tv_cancel ->{
                dismiss()
            }
        }
    }


}
