package com.galrivio.prime.widget.adapter

/**
 * Click callbacks for a grouped list. groupPosition and childPosition locate the row, and item is
 * its data.
 */
interface ListItemOnclickInte<T> {
    /**
     * 正常点击事件
     */
    fun onItemclick(groupPosition:Int,childPosition:Int,item:T)

    /**
     * 长按
     */
    fun onItemLongClick(groupPosition:Int,childPosition:Int,item:T)
    /**
     * 加载状态以外的再次加载
     */
    fun onItemLoadingStatusFailedClick(currentPosition: Int, item: T)
}
