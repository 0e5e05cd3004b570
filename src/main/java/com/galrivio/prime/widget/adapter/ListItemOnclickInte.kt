package com.galrivio.prime.widget.adapter

/**
 * Click callbacks for a list row. viewId is the id of the clicked view, position is the row's
 * adapter position, and item is its data.
 */
interface ListItemOnclickInte<T> {
    /**
     * 正常点击事件
     */
    fun onItemclick(viewId:Int,position:Int,item:T)

    /**
     * 长按
     */
    fun onItemLongClick(viewId:Int,position:Int,item:T)
    /**
     * 加载状态以外的再次加载
     */
    fun onItemLoadingStatusFailedClick(currentPosition: Int, item: T)
}
