/*
 * Opens the family group's message screen from a coroutine. It reads the stored message records
 * for the family group number on the calling dispatcher and converts the first record into a view
 * bean. It then serializes that bean to JSON in a Bundle and switches to the main dispatcher to
 * start the activity. With no records, it shows a load-failed toast on the main thread instead.
 */
package com.galrivio.prime.module.view.message.viewModel

import android.os.Bundle

import com.galrivio.prime.R
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.bean.MessageItemViewBean
import com.galrivio.prime.module.db.entity.MessageListEntity
import com.galrivio.prime.module.view.message.MessageGroupActivity
import com.galrivio.prime.module.db.repository.MessageRepository
import com.galrivio.prime.utils.GsonUtil
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.utils.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun gotoFamilyGroupMessageDetail() {
    val messageItemList: List<MessageListEntity> =
        MessageRepository.getStrictContactRecord(Constant.FAMILY_GROUP_NUMBER, "")
    if (messageItemList.isNotEmpty()) {
        val bundle = Bundle()
        // If the conversion returns null, the function returns silently, with neither navigation
        // nor a toast.
        val bean: MessageItemViewBean = MessageViewModel.transformBean(messageItemList.first()) ?: return
        bundle.putString("ContactItemBean", GsonUtil.GsonString(bean))
        withContext(Dispatchers.Main) {
            SkipUtil.skipActivity(MessageGroupActivity::class.java, bundle)
        }
    } else {
        withContext(Dispatchers.Main) {
            ToastUtils.showShort(R.string.load_failed)
        }
    }
}
