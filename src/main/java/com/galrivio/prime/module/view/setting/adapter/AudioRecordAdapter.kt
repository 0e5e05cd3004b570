package com.galrivio.prime.module.view.setting.adapter

import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.module.bean.AudioRecordBean

/**
 * Call recordings (ContentResolverUtils.getAllRecord): the voice-mail rows, played and deleted
 * the same way, except that a recording lives in the MediaStore, so it is deleted there.
 */
class AudioRecordAdapter : AudioVoiceMailAdapter() {
    override fun deleteLocal(item: AudioRecordBean) {
        item.uri?.let { BaseApplication.context.contentResolver.delete(it, null, null) }
    }
}
