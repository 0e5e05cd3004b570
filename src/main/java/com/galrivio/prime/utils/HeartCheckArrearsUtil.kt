/*
 * Runs a repeating background poll that caches the account's arrears-block flag and logs heap use,
 * and refreshes the account's family group list, caching per-group flags, choosing the current
 * family and notifying observers. startHeartCheckArrears only schedules when the cached
 * "isopen_service" flag is true. checkListFcCardStatus sets that flag when the server returns
 * groups and clears it when it returns none. checkUserHaveMainFeature reads the service and block
 * flags to gate features. initCurrentFamilyInfo copies one family's fields into the cache, or
 * blanks them for null.
 */
package com.galrivio.prime.utils

import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.callback.customlivedata.base.postOneOff
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.bean.FamilyBean
import com.galrivio.prime.module.bean.GroupFamilyBean
import com.galrivio.prime.module.bean.ServiceBlockBean
import com.galrivio.prime.module.db.repository.GroupConfigRepository
import com.galrivio.prime.module.db.repository.GroupInfoRepository
import com.galrivio.prime.module.view.message.viewModel.MessageViewModel
import com.galrivio.prime.module.view.open.login.LoginModel
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.rxutils.requestCallBack
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.timerTask
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref

object HeartCheckArrearsUtil {

    /**
     * timer and lTask are replaced together by startHeartCheckArrears and cleared together by
     * stopHeartCheckArrears; a cancelled Timer cannot be rescheduled, so each start builds a new
     * one.
     */
    private var timer: Timer? = null
    private var lTask: TimerTask? = null
    /**
     * Gives the period in seconds, read at each start: Constant.TIME_INTERVAL if positive, else
     * the stored "heart_beat_time_interval", else 60. For example, TIME_INTERVAL 0 and a stored -5
     * give 60, which is a 60000 ms period.
     */
    private val timerInterval: () -> Int = {
        if (Constant.TIME_INTERVAL > 0) {
            Constant.TIME_INTERVAL
        } else {
            val interval = SpUtils.LASTING.getInt("heart_beat_time_interval", 60)
            if (interval > 0) interval else 60
        }

    }

    // 防止同时重复请求家庭列表
    private val getFamilyListLock = ReentrantLock()

    //定时任务
    private fun getTask(): TimerTask = timerTask {
        // Runs on the timer thread at every tick. A successful reply stores is_block
        // asynchronously for isBlockedByArrears to read. Failure and error only log, so the last
        // stored flag stays in force.
        RetrofitHelper.service.getAccountStatus(RetrofitHelper.getBaseMapParams()).requestCallBack(
            {
                SpUtils.CACHE.putBooleanAsync("is_block", it.data.is_block)
                LogTools.dTag("getAccountStatus", "is_block: " + it.data.is_block)
            },
            {
                LogTools.dTag("getAccountStatus", "Failed", it.err?.code, it.err?.message)
            },{
                LogTools.dTag("getAccountStatus", "Error", it.code, it.message)
            }
        )

        //当前app所占内存情况
        val maxMemoryB = Runtime.getRuntime().maxMemory()//jvm最多使用内存
        val totalMemoryB = Runtime.getRuntime().totalMemory()//可用总内存
        val freeMemoryB = Runtime.getRuntime().freeMemory()//剩余内存
        // Used memory is total minus free, and the proportion is used over max. For example, total
        // 200 MB with 50 MB free gives 150 MB used, and with a 512 MB max the proportion is about
        // 0.29.
        val usedMemoryB = totalMemoryB - freeMemoryB // 已使用内存
        LogTools.w("应用当前内存占用情况", "javaMax: $maxMemoryB", "javaTotal: $totalMemoryB", "javaUsed: $usedMemoryB", "proportion: ${usedMemoryB.toFloat() / maxMemoryB}")
    }

    /**
     * Stays false until the heartbeat has stored a successful status reply.
     */
    private fun isBlockedByArrears(): Boolean {
        return SpUtils.CACHE.getBoolean("is_block", false)
    }


    /**
     * Stops any running poll first, so only one timer exists at a time. The first run comes after
     * delay ms, then one per interval; multiplying by 1000L keeps the millisecond product in Long.
     */
    fun startHeartCheckArrears(delay: Long = 200) {
        if (!SpUtils.CACHE.getBoolean("isopen_service")) return

        stopHeartCheckArrears()
        timer = Timer("heartAccountStatus")
        val task = getTask().also { lTask = it }
        timer?.schedule(task, delay, timerInterval() * 1000L)
    }

    /**
     * Does nothing when no poll is running, since both fields are then null.
     */
    fun stopHeartCheckArrears() {
        timer?.cancel()
        timer = null
        lTask?.cancel()
        lTask = null
    }

    fun checkListFcCardStatus() {
        // This early test avoids submitting work to diskIO while a fetch is already in progress.
        if (getFamilyListLock.isLocked) return

        AppThreadPoolExecutors.diskIO.submit {
            if (getFamilyListLock.isLocked) return@submit

            getFamilyListLock.withLock {
                val params = RetrofitHelper.getBaseMapParams(false)
                params["invitee"] = SpUtils.LASTING.getString("username").toString()
                // The failure and error callbacks below are empty, so a failed refresh leaves all
                // cached family state and observers as they were.
                RetrofitHelper.service.getFamilyList(params).requestCallBack(
                    {
                        // The family current when the reply comes, which a tap or a push may have changed meanwhile.
                        val currentGroupId: String? = Constant.GROUP_ID.value
                        // A null groups field is treated as an empty list, which takes the
                        // clearing branch further down.
                        val groupList = it.data.groups?.toMutableList() ?: mutableListOf()
//        如果接口可以返回第一个卡的信息，设置一下
                        val wallets = it.data.wallets
                        // Only the first wallet is used. A null cardReferenceId is stored as an
                        // empty string both in Constant.CARD_REF_ID and in the cache.
                        if (!wallets.isNullOrEmpty())  {
                            SpUtils.CACHE.putInt("user_ewb_onboarding_status", wallets[0].status)
                            Constant.CARD_REF_ID = wallets[0].cardReferenceId ?: ""
                            SpUtils.CACHE.putString("user_ewb_wallet_card_ref_id", Constant.CARD_REF_ID)
                        }

                        // Stored as 0 when the permission object or its field is absent.
                        SpUtils.CACHE.putInt("user_ewb_wallet_permission_switch_env",it.data.permission?.wallet_environment_switch?:0)

//        如果请求列表没有家庭号，删除当前家庭号
                        if (groupList.isNotEmpty()) {
                            SpUtils.CACHE.putBoolean("isopen_service", true)
//                        保存是否开启位置记录状态到本地
                            val positionString = StringBuilder()
                            // Builds "id:flag," pairs with a trailing comma. For example, group A
                            // recording and group B not recording gives "A:true,B:false,".
                            for (family in groupList) {
                                positionString.append(family.group_id + ":" + family.is_record_position + ",")
                            }
                            SpUtils.CACHE.putString("group_position", positionString.toString())
                            LogTools.d("查看家庭号状态获取家庭组是否记录位置", "positionString==$positionString")

//                        保存是否开启好友推荐状态到本地
                            val shareString = StringBuilder()
                            for (family in groupList) {
                                shareString.append(family.group_id + ":" + family.is_show_share + ",")
                            }
                            SpUtils.CACHE.putString("group_share", shareString.toString())
                            LogTools.d("查看家庭号状态获取家庭组是否需要展示好友推荐", "shareString==$shareString")

                            // This holder is written here, before the diskIO tasks below are
                            // submitted, and those tasks read it to decide whether a fallback
                            // family is needed.
                            val includeGroupId = Ref.BooleanRef()
                            // If the current id appears in the list, that family's data is
                            // rewritten to the cache and the id is kept. A null or empty id always
                            // leaves the flag false.
                            if (!currentGroupId.isNullOrEmpty()) {
                                for (groupBean in groupList) {
                                    if (groupBean.group_id == currentGroupId) {
                                        includeGroupId.element = true
                                        initCurrentFamilyInfo(groupBean)
                                        break
                                    }
                                }
                            }

                            // With exactly one family, the database is updated off this thread. If
                            // the current id was not matched, that family becomes current and
                            // GROUP_ID is posted. The multi-family notice is posted only when
                            // multiFamily actually changes from true to false.
                            if (groupList.size == 1) {
                                val currentFamily = groupList[0];
                                AppThreadPoolExecutors.diskIO.submit {
                                    // insert data base
                                    GroupConfigRepository.insertFamily(groupList)
                                    // group info db effect
                                    GroupInfoRepository.checkGroupEffect(groupList)
                                    if (!includeGroupId.element) {
                                        initCurrentFamilyInfo(currentFamily)
                                        Constant.GROUP_ID.postValue(currentFamily.group_id)
                                    }
                                }
                                if (MessageViewModel.multiFamily) {
                                    MessageViewModel.multiFamily = false
                                    SuperLiveDataManager.reCheckMultiFamily.postOneOff(true)
                                }
                            } else {
                                // With two or more families, multiFamily becomes true, and the
                                // one-off notice fires only on that change.
                                if (!MessageViewModel.multiFamily) {
                                    MessageViewModel.multiFamily = true
                                    SuperLiveDataManager.reCheckMultiFamily.postOneOff(true)
                                }
                                AppThreadPoolExecutors.diskIO.submit {
                                    // insert data base
                                    GroupConfigRepository.insertFamily(groupList)
                                    // group info db effect
                                    GroupInfoRepository.checkGroupEffect(groupList)
                                    //getGroupInfo
                                    for (family in groupList) {
                                        // Each family's member list, config and SIP info are
                                        // requested after the database writes.
                                        LoginModel.getUserMemberList(false, family.group_id)
                                        LoginModel.getConfig(false, family.group_id)
                                        LoginModel.getSipInitInfo(false, family.group_id)
                                    }
                                    // The fallback is the first family in the order the server
                                    // returned them.
                                    if (!includeGroupId.element) {
                                        val firstBean = groupList.first()
                                        initCurrentFamilyInfo(firstBean)
                                        Constant.GROUP_ID.postValue(firstBean.group_id)
                                    }
                                }
                            }
                        } else {
                            // With no groups, clearing the service flag makes later
                            // startHeartCheckArrears and checkUserHaveMainFeature calls treat the
                            // account as unopened. The cached family fields are blanked, and both
                            // repositories are emptied.
                            SpUtils.CACHE.putBoolean("isopen_service", false)
                            initCurrentFamilyInfo(null)
                            // GROUP_ID is posted only when it is not already empty, which spares
                            // observers a redundant update.
                            if (Constant.GROUP_ID.value != "") Constant.GROUP_ID.postValue("")
                            GroupConfigRepository.clearAllData()
                            GroupInfoRepository.clear()
                            FamilyGroup.initFamilyNumberConfig()
                            if (MessageViewModel.multiFamily) {
                                MessageViewModel.multiFamily = false
                                SuperLiveDataManager.reCheckMultiFamily.postOneOff(true)
                            }
                        }
                    },
                    {},
                    {}
                )
            }
        }
    }

    fun checkUserHaveMainFeature(): Boolean {
        // Returns true only when service is open and the account is not blocked. The no-service
        // check comes first, so a blocked account without service sees only that dialog. Both
        // failing paths also start a family-list refresh, which may switch the service flag on.
        var haveServiceAndIsNotBlock = true
        if (!SpUtils.CACHE.getBoolean("isopen_service")) {
            LogTools.w("当前账户未开通服务，弹出开通服务的弹窗")
            NoOpenServiceDialog.showNoOpenServiceDialog()
            HeartCheckArrearsUtil.checkListFcCardStatus()
            haveServiceAndIsNotBlock = false
        } else if (isBlockedByArrears()) {
            LogTools.w("当前账户已欠费，弹出账户已欠费的弹窗")
            BlockDialog.showBlockDialog()
            HeartCheckArrearsUtil.checkListFcCardStatus()
            haveServiceAndIsNotBlock = false
        }

        return haveServiceAndIsNotBlock
    }

    /**
     * For null, the booleans are stored as false and the strings as empty, but m_id keeps its
     * earlier value because it is written only when present and non-empty. virtual_card holds the
     * slots as JSON. accountBelongVirtualBB is posted only when its value changes.
     * FamilyGroup.initFamilyNumberConfig runs after all the cache writes.
     */
    fun initCurrentFamilyInfo(currentFamilyBean: FamilyBean?) {
        SpUtils.CACHE.putBoolean("is_record_position", currentFamilyBean?.is_record_position?:false)
        SpUtils.CACHE.putBoolean("is_show_share", currentFamilyBean?.is_show_share?:false)
        //是否需要记录位置
        LogTools.d("查看家庭号状态获取是否需要记录位置","is_record_position==${currentFamilyBean?.is_record_position?:false}")
        //是否需要展示好友推荐
        LogTools.d("查看家庭号状态获取是否展示好友推荐","is_show_share==${currentFamilyBean?.is_show_share?:false}")

        if (currentFamilyBean != null && currentFamilyBean.m_id.isNotEmpty())
            SpUtils.CACHE.putString("m_id", currentFamilyBean.m_id)
        SpUtils.CACHE.putManyString(
            Pair("group_id", currentFamilyBean?.group_id ?: ""),
            Pair("group_name", currentFamilyBean?.group_name ?: ""),
            Pair("country_code", currentFamilyBean?.country_code ?: ""),
            Pair("family_number", currentFamilyBean?.did ?: ""),
            Pair("sp_family_group_business", currentFamilyBean?.business ?: ""),
            Pair("sp_family_group_market", currentFamilyBean?.market ?: ""),
            Pair("sp_family_group_nick_name", currentFamilyBean?.group_nick_name ?: ""),
            Pair("virtual_card", currentFamilyBean?.let { GsonUtil.GsonString(it.virtual_card_slots) } ?: "")
        )
        val isVirtualBB = currentFamilyBean?.is_virtual_BB ?: false
        SpUtils.CACHE.putBoolean("sp_is_virtual_bb", isVirtualBB)
        if (SuperLiveDataManager.accountBelongVirtualBB.value != isVirtualBB) {
            SuperLiveDataManager.accountBelongVirtualBB.postValue(isVirtualBB)
        }
        FamilyGroup.initFamilyNumberConfig()
    }
}
