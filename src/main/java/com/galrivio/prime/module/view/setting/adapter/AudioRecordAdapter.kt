package com.galrivio.prime.module.view.setting.adapter

import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.module.bean.AudioRecordBean

/**
 * Call recordings (ContentResolverUtils.getAllRecord): the voice-mail rows, played and deleted
 * the same way, except that a recording lives in the MediaStore, so it is deleted there.
 */
class AudioRecordAdapter : AudioVoiceMailAdapter() {
    // The rows read seconds and a time in ms; a recording's length comes in ms (MediaStore) and its start
    // time is its name's third field ("record-<number>-<ms>-<group>-<uuid>-<length>.wav").
    override fun refreshData(list: List<AudioRecordBean>?) = super.refreshData(list?.onEach {
        it.duration /= 1000
        it.time = it.name.split("-").getOrNull(2)?.toLongOrNull() ?: it.time
    })

    override fun deleteLocal(item: AudioRecordBean) {
        item.uri?.let { BaseApplication.context.contentResolver.delete(it, null, null) }
    }
}
