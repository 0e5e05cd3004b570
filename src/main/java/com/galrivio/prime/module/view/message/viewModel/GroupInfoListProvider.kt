/*
 * Returns the repository's current group info list as a no-argument function object, usable
 * wherever a lambda is expected.
 */
package com.galrivio.prime.module.view.message.viewModel

import com.galrivio.prime.module.bean.GroupInfoEntity
import com.galrivio.prime.module.db.repository.GroupInfoRepository

internal object GroupInfoListProvider : () -> MutableList<GroupInfoEntity> {

    override fun invoke() = GroupInfoRepository.getCurGroupInfoList()
}
