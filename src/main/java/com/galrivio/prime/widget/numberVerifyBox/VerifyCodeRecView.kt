/*
 * Collects a six-digit numeric code. An invisible EditText laid over a row of six boxes receives
 * the typing, and each text change redraws the boxes through showInput. The boxes show a dot per
 * entered digit, or the digit itself after showVerifyCodeVisible(true). Reaching six digits calls
 * onComplete with the text. Dropping below six after that calls onIncomplete once, and it does not
 * fire again until the code is completed again.
 */
package com.galrivio.prime.widget.numberVerifyBox

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 数字验证码/支付密码输入框：一排方格显示输入的数字（默认显示为圆点），
 * 背后是一个透明的EditText接收输入；输满后回调onComplete，输满后又删除时回调onIncomplete
 */
class VerifyCodeRecView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This value also sets the EditText's length limit and the number of boxes built in init.
     */
    private val codeLength = 6
    private val boxes = mutableListOf<TextView>()
    /**
     * false masks the digits as dots; showVerifyCodeVisible toggles it.
     */
    private var showCode = false
    private var onComplete: ((String) -> Unit)? = null
    private var onIncomplete: (() -> Unit)? = null
    /**
     * This remembers that the text last reached full length, so onIncomplete fires only on the
     * first drop below six, not on every edit of a partial code.
     */
    private var wasComplete = false

    val editText: EditText = EditText(context).apply {
        // It takes numeric password input, and the LengthFilter stops typing past six digits.
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        filters = arrayOf(InputFilter.LengthFilter(codeLength))
        // Transparent text, no background and no cursor hide the field, while it still lies over
        // the boxes and receives the input.
        setTextColor(Color.TRANSPARENT)
        background = null
        isCursorVisible = false
        isLongClickable = false
    }

    init {
        val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        // Each box gets 4dp of margin on each side; at density 3 that is 12px.
        val margin = (4 * resources.displayMetrics.density).toInt()
        repeat(codeLength) {
            val box = TextView(context).apply {
                gravity = Gravity.CENTER
                textSize = 20f
                setTextColor(Color.BLACK)
                background = GradientDrawable().apply {
                    // The stroke is at least 1px, even on low densities where 1dp truncates to 0,
                    // such as 0.75 becoming 0.
                    setStroke((1 * resources.displayMetrics.density).toInt().coerceAtLeast(1), Color.parseColor("#CCCCCC"))
                    cornerRadius = 4 * resources.displayMetrics.density
                }
            }
            boxes.add(box)
            // A zero width with weight 1 splits the row equally among the six boxes.
            row.addView(box, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f).apply {
                setMargins(margin, 0, margin, 0)
            })
        }
        addView(row, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The EditText is added after the row, so it sits on top and receives the touches.
        addView(editText, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val input = s?.toString() ?: ""
                showInput(input)
                // Every change that leaves six digits invokes onComplete, even when wasComplete
                // was already true.
                if (input.length == codeLength) {
                    wasComplete = true
                    onComplete?.invoke(input)
                } else if (wasComplete) {
                    wasComplete = false
                    onIncomplete?.invoke()
                }
            }
        })
    }

    private fun showInput(input: String) {
        boxes.forEachIndexed { index, box ->
            box.text = if (index < input.length) (if (showCode) input[index].toString() else "●") else ""
        }
    }

    /** @param onComplete 输满时回调输入的内容 @param onIncomplete 输满后又删除时回调 */
    fun setOnInputCompleteListener(onComplete: (String) -> Unit, onIncomplete: () -> Unit) {
        this.onComplete = onComplete
        this.onIncomplete = onIncomplete
    }

    /** 是否明文显示输入的数字 */
    fun showVerifyCodeVisible(visible: Boolean) {
        showCode = visible
        // The boxes are redrawn at once with the current text, without waiting for a text change.
        showInput(editText.text.toString())
    }

    fun clearInputText() {
        // Emptying the text runs the watcher, which clears the boxes and calls onIncomplete if the
        // code was full.
        editText.setText("")
    }
}
