/*
 * Backs the family group screen. addMember checks the cached member limit and then shows a
 * dropdown popup whose clicks report the chosen view id to the caller. deleteMember asks the
 * server to remove a member, deletes the local row only on success, and posts the outcome to
 * msgLiveData. getGroupInfoListFromDb fetches the repository's group LiveData on the database
 * executor, observes it on the UI thread and copies each list into groupLiveData.
 */
package com.galrivio.prime.module.view.setting.viewModel

import android.view.View
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.callback.CallBackResult
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.databinding.PopInvitaionMemberBinding
import com.galrivio.prime.module.bean.GroupInfoEntity
import com.galrivio.prime.module.db.repository.GroupInfoRepository
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.https.httpbean.BaseMsgDescBean
import com.galrivio.prime.request.rxutils.requestCallBack
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.AppThreadPoolExecutors
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.dtoast.showToast

class FamilyGroupViewModel : BaseViewModel() {
    val groupLiveData = MutableLiveData<List<GroupInfoEntity>>()
    val msgLiveData = MutableLiveData<BaseMsgDescBean>()

    fun addMember(currentMemberCount: Int, view: View, callBack: CallBackResult<Int>) {
        // Blocks when currentMemberCount - 1 is at least the cached max; with max_member 5, a
        // count of 6 shows the toast and a count of 5 continues.
        if (SpUtils.CACHE.getInt("max_member") <= currentMemberCount - 1) {
            showToast(R.string.family_member_limit)
            return
        }

        val binding =
            DataBindingUtil.inflate<PopInvitaionMemberBinding>(
                ResourcesUtils.inflater,
                R.layout.pop_invitaion_member,
                null,
                false
            )
        // -2 is WRAP_CONTENT for both width and height.
        val pop = PopupWindow(binding.root, -2, -2)
        // The callback receives the clicked view's id; any exception it throws is printed and
        // swallowed, so the popup is still dismissed.
        binding.click = View.OnClickListener {
            try {
                callBack.accept(it.id)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            pop.dismiss()
        }
        pop.animationStyle = R.style.pop_msg_group_select
        // Focusable, so the popup takes focus while it is shown.
        pop.isFocusable = true
        pop.showAsDropDown(view, 0, 0)
    }

    fun deleteMember(member_id: String) {
        val params = RetrofitHelper.getBaseMapParams()
        params["m_id"] = Constant.M_ID
        params["member_id"] = member_id
        // Params are the base map plus m_id and the target member_id.
        RetrofitHelper.service.deleteUserMember(params)
            .requestCallBack({
                // The local database row is removed only after the server reports success; both
                // the success and error branches post the response's err field.
                GroupInfoRepository.deleteMember(member_id)
                msgLiveData.postValue(it.err)
            }, {
                msgLiveData.postValue(it.err)
            }) {
                // Third handler: posts the received object itself.
                msgLiveData.postValue(it)
            }
    }

    fun getGroupInfoListFromDb(owner: LifecycleOwner) {
        AppThreadPoolExecutors.dbIO.submit(
            Runnable {
                val gId = Constant.GROUP_ID.value as String
                val groupInfoLiveData =
                    GroupInfoRepository.getCurGroupInfoLiveData()
                // LiveData must be observed on the main thread
                AppManager.appManager.currentActivity?.runOnUiThread {
                    // Each call adds another observer tied to owner; nothing is observed if no
                    // activity is current when the task runs.
                    groupInfoLiveData.observe(owner) {
                        groupLiveData.postValue(it)
                    }
                }
            }
        )
    }
}
