/*
 * Serves the wallet screen: it reads and refreshes cached onboarding, wallet-service and password
 * flags, loads card, fee and phone data over the network, and shows the matching tip, block or
 * hand-off dialogs. Network helpers write server fields into SpUtils.CACHE under fixed keys, and
 * the check methods later read those same keys, so a check gives the current state only after a
 * load has stored it. The companion picks a partner app package list from a stored environment
 * flag, then either launches the first installed package or opens its Play Store page. Card
 * results reach observers through bankCardTransRecordsInfo, and other results reach them through
 * callbacks.
 */
package com.galrivio.prime.module.view.wallet.viewModel

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.common.util.Base64Utils
import com.galrivio.imetis.IMetis
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.callback.customlivedata.base.postOneOff
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.bean.wallet.BankCardAndTransRecordsInfo
import com.galrivio.prime.module.bean.wallet.FeeSummaryEntity
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.https.requestMap2Body
import com.galrivio.prime.request.rxutils.requestCallBack
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.BlockDialog
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.NoOpenServiceDialog
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.widget.CommonDialog
import java.util.regex.Pattern

class WalletRootViewModel : BaseViewModel() {
    /**
     * Set only by loadBillTransData when the server returns rtn 0. postValue delivers it on the
     * main thread later, so it may not be set yet when that method's doWork runs.
     */
    val bankCardTransRecordsInfo = MutableLiveData<BankCardAndTransRecordsInfo>()

    companion object {
        private const val EWB_APP_PREFIX = "com.ewbank"

        private const val VELO_APP_PREFIX = "com.velobank"

        private const val EWB_APP_ID_UAT = "$EWB_APP_PREFIX.uat"

        private const val EWB_APP_ID_PROD = "$EWB_APP_PREFIX.digital"

        private const val EWB_APP_ID_QA = "$EWB_APP_PREFIX.qa"

        private const val EXISTING_EWB_CUSTOMER = "existingCustomer"

        var EWB_APP_ID: String

        private val EWB_APP_ID_LIST: List<String>

        // Read once when the companion is first initialized and defaults to "prod". Changing the
        // stored flag later has no effect until the process restarts.
        val type = SpUtils.LASTING.getString("user_pkey_ewb_env_status", "prod")

        // The order inside each list matters: checkForInstallApps tries entries from first to
        // last, so the first package in a list wins when several are installed.
        private val configMap = mutableMapOf<EnvironmentChannel, List<String>>().also {
            it[EnvironmentChannel.QA] = listOf(EWB_APP_ID_QA, "$VELO_APP_PREFIX.qa")
            it[EnvironmentChannel.UAT] = listOf(EWB_APP_ID_UAT, "$VELO_APP_PREFIX.uat")
            it[EnvironmentChannel.PROD] = listOf(EWB_APP_ID_PROD, "$VELO_APP_PREFIX.digital")
        }

        enum class EnvironmentChannel {
            QA, UAT, PROD
        }

        // Companion initializers run top to bottom, so this block has to stay below configMap. Any
        // value other than "qa" or "uat", null included, selects PROD. For example, "uat" gives
        // the UAT list, and EWB_APP_ID starts as its first entry.
        init {
            EWB_APP_ID_LIST = when (type) {
                "qa" -> configMap[EnvironmentChannel.QA]!!
                "uat" -> configMap[EnvironmentChannel.UAT]!!
                else -> configMap[EnvironmentChannel.PROD]!!
            }
            EWB_APP_ID = EWB_APP_ID_LIST[0]
        }

        // Returns on the first installed package and makes it EWB_APP_ID, so later launches and
        // store links use it. When none is installed, EWB_APP_ID keeps its previous value, either
        // the list head or an id found earlier.
        private fun checkForInstallApps(): Boolean {
            for (id in EWB_APP_ID_LIST) {
                if (AppManager.checkPackageInstall(BaseApplication.context, id)) {
                    EWB_APP_ID = id
                    return true
                }
            }
            return false
        }

        // Limits the market URI to the Play Store package. If startActivity throws, for example
        // because no activity handles the intent, it falls back to the https store page. When
        // there is no current activity, nothing opens and the fallback does not run either.
        private fun jumpGooglePlayWEBankAppDetail() {
            try {
                LogTools.w("跳转EWB google play应用详情页")
                val uri: Uri = Uri.parse("market://details?id=$EWB_APP_ID")
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                goToMarket.`package` = "com.android.vending"
                goToMarket.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                AppManager.appManager.currentActivity?.startActivity(goToMarket)
            } catch (e: Exception) {
                LogTools.w("跳转EWB google play应用详情页失败", "原因: $e")
                e.printStackTrace()
                startWebIntent()
            }
        }

        // Run checkForInstallApps first so that EWB_APP_ID names an installed package. If no
        // package is installed, the user is sent to the store instead. With no current activity,
        // or no launch intent for the package, nothing happens.
        fun skipEWB(from: String = "") {
            if (checkForInstallApps()) {
                AppManager.appManager.currentActivity?.run activity@{
                    if (from == EXISTING_EWB_CUSTOMER) {
                        packageManager?.run {
                            getLaunchIntentForPackage(EWB_APP_ID)?.apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                // Reads the user string that getOnBoardingInfo cached,
                                // Base64-decodes it, and passes it under "partnerid" in a bundle
                                // stored as the "b_share_data" extra. This path needs a successful
                                // onboarding load to have run beforehand.
                                val userEWBCache =
                                    SpUtils.CACHE.getString("user_ewb_onboarding_str")
                                val encodeUserCache = Base64Utils.decode(userEWBCache!!)
                                val ewbStr = String(encodeUserCache)
                                val bundle = Bundle()
                                bundle.putString("name", "SAMPLEAPP")
                                bundle.putString("partnerid", ewbStr)
                                putExtra("b_share_data", bundle)
                                this@activity.startActivity(this)
                            }
                        }
                    } else {
                        packageManager?.run {
                            getLaunchIntentForPackage(EWB_APP_ID)?.apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                this@activity.startActivity(this)
                            }
                        }
                    }
                }
            } else {
                jumpGooglePlayWEBankAppDetail()
            }
        }

        private fun startWebIntent() {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://play.google.com/store/apps/details?id=${EWB_APP_ID}")
            }
            AppManager.appManager.currentActivity?.startActivity(intent)
        }

        // True only for the "qa" and "uat" flags. Null or any other value counts as non-beta.
        val beta: Boolean get() {
            type?.run {
                return when (type) {
                    "qa", "uat" -> true
                    else -> false
                }
            } ?: return false
        }
    }

    /**
     * Maps the cached permission code: 1 means available and 3 means blocked without wallet. Every
     * other value, including the default 0 and 2, maps to NO_PRIME_SERVICE.
     */
    private fun checkOnboardingPermissionType(): String {
        val permission =
            SpUtils.CACHE.getInt("user_ewb_allow_onboarding_permission", 0)
        return when {
            permission == 1 -> TYPE.PRIME_SERVICE_AVAILABLE
            permission == 3 -> TYPE.PRIME_SERVICE_BLOCK_WITHOUT_WALLET
            else -> TYPE.NO_PRIME_SERVICE
        }
    }

    /**
     * The read gives no explicit default, so a missing key depends on SpUtils' own default.
     * getWalletServiceStatus then maps any unknown code to NORMAL.
     */
    private fun checkWalletServiceStatus(): WalletServiceStatus {
        val serviceCode =
            SpUtils.CACHE.getInt("user_ewb_allow_service_permission")
        return getWalletServiceStatus(serviceCode)
    }

    /**
     * When doWork is null, the call only refreshes the cache. loadOnBoardingInfo uses this after
     * it has already served cached values.
     */
    private fun getOnBoardingInfo(doWork: ((Int, Int) -> Unit)?, doFailure: () -> Unit) {
        RetrofitHelper.service.getEWBOnBoardingInfo(RetrofitHelper.getBaseMapParams()).requestCallBack(
            onSuccess = {
                runCatching {
                    // Every field is cached before doWork runs. runCatching also swallows
                    // exceptions thrown by doWork. Both failedAction and errorAction reach
                    // doFailure.
                    SpUtils.CACHE.putManyValue(
                        *arrayOf(
                            "user_ewb_onboarding_str" to it.data.user,
                            "user_ewb_onboarding_url" to it.data.url,
                            "user_ewb_allow_onboarding_permission" to it.data.allow_onboarding_permission,
                            "user_ewb_allow_service_permission" to it.data.wallet_service_permission,
                            "user_ewb_onboarding_status" to it.data.status
                        )
                    )
                    // Passes onboarding status and wallet service permission, matching the
                    // (status, servicePermission) order that loadOnBoardingInfo uses for its
                    // cached call.
                    doWork?.let { doWork -> doWork(it.data.status, it.data.wallet_service_permission) }
                }
            }, onFailed = {
                doFailure()
            }, onError = {
                doFailure()
            })
    }

    /**
     * Looks up the enum by its numeric code. For example, 3 gives BLOCK, and 0 or 7 gives NORMAL.
     */
    private fun getWalletServiceStatus(serviceCode: Int): WalletServiceStatus {
        return WalletServiceStatus.values().find {
            it.type == serviceCode
        } ?: WalletServiceStatus.NORMAL
    }

    /**
     * Only the two wallet-service types forward callback to their dialogs. PRIME_SERVICE_AVAILABLE
     * and unknown types show nothing.
     */
    private fun showBlockView(type: String, callback: (() -> Unit)? = null) {
        when (type) {
            TYPE.CANCEL_WITH_WALLET_SERVICE -> NoOpenServiceDialog.showNoOpenServiceDialog(callback)
            TYPE.NO_PRIME_SERVICE -> NoOpenServiceDialog.showNoOpenServiceDialogForWallet()
            TYPE.PRIME_SERVICE_BLOCK_WITHOUT_WALLET -> BlockDialog.showBlockDialogForWallet()
            TYPE.BLOCK_WITH_WALLET_SERVICE -> BlockDialog.showBlockDialogForWallet(callback)
            else -> {
            }
        }
    }

    /**
     * Only the exact string "year" picks the yearly title and text. Any other value, such as
     * "month", gets the last-month versions.
     */
    fun showFeeTipsDialog(type: String = "year") {
        val dialog = CommonDialog(AppManager.appContext(), false).run {
            setTitle(
                if (type == "year")
                    ResourcesUtils.getString(R.string.wallet_year_fee_summary_uppercase)
                else ResourcesUtils.getString(R.string.wallet_last_month_fee_summary_uppercase)
            )
            setContentTextColor(R.color.colorFF999999)

            val content = if (type == "year")
                "${ResourcesUtils.getString(R.string.wallet_year_total_fee_summary_desc1)}\n\n${
                    ResourcesUtils.getString(
                        R.string.wallet_year_total_fee_summary_desc2
                    )
                }"
            else "${ResourcesUtils.getString(R.string.wallet_last_month_total_fee_summary_desc1)}\n\n${
                ResourcesUtils.getString(
                    R.string.wallet_last_month_total_fee_summary_desc2
                )
            }"
            setContent(content)
            setTvContentGravity(Gravity.LEFT)
            setLeftTextGone()
            setRightTextAndListener(ResourcesUtils.getString(R.string.wallet_tips_ok), {
                dismiss()
            })
            setCancelable(false)
            this
        }
        dialog.show()
    }

    /**
     * Sends and forgets the request: success, failure and error are all ignored, so the caller
     * never learns whether it was saved.
     */
    fun addRecordUserAction(type: Int) {
        RetrofitHelper.service.saveOnBoardingTimes(requestMap2Body(
                mapOf("m_id" to Constant.m_ID, "type" to type)
            )).requestCallBack(onSuccess = {}, onError = {}, onFailed = {})
    }

    /**
     * Uses the same key as checkOnboardingPermissionType and is true only for code 1.
     */
    fun checkHasOnboardingPermission(): Boolean {
        return SpUtils.CACHE.getInt("user_ewb_allow_onboarding_permission", 0) == 1
    }

    /**
     * 加载EWB的美国及中国电话号码，优先读取本地缓存
     */
    fun checkNeedLoadEWBPhoneNumber(doWork: (usa: String, chn: String) -> Unit) {
        // When the cached onboarding status is 1, doWork is never called.
        val existing = SpUtils.CACHE.getInt("user_ewb_onboarding_status", 0) == 1
        if (!existing) {
            // The cache holds "usa&&chn". Kotlin's substringBefore and substringAfter return the
            // whole string when "&&" is missing, so an empty cache gives two empty parts and
            // triggers the request. A value like "A&&B" gives usa "A" and chn "B".
            val ewbCustomerStr =
                SpUtils.CACHE.getString("user_ewb_wallet_customer", "")!!
            var usa = ewbCustomerStr.substringBefore("&&")

            var chn = ewbCustomerStr.substringAfter("&&")
            if (usa.isEmpty() && chn.isEmpty()) {
                // On success, dots and spaces in the US number become "-" before caching. On
                // failure or error, fixed numbers are passed and nothing is cached.
                RetrofitHelper.service.getEWBNumbers().requestCallBack(
                    onSuccess = {
                        val data = it.data
                        usa = data.USA.phone
                        chn = data.CHN.phone
                        /**
                         * 将美国电话号码里面的符号空格和"."  用正则表达式匹配并进行替换。
                         */
                        usa = Pattern.compile("\\.| ").matcher(usa).replaceAll("-")
                        SpUtils.CACHE.putString(
                            "user_ewb_wallet_customer",
                            "${usa}&&${chn}"
                        )
                        doWork(usa, chn)
                    },
                    onError = {
                        doWork("+1 555-010-0100", "+86 400-000-0100")
                    }, onFailed = {
                        doWork("+1 555-010-0100", "+86 400-000-0100")
                    })
            } else {
                doWork(usa, chn)
            }
        }
    }

    /**
     * A cached status of 1 returns at once without a request. Any other value asks the server
     * every time. On failure or error doWork is never called, and runCatching also hides
     * exceptions from storing the status or from doWork.
     */
    fun checkWalletPwdStatus(doWork: (payPasswordStatus: Int) -> Unit) {
        val status = SpUtils.CACHE.getInt("user_ewb_wallet_psw_status", 0)
        if (status == 1) {
            doWork(1)
        } else {
            RetrofitHelper.service.isSetPayPassword(RetrofitHelper.getBaseMapParams().apply {
                    put("m_id", Constant.m_ID)
                }).requestCallBack(onSuccess = {
                    runCatching {
                        SpUtils.CACHE.putInt("user_ewb_wallet_psw_status", it.data.payPasswordStatus)
                        doWork(it.data.payPasswordStatus)
                    }
                }, onFailed = {}, onError = {})
        }
    }

    /**
     * doSuccess runs only when the response's rtn is 0. A non-zero rtn, a failure and an error all
     * go to doFailure.
     */
    fun getFeeSummaryDetail(
        doSuccess: (FeeSummaryEntity) -> Unit, doFailure: () -> Unit
    ) {
        RetrofitHelper.service.getFeeSummary(
                requestMap2Body(
                    mapOf(
                        "cardReferenceId" to Constant.CARD_REF_ID,
                        "m_id" to Constant.m_ID,
                        "deviceID" to IMetis.getInstance().deviceID
                    )
                )
            ).requestCallBack(onSuccess = {
                if (it.data.rtn == 0) {
                    doSuccess(it.data.data)
                } else {
                    doFailure()
                }
            }, onFailed = {
                doFailure()
            }, onError = {
                doFailure()
            })
    }

    /**
     * Confirming dismisses the dialog and then calls skipEWB without a source, so the plain launch
     * path runs and no user data is attached.
     */
    fun jumpToEwbForCharge() {
        val thisApply =
            CommonDialog(AppManager.appContext(), false).run {
                setCancelable(false)
                setTvNoTitleContent(
                    ResourcesUtils.getString(R.string.wallet_to_ewb_apply),
                    R.color.colorFF999999
                ).setTvNoTitleContentMargin(20, 20)
                    .setLeftTextAndListener(
                        ResourcesUtils.getString(R.string.cancel),
                        {
                            dismiss()
                        }).setRightTextAndListener(
                        ResourcesUtils.getString(R.string.wallet_go),
                        {
                            dismiss()
                            skipEWB()
                        })
                this
            }
        thisApply.show()
    }

    /**
     * Same dialog as jumpToEwbForCharge apart from the cancel label. Confirming passes
     * EXISTING_EWB_CUSTOMER, which adds the decoded cached user string to the launch intent.
     */
    fun jumpToEwbForExistingCustomer() {
        val thisApply =
            CommonDialog(AppManager.appContext(), false).run {
                setCancelable(false)
                setTvNoTitleContent(
                    ResourcesUtils.getString(R.string.wallet_to_ewb_apply),
                    R.color.colorFF999999
                ).setTvNoTitleContentMargin(20, 20)
                    .setLeftTextAndListener(
                        ResourcesUtils.getString(R.string.wallet_tips_cancel),
                        {
                            dismiss()
                        }).setRightTextAndListener(
                        ResourcesUtils.getString(R.string.wallet_go),
                        {
                            dismiss()
                            skipEWB(EXISTING_EWB_CUSTOMER)
                        })
                this
            }
        thisApply.show()
    }

    /**
     * PRIME_SERVICE_AVAILABLE matches no branch, so an allowed user sees no dialog.
     */
    fun justPrimeServiceBlockingShow() {
        when (val source = checkOnboardingPermissionType()) {
            TYPE.PRIME_SERVICE_BLOCK_WITHOUT_WALLET -> showBlockView(source)
            TYPE.NO_PRIME_SERVICE -> showBlockView(source)
            TYPE.BLOCK_WITH_WALLET_SERVICE -> showBlockView(source)
        }
    }

    /**
     * 账单交易
     */
    fun loadBillTransData(doWork: () -> Unit, doFailure: () -> Unit) {
        // A non-zero rtn, a failure and an error all end in doFailure, and the last two also log
        // their message first.
        RetrofitHelper.service.getCardInfoBalanceLast3Record(requestMap2Body(
                mapOf(
                    "cardReferenceId" to Constant.CARD_REF_ID,
                    "deviceID" to IMetis.getInstance().deviceID
                )
            )).requestCallBack(onSuccess = {
                if (it.data.rtn == 0) {
                    bankCardTransRecordsInfo.postValue(it.data.data)
                    doWork()
                } else {
                    doFailure()
                }
            }, onFailed = {
                LogTools.d(it.err?.message)
                doFailure()
            }, onError = {
                LogTools.d(it.message)
                doFailure()
            })
    }

    /*
    * 加载账号信息
    * doWork 完成后工作
    *
    * */
    fun loadOnBoardingInfo(doWork: (Int, Int) -> Unit, doFailure: () -> Unit) {
        // With a cached status of 1, doWork runs at once with status 1 and the cached service
        // permission, which defaults to 1 if unset. A refresh then updates the cache without
        // calling doWork again, though doFailure can still fire. Without the cache, doWork waits
        // for the server.
        val hasLocalCache = SpUtils.CACHE.getInt("user_ewb_onboarding_status", 0) == 1
        val walletServiceStatus = SpUtils.CACHE.getInt("user_ewb_allow_service_permission", 1)
        if (hasLocalCache) {
            doWork(1,walletServiceStatus)
            getOnBoardingInfo(null, doFailure)
        } else {
            getOnBoardingInfo(doWork,doFailure)
        }
    }

    fun showBalanceTipsDialog() {
        val dialog = CommonDialog(AppManager.appContext(), false).run {
            val normalDesc = ResourcesUtils.getString(R.string.wallet_balance_desc1)
            val alertDesc = ResourcesUtils.getString(R.string.wallet_balance_desc2)
            val brushDesc = ResourcesUtils.getString(R.string.wallet_balance_desc2_highlight)
            // The highlight string is expected to appear inside desc2. The span covers its first
            // occurrence in the combined text and turns it black, while the rest keeps the grey
            // content color.
            val builder = SpannableStringBuilder("${normalDesc}\n\n$alertDesc")
            val foregroundColorSpan = ForegroundColorSpan(Color.BLACK)
            builder.setSpan(foregroundColorSpan, builder.indexOf(brushDesc), builder.indexOf(brushDesc) + brushDesc.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setTitle(ResourcesUtils.getString(R.string.wallet_balance))
            setContentTextColor(R.color.colorFF999999)
            setContent(builder)
            setTvContentGravity(Gravity.LEFT)
            setLeftTextGone()
            setRightTextAndListener(ResourcesUtils.getString(R.string.wallet_tips_ok), {
                dismiss()
            })
            setCancelable(false)
            this
        }
        dialog.show()
    }

    // 根据钱包服务状态显示拦截弹窗
    fun showBlockingView() {
        when (checkWalletServiceStatus()) {
            WalletServiceStatus.CANCEL -> showBlockView(TYPE.CANCEL_WITH_WALLET_SERVICE) {
                SuperLiveDataManager.transFormIndexLiveData.postOneOff(3)
            }
            WalletServiceStatus.BLOCK -> showBlockView(TYPE.BLOCK_WITH_WALLET_SERVICE) {
                SuperLiveDataManager.transFormIndexLiveData.postOneOff(3)
            }
            WalletServiceStatus.NORMAL -> {}
        }
    }

    /**
     * type matches the server's wallet_service_permission codes that are cached under
     * user_ewb_allow_service_permission.
     */
    enum class WalletServiceStatus(val type: Int) {
        NORMAL(1), CANCEL(2), BLOCK(3)
    }

    /**
     * String keys that showBlockView uses to choose which dialog to display.
     */
    object TYPE {
        const val PRIME_SERVICE_AVAILABLE = "prime_service_available"
        const val PRIME_SERVICE_BLOCK_WITHOUT_WALLET = "prime_service_block"
        const val CANCEL_WITH_WALLET_SERVICE = "cancel_with_wallet_service"
        const val NO_PRIME_SERVICE = "no_prime_service"
        const val BLOCK_WITH_WALLET_SERVICE = "block_with_wallet_service"
    }
}
