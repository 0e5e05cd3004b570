/*
 * Loads the user's invitation result from the server inside viewModelScope and publishes it
 * through inviteResult for observers. Failures are only logged, so inviteResult keeps whatever
 * value it held before.
 */
package com.galrivio.prime.module.view.setting.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.module.bean.InviteResultBean
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.https.httpbean.HttpResult
import com.galrivio.prime.utils.LogTools
import kotlinx.coroutines.launch

class FriendShareViewModel : BaseViewModel() {
    /**
     * 好友邀请结果
     */
    val inviteResult = MutableLiveData<InviteResultBean?>()

    fun fetchInviteResult() {
        viewModelScope.launch {
            // runCatching turns network exceptions into the onFailure branch instead of failing
            // the coroutine, while a response with success false goes to the log branch in
            // onSuccess.
            runCatching {
                RetrofitHelper.service.getInvitation(RetrofitHelper.getBaseMapParams())
            }.onSuccess {
                if (it.success)
                    inviteResult.postValue(it.data)
                else LogTools.d("获取邀请记录失败  err=${it.err}")
            }.onFailure {
                LogTools.d("获取邀请记录异常  err=${it.message}")
            }
        }
    }
}
