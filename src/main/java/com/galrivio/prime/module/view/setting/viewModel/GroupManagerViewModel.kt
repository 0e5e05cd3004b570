/*
 * Backs the family group management screen: exposes the current group's members from
 * GroupInfoRepository, deletes a member on the server and then updates local state, and builds the
 * long-press menu. The success callback of deleteMember branches on whether the removed member is
 * the current user. Removing someone else only drops that member locally. Removing oneself clears
 * login data, resets all group state when it was the only group, or switches to the other group.
 * operateSuccess is posted true after any successful deletion.
 */
package com.galrivio.prime.module.view.setting.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.callback.customlivedata.base.postOneOff
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.bean.GroupInfoEntity
import com.galrivio.prime.module.db.repository.GroupConfigRepository
import com.galrivio.prime.module.db.repository.GroupInfoRepository
import com.galrivio.prime.module.view.message.viewModel.MessageViewModel
import com.galrivio.prime.module.view.open.login.LoginModel
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.rxutils.requestCallBack
import com.galrivio.prime.utils.FamilyGroup
import com.galrivio.prime.utils.HeartCheckArrearsUtil
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.widget.followfingermenu.MyFollowFingerItem

class GroupManagerViewModel: BaseViewModel() {

    val familyGroupLiveData: LiveData<MutableList<GroupInfoEntity>?> = GroupInfoRepository.getCurGroupInfoLiveData()

    val operateSuccess = MutableLiveData<Boolean?>()

    fun deleteMember(member_id: String) {
        // GROUP_ID is read before the request, so the callback compares against the group that was
        // active when the deletion started, even though later steps post a new value.
        val group_id = Constant.GROUP_ID.value
        val params = RetrofitHelper.getBaseMapParams()
        params["m_id"] = Constant.M_ID
        params["member_id"] = member_id
        val observable = RetrofitHelper.service.deleteUserMember(params)
        observable.requestCallBack({
            if (member_id.equals(Constant.M_ID)) {
                // Deleting oneself with no current group, or with a group missing from the stored
                // configs, is treated as leaving the account and clears login data.
                if (group_id.isNullOrEmpty()) {
                    LoginModel.clearData(true)
                } else {
                    val configList = GroupConfigRepository.getAllData()
                    val filterResult =
                        configList.filter { familyGroupBean -> familyGroupBean.groupId == group_id }
                    if (configList.isNullOrEmpty() || filterResult.isNullOrEmpty()) {
                        LoginModel.clearData(true)
                    } else {
                        // With exactly one config the user is leaving their last group, so the
                        // cached group fields, the virtual flag and both repositories are reset to
                        // empty.
                        if (configList.size == 1) {
                            SpUtils.CACHE.putBoolean("isopen_service",false)
                            if (Constant.GROUP_ID.value != "") Constant.GROUP_ID.postValue("")
                            SpUtils.CACHE.putManyString(
                                "group_id" to "",
                                "group_name" to "",
                                "country_code" to "",
                                "family_number" to "",
                                "hk_channel_number" to "",
                                "virtual_card" to "",
                                "sp_family_group_business" to "",
                                "sp_family_group_market" to "",
                                "sp_family_group_nick_name" to "",
                                )
                            SpUtils.CACHE.putBoolean("sp_is_virtual_bb", false)
                            // Posting only when the value is not already false avoids notifying
                            // observers for no change; null also triggers the post.
                            if (SuperLiveDataManager.accountBelongVirtualBB.value != false) {
                                SuperLiveDataManager.accountBelongVirtualBB.postValue(false)
                            }

                            GroupConfigRepository.clearAllData()
                            GroupInfoRepository.clear()
                            FamilyGroup.initFamilyNumberConfig()
                            if (MessageViewModel.multiFamily) {
                                MessageViewModel.multiFamily = false
                                SuperLiveDataManager.reCheckMultiFamily.postOneOff(true)
                            }
                        }else{
                            // With two or more configs the other one becomes current: if index 0
                            // is the current group, index 1 is used, otherwise index 0. For
                            // example, configs [A, B] with current A switch to B. With three or
                            // more configs only the first two are considered.
                            val deleteGroupConfig = if(configList[0].groupId.equals(group_id)){
                                configList[1]
                            }else{
                                configList[0]
                            }
                            GroupConfigRepository.saveConfig(deleteGroupConfig)
                            FamilyGroup.initFamilyNumberConfig()

                            // group_id is non-null here because the null or empty case took the
                            // clearData branch earlier.
                            GroupConfigRepository.removeGroup(group_id!!)
                            GroupInfoRepository.removeGroupMember(group_id)
                            Constant.GROUP_ID.postValue(deleteGroupConfig.groupId)
                            HeartCheckArrearsUtil.checkListFcCardStatus()
                        }
                    }
                }
            } else {
                GroupInfoRepository.deleteMember(member_id)
            }

            // Posted after every successful branch, including self-removal that cleared login
            // data.
            operateSuccess.postValue(true)
        }, {
            // The two error callbacks only show toasts, so operateSuccess is not posted when the
            // request fails.
            showToast(R.string.Operation_failure)

        }, {
            showToast(R.string.connect_server_failed)

        })

    }

    fun getFamilyItemLongClickDialogList(): List<MyFollowFingerItem> {
        val list = mutableListOf<MyFollowFingerItem>()
        list.clear()

        // 删除
        MyFollowFingerItem().apply {
            // Builds a one-item menu whose only entry, id 0, is the delete-member action.
            id = 0L
            item = ResourcesUtils.getString(R.string.item_delete_member)
            intColorId = R.color.color000000
        }.let {
            list.add(it)
        }
        return list
    }
}
