package com.galrivio.prime.widget.followfingermenu

/**
 * 跟随手指弹出的菜单中的一项
 * @param item 显示的文字
 * @param type 菜单项的类型，如 ITEM_TYPE_DELETE
 * @param intColorId 文字颜色的资源id，0为默认颜色
 * @param showHeadLine 是否在这一项上方显示分割线
 */
class MyFollowFingerItem {
    var id: Long = 0
    var item: String? = null
    var type: String? = null
    var intColorId: Int = 0
    var showHeadLine: Boolean = false
}
