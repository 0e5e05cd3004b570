/*
 * Lets an outside-click handler decide whether to consume the tap.
 */
package com.galrivio.prime.widget.dialog

interface OnOutsideClickListener {
    /**
     * 是否要消费掉这次点击事件
     */
    fun consumeOutsideClick(): Boolean
}
