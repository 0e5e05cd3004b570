/*
 * An edit field that takes over the context-menu paste. The text of the clipboard's first item
 * goes to a PhoneEditInterface registered through setOldTextInterface, or replaces the whole field
 * when none is set. All other menu actions use the default handling.
 */
package com.galrivio.prime.widget

import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.galrivio.prime.callback.PhoneEditInterface

class PhoneEditText : AppCompatEditText {

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    override fun onTextContextMenuItem(id: Int): Boolean {
        var consumed = false
        if (id == android.R.id.paste) {
            val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // If the clipboard has no text, the elvis return leaves before anything changes; the
            // paste branch returns false in every case.
            val result = phoneEditInterface?.let {
                it.setPasteText(cmb.primaryClip?.getItemAt(0)?.text?.toString() ?: return consumed)
            }
            if (result == null) {
                setText(cmb.primaryClip?.getItemAt(0)?.text?.toString() ?: return consumed)
            }
        } else {
            consumed = super.onTextContextMenuItem(id)
        }
        return consumed
    }

    private var phoneEditInterface: PhoneEditInterface? = null
    fun setOldTextInterface(phoneEditInterface: PhoneEditInterface) {
        this.phoneEditInterface = phoneEditInterface
    }

}
