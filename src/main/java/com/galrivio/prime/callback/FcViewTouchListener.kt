/*
 * Listener for touch events on a view: press, release or cancel, and long press. Each event
 * carries a payload of type T, or a KeyBean for long press.
 */
package com.galrivio.prime.callback

import android.view.View
import com.galrivio.prime.module.bean.KeyBean

interface FcViewTouchListener<T> {
    //单个view的按下
    fun down(view: View, t: T)
    /**
     * Press overload that receives only the payload, without the View that was touched.
     */
    fun down(t: T)
    //单个view的抬起或者取消
    fun upOrCancel(view: View, t: T)
    //长按监听
    fun longClick(view: View, bean: KeyBean)
}
