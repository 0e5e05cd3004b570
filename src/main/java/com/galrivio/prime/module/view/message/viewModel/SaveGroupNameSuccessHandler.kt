/*
 * Handles a group-name save response by caching the name given at construction under "group_name"
 * and posting it to the view model's LiveData. The result object itself is never read.
 */
package com.galrivio.prime.module.view.message.viewModel

import com.galrivio.prime.module.bean.GroupNameBean
import com.galrivio.prime.request.https.httpbean.HttpResult
import com.galrivio.prime.utils.SpUtils

internal class SaveGroupNameSuccessHandler(private val groupName: String, private val model: MessageDetailsViewModel) :
    (HttpResult<GroupNameBean>) -> Unit {

    override fun invoke(it: HttpResult<GroupNameBean>) {
        // 修改群名称
        SpUtils.CACHE.putString("group_name", groupName)
        model.saveGroupNameLiveData.postValue(groupName)
    }
}
