/*
 * Audio recording entry whose fields all default, so an empty instance can be built.
 */
package com.galrivio.prime.module.bean

import android.net.Uri

data class AudioRecordBean(
    var name: String = "",
    var uri: Uri? = null,
    var duration: Int = 0,
    var time: Long = 0
)
