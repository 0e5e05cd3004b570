/*
 * Loads the current plan info and renames a family member. A rename is applied both on the server
 * and in the local GroupInfoRepository. The file also holds a hidden rapid-tap gesture that
 * signals the UI, through debugDialogLiveData, to show a debug dialog.
 */
package com.galrivio.prime.module.view.setting.viewModel

import androidx.lifecycle.MutableLiveData

import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.bean.PlanInfoBean
import com.galrivio.prime.module.db.repository.GroupInfoRepository
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.https.httpbean.BaseMsgDescBean
import com.galrivio.prime.request.https.requestMap2Body
import com.galrivio.prime.request.rxutils.requestCallBack

class MemberInfoViewModel : BaseViewModel() {
    var clickPlanViewNum = 0
    var oldClickPlanViewTime = 0L

    /**
     * A tap counts only if it comes within 500 ms of the previous one, and a longer gap resets the
     * count without counting that tap. The first tap resets and taps 2 to 12 raise the count to
     * 11, so twelve quick taps post true.
     */
    fun checkEnterDebugActivity() {
        val nowTime = System.currentTimeMillis()
        if (nowTime - oldClickPlanViewTime > 500L) {
            oldClickPlanViewTime = nowTime
            clickPlanViewNum = 0
            return
        }
        oldClickPlanViewTime = nowTime
        if (++clickPlanViewNum > 10) {
            clickPlanViewNum = 0
            debugDialogLiveData.postValue(true)
        }
    }

    val planInfoLiveData = MutableLiveData<PlanInfoBean>()
    val editMemberLiveData = MutableLiveData<BaseMsgDescBean>()
    var selfShow = true

    fun getPlanInfo() {
        val map  = RetrofitHelper.getBaseMapParams()
        map["m_id"] = Constant.m_ID
        // Both failure callbacks are empty, so planInfoLiveData changes only on success. The map
        // is passed as is, without requestMap2Body.
        RetrofitHelper.service.getPlanInfo(map).requestCallBack({
            planInfoLiveData.postValue(it.data)
        },{

        },{})
    }

    val debugDialogLiveData = MutableLiveData<Boolean>()

    fun modifyMemberInfo(nickName: String, member_id: String) {
        val map = RetrofitHelper.getBaseMapParams()
        map["m_id"] = Constant.m_ID
        map["nickname"] = nickName
        map["member_id"] = member_id
        RetrofitHelper.service.modifyMemberInFamily(requestMap2Body(map)).requestCallBack({
            // Success also posts err, and the local nickname is updated only on this path, after
            // the post.
            editMemberLiveData.postValue(it.err)
            GroupInfoRepository.updateNickName(nickName, member_id)
        },{
            editMemberLiveData.postValue(it.err)
        },{
            editMemberLiveData.postValue(it)
        })
    }
}
