/*
 * Builds and shows a drop-down popup menu of icon-and-text rows anchored under a view, and reports
 * which row was tapped. The constructor creates one PopupWindow that every showPop call reuses.
 * showPop inflates a fresh layout and adds one row per name, taking the icon at the same index
 * from imgList. It then swaps that layout into the window and shows it at the given offsets.
 * Tapping a row closes the window and passes the row's name and index to the callback given to
 * showPop.
 */
package com.galrivio.prime.utils

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.galrivio.prime.R
import com.galrivio.prime.widget.followfingermenu.Display

class PopupGroupManager(
    private val context: Context
) {

    /**
     * Replaced on every showPop call and read by row index.
     */
    private var imgList: List<Int> = ArrayList()

    interface PopClickCallBack {
        fun clickPopItem(s: String, pos: Int)
    }

    fun setPopClickCallBack(popClickCallBack: PopClickCallBack?) {
        this.popClickCallBack = popClickCallBack
    }

    // 接受Pop点击事件的回调接口
    private var popClickCallBack: PopClickCallBack? = null

    private var popupWindow: PopupWindow? = null

    /**
     * Returns the shared window, which the constructor has already created.
     */
    fun getmPopupWindow(): PopupWindow? {
        return popupWindow
    }

    fun dismiss() {
        if (popupWindow != null) {
            popupWindow!!.dismiss()
        }
    }

    fun showPop(
        view: View?, popClickCallBack: PopClickCallBack,
        x: Int, y: Int, imgList: List<Int>, vararg popNames: String
    ) {
        this.imgList = imgList
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.pop_msg_group_select, null)
        val llAdd = contentView.findViewById<LinearLayout>(R.id.ss_add)
        val margins = llAdd.layoutParams as LinearLayout.LayoutParams
        // Gives the row container a 12dp right margin, converted to pixels for this device.
        margins.setMargins(0, 0, Display.dip2px(context, 12f), 0)
        llAdd.layoutParams = margins
        llAdd.orientation = LinearLayout.VERTICAL
        var llPop: LinearLayout
        var img: ImageView
        var txt: TextView
        var line: LinearLayout
        // imgList must have at least as many entries as popNames, or imgList[i] throws
        // IndexOutOfBoundsException.
        for (i in popNames.indices) {
            llPop = LinearLayout(context)
            // The name is stored as the tag so the click listener can read it back through it.tag.
            llPop.tag = popNames[i]
            llPop.orientation = LinearLayout.HORIZONTAL
            img = ImageView(context)
            img.setPadding(
                Display.dip2px(context, 14f),
                Display.dip2px(context, 12f),
                Display.dip2px(context, 10f),
                Display.dip2px(context, 10f)
            )
            // Content Img
            img.setImageResource(imgList[i])
            txt = TextView(context)
            // Content Text
            txt.text = popNames[i]
            // Content Text Color
            txt.setTextColor(ResourcesUtils.getColor(R.color.white))
            // Content Text Size
            txt.textSize = 16f
            llPop.gravity = Gravity.CENTER_VERTICAL
            // 设置分割线
            line = LinearLayout(context)
            line.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
            // line Color
            line.setBackgroundResource(R.color.transparent)
            llPop.addView(img)
            llPop.addView(txt)
            llAdd.addView(llPop)
            // Separators go only between rows: with three names, one follows row 0 and one follows
            // row 1, but none follows row 2.
            if (i != popNames.size - 1) {
                llAdd.addView(line)
            }
            // 点击后关闭弹窗并回调所选项
            llPop.setOnClickListener {
                // The window closes before the callback runs; i is captured per iteration, so each
                // row reports its own index.
                popupWindow?.dismiss()
                popClickCallBack.clickPopItem(it.tag.toString(), i)
            }
        }
        // Replacing the content drops rows from any earlier call; the !! holds because init
        // created the window.
        popupWindow!!.contentView = contentView
        popupWindow!!.width = ViewGroup.LayoutParams.WRAP_CONTENT
        // 高 Wrap_Content
        popupWindow!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // 设置透明
        popupWindow!!.setBackgroundDrawable(ColorDrawable(0x00000000))
        // 设置显示动画样式
        popupWindow!!.animationStyle = R.style.pop_msg_group_select
        // 设置聚焦
        popupWindow!!.isFocusable = true
        // 设置可点击
        popupWindow!!.isTouchable = true
        // 设置点击外部需要消失
        popupWindow!!.isOutsideTouchable = true
        // pop显示的位置
        popupWindow!!.showAsDropDown(view, x, y)
    }

    init {
        // Runs after the field initializers, so the window is created once per manager.
        if (popupWindow == null) {
            popupWindow = PopupWindow(context)
        }
    }
}
