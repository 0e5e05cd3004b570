/*
 * Banner list plus a message list position, with banners enabled unless set false.
 */
package com.galrivio.prime.module.bean

data class BannerListBean(
    var banner_list: List<BannerBean>,
    var message_list_position: Int,
    var enable_banner: Boolean = true
)
