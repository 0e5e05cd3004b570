/*
 * Describes a keypad key with two labels and two image references.
 */
package com.galrivio.prime.module.bean

data class KeyBean(var name: String,
                   var childName: String,
                   var iv_DefaultSrc: Int, // 数字键盘状态图片
                   var iv_PressedSrc: Int) // 选中后状态图片
