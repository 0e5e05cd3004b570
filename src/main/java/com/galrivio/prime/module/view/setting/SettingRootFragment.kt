/*
 * Drives the account settings screen: it shows the signed-in account's email, nickname, function
 * number, virtual and physical phone numbers, eSIM state and missing permissions, and routes taps
 * to the matching screens or dialogs. SettingRootViewModel does the loading and pushes results
 * through LiveData, which initListener observes and copies into data-binding variables. A
 * MainFragmentViewModel scoped to the activity supplies the family group list, and a global
 * group-id LiveData triggers a full reload of the view model's data when the current group
 * changes. onResume and onHiddenChanged re-run subsets of those loads, so the screen is refreshed
 * both on resume and when it is shown again after being hidden.
 */
package com.galrivio.prime.module.view.setting

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrivio.imetis.constant.EVENT_LEVEL
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.databinding.FragmentSettingBinding
import com.galrivio.prime.module.db.repository.GroupConfigRepository
import com.galrivio.prime.module.db.repository.MessageRepository
import com.galrivio.prime.module.db.repository.UsAndCNRepository
import com.galrivio.prime.module.view.contact.model.ContactRootViewModel
import com.galrivio.prime.module.view.dial.viewModel.DialRootViewModel
import com.galrivio.prime.module.view.message.viewModel.MessageViewModel
import com.galrivio.prime.module.view.open.login.LoginModel
import com.galrivio.prime.module.view.open.main.MainFragment
import com.galrivio.prime.module.view.open.main.MainFragmentViewModel
import com.galrivio.prime.module.view.setting.adapter.SettingPermissionRemindAdapter
import com.galrivio.prime.module.view.setting.familyAccount.MemberInfoActivity
import com.galrivio.prime.module.view.setting.viewModel.SettingRootViewModel
import com.galrivio.prime.request.NetConstant
import com.galrivio.prime.utils.BlockDialog
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.FamilyGroup
import com.galrivio.prime.utils.GsonUtil
import com.galrivio.prime.utils.HeartCheckArrearsUtil
import com.galrivio.prime.utils.LoadingDialog
import com.galrivio.prime.utils.MemberGroupTools
import com.galrivio.prime.utils.NotificationUtil
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.utils.ext.isNotNull
import com.galrivio.prime.utils.imetis.IMetisUtil
import com.galrivio.prime.utils.startSystemCall
import com.galrivio.prime.widget.CommonDialog
import com.galrivio.prime.widget.dialog.AuthenticationWarnDialog
import com.galrivio.prime.widget.dialog.FamilyGroupInfoDialog
import com.galrivio.prime.widget.supertext.SuperTextView
import java.util.regex.Pattern

/**
 * Acts as the click listener for every view wired through binding.click, with all taps dispatched
 * by view id in onClick.
 */
class SettingRootFragment : BaseFragment<FragmentSettingBinding, SettingRootViewModel>(),
    View.OnClickListener {
    override fun getLayoutId(): Int { return R.layout.fragment_setting }

    override fun getViewModel(): Class<SettingRootViewModel> { return SettingRootViewModel::class.java }
    /**
     * Root of the tip inflated from vsBlockTips. It stays null until the stub is first inflated,
     * and is then reused to show or hide the tip.
     */
    private var blockAccountTipView: ConstraintLayout? = null
    lateinit var mainFragmentViewModel: MainFragmentViewModel
    /**
     * Holds Int permission codes. Its data is read both by the item click handler and by the
     * family-config observer to decide whether the horizontal list is shown.
     */
    private val permissionRemindAdapter = SettingPermissionRemindAdapter()

    /**
     * Kept as a field so the onChooseGroup callback can push a new member list into the dialog
     * that is currently open.
     */
    private var familyGroupDialog: FamilyGroupInfoDialog? = null

    override fun initView() {
        // Keyed to the activity, so this instance and its familyGroupConfigLiveData are shared
        // with other fragments of the same activity.
        mainFragmentViewModel = ViewModelProvider(mActivity)[MainFragmentViewModel::class.java]
        binding.click = this
        val cnSettingParams = binding.cvNormalSetting.layoutParams as ConstraintLayout.LayoutParams
        // The referral card sits above the normal settings card. The settings card's top margin is
        // 84dp when the card is shown and 24dp when it is gone, so the settings card keeps its
        // spacing either way.
        if (SpUtils.CACHE.getBoolean("is_show_share", false)) {
            binding.clFriendReferral.visibility = View.VISIBLE
            cnSettingParams.topMargin = DeviceUtil.dip2px(84f)
        } else {
            binding.clFriendReferral.visibility = View.GONE
            cnSettingParams.topMargin = DeviceUtil.dip2px(24f)
        }
        initAdapter()
        initListener()
    }

    /**
     * Results of these loads are not returned here. They arrive later through the LiveData fields
     * observed in initListener.
     */
    override fun initData() {
        //查询账户绑定的邮箱号、功能号码，以及加入的家庭群号
        viewModel.loadLoginEmail()
        viewModel.loadFamilyNumber()
        viewModel.loadNickName()
        viewModel.checkShowFamilyGroup()
        viewModel.checkShowFamilyNumber()
        viewModel.checkPermissionRemind()
    }

    private fun initListener() {
        //监听当前登录账号的邮箱号
        viewModel.LoginEmail.observe(this) {
            // Binding variables are set directly, and the layout expressions pick them up.
            binding.number = it
        }
        //监听当前账号绑定的功能号码
        viewModel.FamilyNumber.observe(this) {
            // With no function number, a cached family_number decides which text appears. No
            // cached number gives a "not joined" string, chosen by the account type. A cached
            // number gives an empty label.
            if (TextUtils.isEmpty(it)) {
                //判断是否加过家庭群
                if (TextUtils.isEmpty(SpUtils.CACHE.getString("family_number"))) {
                    binding.familyNumber =
                        if (SuperLiveDataManager.accountBelongVirtualBB.value == true) {
                            ResourcesUtils.getString(R.string.not_join_group)
                        } else {
                            ResourcesUtils.getString(R.string.not_join_family)
                        }
                } else {
                    binding.familyNumber = ""
                }
            } else {
                // The formatted number is written to the binding first, then read back through
                // run, so the flag icon is derived from the same displayed text.
                binding.familyNumber =
                    MessageRepository.getFormatNumberDisplay(
                        it,
                        SpUtils.CACHE.getString("country_code"),
                        false
                    )
                binding.familyNumber?.run {
                    // Removes every character that is not a digit, except '+' and '#'. For
                    // example, "+1 (415) 555-0100" becomes "+14155550100".
                    val pattern: Pattern = Pattern.compile("(?!\\+)(?!#)[\\D]")
                    var phoneNumber = pattern.matcher(this).replaceAll("")
                    // Rewrites the international prefixes 011 and 00 as a leading '+'. For
                    // example, "0114155550100" becomes "+4155550100" and "0086..." becomes
                    // "+86...".
                    phoneNumber = when {
                        phoneNumber.startsWith("011") -> {
                            "+${phoneNumber.substring(3)}"
                        }

                        phoneNumber.startsWith("00") -> {
                            "+${phoneNumber.substring(2)}"
                        }

                        else -> {
                            phoneNumber
                        }
                    }
                    //适配美国和加拿大区号
                    var countryBean = ""
                    // A "+1" number of 8 to 12 characters is looked up by the three digits after
                    // "+1". In "+14155550100" that is "415". Other numbers of 6 to 10 characters
                    // use their first three characters. Anything else keeps countryBean empty, so
                    // no icon is set.
                    when {
                        phoneNumber.startsWith("+1") -> {
                            if (phoneNumber.length in 8..12) {
                                countryBean = UsAndCNRepository.getCountryBean(phoneNumber.substring(2,5))
                            }
                        }

                        phoneNumber.length in 6..10 -> {
                            countryBean = UsAndCNRepository.getCountryBean(phoneNumber.substring(0,3))
                        }

                        else -> {}
                    }
                    // Only the two localized country names set a flag icon. When no name matches,
                    // the current compound drawable is left untouched.
                    when (countryBean) {
                        ResourcesUtils.getString(R.string.american) -> binding.homeCenterFamilyNumber.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(mActivity, R.drawable.icon_number_un),
                            null, null, null)
                        ResourcesUtils.getString(R.string.canada) -> binding.homeCenterFamilyNumber.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(mActivity, R.drawable.icon_number_ca),
                            null, null, null)
                        else -> {}
                    }
                }
            }
        }
        //监听当前账号的昵称
        viewModel.NickName.observe(this) {
            binding.nickname = it
        }
        //监听账号是否开通国内及香港号码业务
        viewModel.hasNumberServiceInList.observe(this) { aList ->
            binding.hasCNNumberService = false
            // Every flag is reset before the list is walked, so a country missing from this update
            // does not keep the state from an earlier one.
            binding.hasHKNumberService = false
            binding.hasRealCN = false
            binding.showCNVerifyTips = false
            binding.showHKVerifyTips = false
            binding.authStatus = 0

            // Only entries with country code "86" or "852" are handled. Other codes are ignored.
            aList.forEach { numberShowStatusBean ->
                when (numberShowStatusBean.countryCode) {
                    "86" -> {
                        binding.hasCNNumberService = numberShowStatusBean.hasService
                        binding.stopCNNumberService = numberShowStatusBean.stopService
                        // A physical_card_status of 0 means no physical CN card is shown. A value
                        // of 2 additionally sets realCNOnline.
                        binding.hasRealCN = numberShowStatusBean.physical_card_status != 0
                        binding.realCNOnline = numberShowStatusBean.physical_card_status == 2

                        // An authentication status of 99 drives the CN icon choice and text color,
                        // and suppresses the CN verify tip.
                        val authBlocked = numberShowStatusBean.authentication?.status == 99
                        // The label ends with two spaces because changeVirtualPhoneNumber replaces
                        // the last character with an icon span.
                        changeVirtualPhoneNumber(
                            authBlocked,
                            binding.homeCenterCnPhoneNumber,
                            "${ResourcesUtils.getString(R.string.china_phone_num1)}  ",
                        )
                        setNeedPhysicalCnCardRightIcon(
                            binding.homeCenterPhoneNumberTv,
                            numberShowStatusBean.physical_card_status != 0
                        )
                        // Reads showFamilyNumber from the binding, so the tip depends on the
                        // showFamilyNumber observer having already set it. A null value counts as
                        // false.
                        binding.showCNVerifyTips = binding.showFamilyNumber == true && !authBlocked && numberShowStatusBean.hasService
                        binding.authStatus = numberShowStatusBean.authentication?.status
                        setVirtualNumberTextColor(
                            binding.homeCenterPhoneNumberTv,
                            numberShowStatusBean.hasService,
                            authBlocked
                        )
                    }
                    "852" -> {
                        // The HK number uses hasNumberAuthentication for both the icon and the
                        // color, unlike the CN branch, which uses the status-99 check.
                        binding.hasHKNumberService = numberShowStatusBean.hasService
                        binding.stopHKNumberService = numberShowStatusBean.stopService
                        changeVirtualPhoneNumber(
                            numberShowStatusBean.hasNumberAuthentication, binding.homeCenterHkPhoneNumber,
                            "${ResourcesUtils.getString(R.string.hk_number)}  ",
                        )
                        // Shown only when the function number is visible, service is active and
                        // the HK number is not authenticated.
                        binding.showHKVerifyTips = binding.showFamilyNumber == true && !numberShowStatusBean.hasNumberAuthentication && numberShowStatusBean.hasService
                        setVirtualNumberTextColor(
                            binding.homeCenterHkPhoneNumberTv,
                            numberShowStatusBean.hasService,
                            numberShowStatusBean.hasNumberAuthentication
                        )
                    }
                }
            }
        }
        //监听当前登录账号下绑定的虚拟手机卡信息
        viewModel.virtualCardNumber.observe(this) {
            // Entries with an empty did are skipped. The last "86" or "852" entry in the list wins
            // when a code repeats.
            run {
                if (it.isNotNull()) {
                    for (bean in it) {
                        if (TextUtils.isEmpty(bean.did)) {
                            continue
                        }
                        when (bean.country_code) {
                            "86" -> {
                                binding.virtualCNPhoneNumber =
                                    MessageRepository.getFormatNumberDisplay(
                                        bean.did ?: "",
                                        bean.country_code,
                                        false
                                    )
                            }

                            "852" -> {
                                binding.virtualHKPhoneNumber =
                                    MessageRepository.getFormatNumberDisplay(
                                        bean.did ?: "",
                                        bean.country_code,
                                        false
                                    )
                            }
                        }
                    }
                } else {
                    // Only the CN number receives the placeholder. The HK number keeps whatever
                    // value it had.
                    binding.virtualCNPhoneNumber = "---"
                }
            }
        }
        //监听家庭群是否展示
        viewModel.showFamilyGroup.observe(this) {
            binding.showFamilyGroup = it
        }
        //监听功能号是否展示
        viewModel.showFamilyNumber.observe(this) {
            binding.showFamilyNumber = it
        }
        //监听当前账号是否缺失权限
        viewModel.lackPermissionLiveData.observe(this) {
            // The adapter data is replaced before visibility is chosen, so the family-config
            // observer later sees the same list when it restores visibility.
            permissionRemindAdapter.setNewInstance(it.toMutableList())
            if (it.isEmpty()) {
                binding.rvLackPermission.visibility = View.GONE
            } else {
                binding.rvLackPermission.visibility = View.VISIBLE
            }
        }
        // The group label comes from the view model's display-name logic. It can also be
        // overwritten directly by the GROUP_ID observer below.
        viewModel.displayGroupName.observe(this) {
            binding.tvFamilyGroupTip.text = it
        }

        // Switching the account type changes the title source and re-derives the group display
        // name.
        SuperLiveDataManager.accountBelongVirtualBB.observe(this) {
            binding.familyNumberTitle = if (it) {
                FamilyGroup.getAccountGroupMarket()
            } else {
                ResourcesUtils.getString(R.string.family_number)
            }
            viewModel.getGroupDisplayName()
        }

        //监听家庭群
        mainFragmentViewModel.familyGroupConfigLiveData.observe(this) { familConfigs ->
            binding.manyFamily = familConfigs.size > 1
            // Runs on every config update, so the group label follows the family list.
            viewModel.getGroupDisplayName()
            // With no family groups and isopen_service not set in the cache, the permission list
            // is hidden and the block tip is shown. With the flag set, this branch changes
            // nothing.
            if (familConfigs.isNullOrEmpty()) {
                if (!SpUtils.CACHE.getBoolean("isopen_service")) {
                    binding.rvLackPermission.visibility = View.GONE
                    // The stub can be inflated only once. Later calls just make the saved root
                    // visible again.
                    if (blockAccountTipView == null && !binding.vsBlockTips.isInflated) {
                        binding.vsBlockTips.viewStub?.inflate()?.let {
                            blockAccountTipView = it.findViewById(R.id.cl_root)
                            // The empty listener makes the tip clickable, so touches on it are
                            // consumed instead of reaching the views behind it.
                            blockAccountTipView?.setOnClickListener {
                            }
                            // The activate button dials BlockDialog.consumerHotline through the
                            // system call helper.
                            it.findViewById<SuperTextView>(R.id.tv_active)?.setOnClickListener {
                                startSystemCall(BaseApplication.context, false, BlockDialog.consumerHotline)
                            }
                        }
                    } else {
                        blockAccountTipView?.visibility = View.VISIBLE
                    }
                }
            } else {
                // When groups exist, the permission list is shown only if the adapter has items,
                // and the block tip is hidden.
                binding.rvLackPermission.visibility =
                    if (permissionRemindAdapter.data.isEmpty()) View.GONE else View.VISIBLE
                blockAccountTipView?.visibility = View.GONE
            }
        }
        // Fires whenever the current group id changes. A non-empty id reloads every piece of
        // account data shown on this screen.
        Constant.GROUP_ID.observe(this) {
            if (it.isNotEmpty()) {
                viewModel.loadLoginEmail()
                viewModel.loadFamilyNumber()
                viewModel.loadNickName()
                viewModel.checkShowFamilyGroup()
                viewModel.checkShowFamilyNumber()
                viewModel.showVirtualPhoneNumberStatus()
                viewModel.showNumberService()
                viewModel.showHeadImg(binding.homeCenterUserFace)
            }
            // With more than one family group, the label is the current group's nickname, falling
            // back to a default group or family text when it is null or empty.
            if ((mainFragmentViewModel.familyGroupConfigLiveData.value?.size ?: 0) > 1) {
                val groupNickName =
                    GroupConfigRepository.getFamilyInfoById(Constant.GROUP_ID.value ?: "")?.groupNickName
                if (groupNickName.isNullOrEmpty()) {
                    binding.tvFamilyGroupTip.text =
                        if (SuperLiveDataManager.accountBelongVirtualBB.value == true) {
                            ResourcesUtils.getString(R.string.group)
                        } else {
                            ResourcesUtils.getString(R.string.family_account)
                        }

                } else {
                    binding.tvFamilyGroupTip.text = groupNickName
                }
            } else {
                // With zero or one family group, the default label is set. The same reload calls
                // run here whether or not the id was empty, plus a display-name lookup for this
                // id.
                binding.tvFamilyGroupTip.text =
                    if (SuperLiveDataManager.accountBelongVirtualBB.value == true) {
                        ResourcesUtils.getString(R.string.group)
                    } else {
                        ResourcesUtils.getString(R.string.family_account)
                    }
                viewModel.loadLoginEmail()
                viewModel.loadFamilyNumber()
                viewModel.loadNickName()
                viewModel.checkShowFamilyGroup()
                viewModel.checkShowFamilyNumber()
                viewModel.showVirtualPhoneNumberStatus()
                viewModel.showNumberService()
                viewModel.showHeadImg(binding.homeCenterUserFace)
                viewModel.getGroupDisplayName(it)
            }
            // True when the current member is the owner or no family_number is cached.
            // onClickVirtualNumber uses it to choose between verification and the warning dialog.
            binding.showWelcomeMessage =
                MemberGroupTools.currentMemberIsOwner() || TextUtils.isEmpty(SpUtils.CACHE.getString("family_number"))
        }

        // Each permission dialog gets a callback that re-runs checkPermissionRemind, so the
        // reminder list drops an item once it is granted.
        permissionRemindAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as Int
            if (item == SettingPermissionRemindAdapter.LACK_PERMISSION_PUSH) {
                showNotificationPermissionDialog()
            } else if (item == SettingPermissionRemindAdapter.LACK_PERMISSION_MIC) {
                DialRootViewModel.showRecordPermissionNoticeDialog {
                    viewModel.checkPermissionRemind()
                }
            } else if (item == SettingPermissionRemindAdapter.LACK_PERMISSION_CONTACT) {
                ContactRootViewModel.showContactPermissionNoticeDialog {
                    viewModel.checkPermissionRemind()
                }
            } else if (item == SettingPermissionRemindAdapter.LACK_PERMISSION_LOCATION) {
                MessageViewModel.reportLocation(requireActivity()) {
                    viewModel.checkPermissionRemind()
                }
            } else if (item == SettingPermissionRemindAdapter.LACK_PERMISSION_CALL) {
                DialRootViewModel.showCallPermissionNoticeDialog {
                    viewModel.checkPermissionRemind()
                }
            } else if (item == SettingPermissionRemindAdapter.LACK_PERMISSION_BLUETOOTH) {
                DialRootViewModel.showBluetoothPermissionNoticeDialog {
                    viewModel.checkPermissionRemind()
                }
            } else if (item == SettingPermissionRemindAdapter.LACK_PERMISSION_CAMERA) {
                viewModel.showCameraPermissionNoticeDialog {
                    viewModel.checkPermissionRemind()
                }
            }
        }
        // Copies the multi-family flag held by MessageViewModel and refreshes the group label.
        SuperLiveDataManager.reCheckMultiFamily.observeOneOff(this) {
            binding.manyFamily = MessageViewModel.multiFamily
            viewModel.getGroupDisplayName()
        }
    }

    /**
     * 改变虚拟手机号
     */
    private fun changeVirtualPhoneNumber(setMarket: Boolean, view: TextView, phoneNum: String) {
        //功能号码有或者没有的情况
        if (binding.showFamilyNumber == true) {
            // When the function number is shown, the last character of phoneNum is replaced by an
            // authentication icon. Otherwise the plain text is set.
            val span = SpannableString(phoneNum)
            // setMarket true selects the normal icon, and false selects the "lack" variant.
            val drawable = if (setMarket) {
                ResourcesUtils.getDrawable(R.drawable.setting_sms_authentication)
            } else {
                ResourcesUtils.getDrawable(R.drawable.setting_sms_authentication_lack)
            }
            // The icon is sized from a 15sp text height. If size is 45px, border is 7, the right
            // edge is (45-2-7)*66/45 = 52 and the bottom is 43. That gives a 52 by 36 icon, offset
            // 7px down, with roughly a 66:45 width-to-height ratio.
            val size = DeviceUtil.sp2px(15f)
            val border = size / 6
            drawable.setBounds(0, border, (size - 2 - border) * 66 / 45, size - 2)
            // The span covers only the final character. A phoneNum with no characters would give a
            // start of -1.
            span.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), phoneNum.length - 1, phoneNum.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.text = span
        } else {
            // Assigning plain text also drops any icon span set earlier.
            view.text = phoneNum
        }
    }

    /**
     * Shows the arrow on the right edge only when a physical CN card is present. Otherwise all
     * compound drawables are cleared.
     */
    private fun setNeedPhysicalCnCardRightIcon(view: TextView, needRightIcon: Boolean) {
        val nextDrawable = ResourcesCompat.getDrawable(resources, R.drawable.img_arrow, null)!!
        nextDrawable.setBounds(0, 0, 0, 0)
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, if (!needRightIcon) {null} else nextDrawable, null)
    }

    /**
     * 设置虚拟号码的颜色
     * @param view 修改虚拟号码状态的控件
     * @param phoneAuthenticationed 当前虚拟号要不要展示高亮
     */
    private fun setVirtualNumberTextColor(view: TextView, hasNumberService: Boolean, phoneAuthenticationed: Boolean) {
        // Dark text marks active and authenticated, grey marks active but not authenticated, and
        // red marks a number without service.
        if (hasNumberService) {
            //展示高亮或者是暗色
            if (phoneAuthenticationed) {
                view.setTextColor(ResourcesUtils.getColor(R.color.colorFF1C1939))
            } else {
                view.setTextColor(ResourcesUtils.getColor(R.color.colorFF999999))
            }
        } else {
            //红色字体暂停服务
            view.setTextColor(ResourcesUtils.getColor(R.color.colorF10000))
        }
    }

    /**
     * 展示认证提醒弹窗
     */
    private fun showAuthenticationWarnDialog() {
        // Shown when the user may not start verification themselves. The dialog's "go to family"
        // action opens the family group message detail.
        val dialog = AuthenticationWarnDialog.newInstance()
        dialog.show(parentFragmentManager, "", object : AuthenticationWarnDialog.OnDialogStateChange() {
            override fun onGotoFamily() {
                viewModel.gotoFamilyGroupMessageDetail()
            }
        })
    }

    /**
     * 点击虚拟号码，按认证状态跳转对应的认证页面
     */
    private fun onClickVirtualNumber(countryCode: String) {
        // A null lookup for this country code does nothing.
        viewModel.singleItemFromVirtualCardList(countryCode)?.let { bean ->
            val showWelcomeMessage = binding.showWelcomeMessage ?: false
            if (showWelcomeMessage) {
                // A card_status of 2 produces no navigation at all.
                if (bean.card_status != 2) {
                    // CN numbers are routed by authentication status. Any status not listed in the
                    // when, including null, does nothing. Non-CN numbers always go to the
                    // pre-verification screen.
                    if (bean.country_code == "86") {
                        when (val status = bean.authentication?.status) {
                            // Status 99 opens the account authentication web page for this number.
                            // The page asks for a refresh on return and allows image upload.
                            99 -> {
                                val bundle = Bundle()
                                bundle.putBoolean("isNet", true)
                                bundle.putString("title", getString(R.string.identity_verification))
                                bundle.putString(
                                    "url",
                                    NetConstant.getAccountAuthenticationLink(bean.did ?: "", bean.country_code)
                                )
                                bundle.putBoolean("needRefresh", true)
                                bundle.putBoolean("uploadImage", true)
                                SkipUtil.skipActivity(WebActivity::class.java, bundle)
                            }

                            // Statuses 3, 4 and 5 open the re-verification upload screen, carrying
                            // the status code and its failure description.
                            3, 4, 5 -> {
                                SkipUtil.skipActivity(
                                    AccountAgainVerifyAddFileActivity::class.java,
                                    bundleOf(
                                        "phone_number" to bean.did,
                                        "status" to status,
                                        "failure_reason_desc" to bean.authentication?.status_describe
                                    )
                                )
                            }

                            // These statuses start verification through the view model, which runs
                            // the callback before the pre-verification screen is opened.
                            0, 1, 2, 101, 300 -> {
                                viewModel.startPhoneNumberVerify {
                                    startActivity(
                                        Intent(context, AccountAuthenticationPreActivity::class.java)
                                            .putExtra("phone_number", bean.did)
                                            .putExtra("country_code", bean.country_code)
                                    )
                                }
                            }
                        }
                    } else {
                        // Non-CN numbers skip the status check and always go through the same
                        // pre-verification flow.
                        viewModel.startPhoneNumberVerify {
                            startActivity(
                                Intent(context, AccountAuthenticationPreActivity::class.java)
                                    .putExtra("phone_number", bean.did)
                                    .putExtra("country_code", bean.country_code)
                            )
                        }
                    }
                }
            } else {
                // Members who are not owners, when a family number is cached, get the warning
                // dialog instead of any verification screen.
                showAuthenticationWarnDialog()
            }
        }
    }

    /**
     * Uses a horizontal list, so permission reminders scroll sideways in one row.
     */
    private fun initAdapter() {
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.HORIZONTAL
        binding.rvLackPermission.layoutManager = manager
        binding.rvLackPermission.adapter = permissionRemindAdapter
    }

    private fun signOutDialog() {
        viewModel.signOutDialog(context) {
            // The push token is cleared only when the sign-out dialog reports true.
            if (it) {
                LoginModel.cleanPushToken()
            }
        }
    }

    /**重置开关的状态，非正常状态*/
    private fun resetStatus(view: CompoundButton, status: Boolean) {
        // Closes the loading dialog, re-enables the switch and forces its checked state back to
        // the given value.
        LoadingDialog.closeLoadingDialog()
        view.isEnabled = true
        view.isChecked = status
    }

    /***
     * 点击事件
     */
    override fun onClick(view: View) {
        // Returning early from a branch ends the whole onClick, so the gated branches navigate
        // only when the feature check passes.
        when (view.id) {
            //个人信息
            R.id.cl_mine_info -> {
                val bundle = Bundle()
                bundle.putParcelable("item", MemberGroupTools.getCurrentMemberBean())
                SkipUtil.skipActivity(MemberInfoActivity::class.java, bundle)
            }
            //邀请好友
            R.id.bt_invite_friend -> {
                // Logs a referral event at INFO level before the share screen opens.
                IMetisUtil.recordEvent(
                    "event_referral _enter",
                    "好友推荐点击入口",
                    mutableMapOf(),
                    true,
                    EVENT_LEVEL.INFO
                )
                SkipUtil.skipActivity(FriendShareActivity::class.java)
            }
            //设置功能
            R.id.tv_setting_general -> SkipUtil.skipActivity(GeneralSettingActivity::class.java)
            //听留言
            R.id.tv_voice_email -> {
                // HeartCheckArrearsUtil gates the voicemail, recording and feedback screens. When
                // the check fails, nothing is opened.
                if (!HeartCheckArrearsUtil.checkUserHaveMainFeature()) {
                    return
                }
                SkipUtil.skipActivity(VoiceEmailActivity::class.java)
            }
            //录音
            R.id.tv_audio_record -> {
                if (!HeartCheckArrearsUtil.checkUserHaveMainFeature()) {
                    return
                }
                SkipUtil.skipActivity(AudioRecordActivity::class.java)
            }
            //国内虚拟号
            R.id.home_center_cn_phone_number -> onClickVirtualNumber("86")
            //香港虚拟号
            R.id.home_center_hk_phone_number -> onClickVirtualNumber("852")
            //国内虚拟号进行认证
            R.id.tv_cn_go_to_verify -> onClickVirtualNumber("86")
            //香港虚拟号进行认证
            R.id.tv_hk_go_to_verify -> onClickVirtualNumber("852")
            // The dialog's callback presses MainFragment's keyboard button through its onClick.
            // runCatching swallows the failure when the parent is not a MainFragment or the view
            // is missing.
            R.id.iv_real -> {
                viewModel.showOnLineTipsDialog {
                    runCatching {
                        val mainFragment = this@SettingRootFragment.parentFragment as MainFragment
                        val view = mainFragment.requireView().findViewById<View>(R.id.main_fragment_keybord)
                        mainFragment.onClick(view!!)
                    }
                }
            }
            //国内实体卡
            R.id.home_center_phone_number_tv -> {
                // Tapping the physical-card line navigates only when a CN physical card exists.
                if (FamilyGroup.hasCNPhysicalCard()) {
                    SkipUtil.skipActivity(CNNumberDataInfoActivity::class.java)
                }
            }
            R.id.tv_cn_data_cover,
            R.id.tv_cn_data_status -> {
                // The current eSIM list is passed as a JSON string extra, so the target screen
                // gets a snapshot taken at tap time.
                SkipUtil.skipActivity(ESimNumberDataInfoActivity::class.java, bundleOf("esim_data_list" to GsonUtil.GsonString(viewModel.eSimDataList.value)))
            }
            //用户反馈
            R.id.home_center_user_feedback -> {
                if (!HeartCheckArrearsUtil.checkUserHaveMainFeature()) {
                    return
                }
                SkipUtil.skipActivity(UserFeedBackActivity::class.java, null)
            }
            //使用帮助
            R.id.home_center_use_help -> {
                val bundle = Bundle()
                bundle.putBoolean("isNet", true)
                bundle.putString("title", ResourcesUtils.getString(R.string.use_help))
                bundle.putString("url", NetConstant.getUseHelp())
                SkipUtil.skipActivity(WebActivity::class.java, bundle)
            }
            //隐私协议
            R.id.home_center_user_privacy -> startPrivacyAgreement()
            //用户服务协议
            R.id.home_center_service_agreement -> startServiceAgreement()
            //退出登录
            R.id.home_center_sign_out -> signOutDialog()
            R.id.cv_family_manage -> {
                //防止家庭群未拉取到时，数据为空
                val familyGroupInfoEntity = mainFragmentViewModel.familyGroupConfigLiveData.value
                // Member data is read from MemberGroupTools, separately from the group configs,
                // and both are serialized for the dialog.
                val curFamilyMemberList = MemberGroupTools.getCurFamilyMemberList()
                val gsonStr = GsonUtil.GsonString(familyGroupInfoEntity)
                val gsonStrMember = GsonUtil.GsonString(curFamilyMemberList)
                //数据为空重新请求
                if ((familyGroupInfoEntity.isNullOrEmpty() || curFamilyMemberList.isEmpty()) && familyGroupInfoEntity != null) {
                    // When the configs are non-null but either list is empty, member lists are
                    // requested for each group. The dialog below still uses the data available
                    // now.
                    familyGroupInfoEntity.forEach {
                        LoginModel.getUserMemberList(false, it.groupId)
                    }
                }
                // Null or empty configs, or a serialization result that is null or empty, show a
                // failure toast and no dialog.
                if (familyGroupInfoEntity.isNullOrEmpty() || gsonStr.isNullOrEmpty()) {
                    showToast(R.string.Operation_failure)
                    return
                }
                familyGroupDialog = FamilyGroupInfoDialog.newInstance(gsonStr, gsonStrMember ?: "")
                familyGroupDialog?.show(parentFragmentManager, "", object : FamilyGroupInfoDialog.OnDialogStateChange() {
                    // Switching groups in the dialog shows the locally held member list. If that
                    // list is empty, a fetch is started and the empty list is still shown for now.
                    override fun onChooseGroup(groupId: String) {
                        val memberList = viewModel.getFamilyMemberList(groupId)
                        if (memberList.isEmpty()) {
                            LoginModel.getUserMemberList(false, groupId)
                        }
                        familyGroupDialog?.reSetMemberList(memberList)
                    }

                    override fun onCancelDialog() {
                    }
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //每次聚焦设置首页都判断其账户是否有缺少的权限
        viewModel.checkPermissionRemind()
        // Nickname, permissions, number services, avatar and eSIM state are reloaded on every
        // resume. Email and function number are reloaded only in initData, onHiddenChanged and the
        // group-id observer.
        viewModel.loadNickName()
        //查询账户的号码业务状态
        viewModel.showNumberService()
        viewModel.showVirtualPhoneNumberStatus()
        setIsNoPush()
        viewModel.showHeadImg(binding.homeCenterUserFace)
        // The eSIM card shows when the list has entries. A status text appears only for exactly
        // one entry, with codes 1 to 3 mapped to the three status strings and any other code shown
        // blank. The trailing empty lambda ignores the second callback.
        viewModel.getESimDataInfo({ list ->
            binding.showESimDataCard = list.isNotEmpty()
            if(list.size == 1){
                binding.eSimStatus = when(list[0].status) {
                    1 -> getString(R.string.esim_esim_status_inactive)
                    2 -> getString(R.string.esim_esim_status_active)
                    3 -> getString(R.string.esim_esim_status_invalid)
                    else -> ""
                }
            } else {
                binding.eSimStatus = ""
            }
        }) {}
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The push banner flag is re-read every time the fragment becomes visible, even when it is
        // not resumed.
        if (!hidden) {
            setIsNoPush()
        }
        // Showing a hidden fragment does not trigger onResume, so this reload covers that path. It
        // runs only when the fragment is also resumed.
        if (!hidden && isResumed) {
            //每次聚焦设置首页都判断其账户绑定的邮箱号、功能号码，以及加入的家庭群号
            viewModel.loadLoginEmail()
            viewModel.loadFamilyNumber()
            viewModel.loadNickName()
            viewModel.checkPermissionRemind()
            viewModel.checkCurFcMember()
            viewModel.showNumberService()
        }
    }

    private fun setIsNoPush() {
        // Read from the lasting preferences, and defaults to true when the key has never been
        // written.
        binding.isNoPush = SpUtils.LASTING.getBoolean("sp_setting_push_setting_show", true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Opens a dialog with a close icon and one centre action. The action hands off to
     * NotificationUtil for the permission and dismisses the dialog.
     */
    private fun showNotificationPermissionDialog() {
        val commonDialog = CommonDialog(mContext, true)
        commonDialog.setTitle(ResourcesUtils.getString(R.string.can_notification_permission))
            .setContent(ResourcesUtils.getString(R.string.no_open_notify_permission))
            .setLLBottomActionGone()
            .setTvActionVisible()
            .setIvCloseVisible()
            .setBottomIvCloseListener({
                commonDialog.dismiss()
            }).setBottomCenterTextAndListener(ResourcesUtils.getString(R.string.open_push_permission)) {
                NotificationUtil.handleNotificationPermission(mContext)
                commonDialog.dismiss()
            }.show()
    }

    /**
     * Kept in the companion object so other screens can open the same agreement pages without an
     * instance of this fragment.
     */
    companion object {
        /**
         * 隐私协议
         */
        fun startPrivacyAgreement() {
            // Uses the same bundle keys as the other web pages in this file: an isNet flag, a
            // title and a url from NetConstant.
            val bundle = Bundle()
            bundle.putBoolean("isNet", true)
            bundle.putString("title", ResourcesUtils.getString(R.string.privacy_policy))
            bundle.putString("url", NetConstant.getPrivateAgreement())
            SkipUtil.skipActivity(WebActivity::class.java, bundle)
        }

        /**
         * 用户服务协议
         */
        fun startServiceAgreement() {
            val bundle = Bundle()
            bundle.putBoolean("isNet", true)
            bundle.putString("title", ResourcesUtils.getString(R.string.service_agreement))
            bundle.putString("url", NetConstant.getServiceAgreement())
            SkipUtil.skipActivity(WebActivity::class.java, bundle)
        }
    }

}
