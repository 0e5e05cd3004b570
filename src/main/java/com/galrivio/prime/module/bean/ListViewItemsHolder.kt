/*
 * Subclasses must supply firstLetter, which may be null.
 */
package com.galrivio.prime.module.bean

/**
 * 列表基类
 */
abstract class ListViewItemsHolder{
    abstract val firstLetter: String?
}
