/*
 * Drives the wallet tab, choosing the screen from the onboarding status that the view model
 * reports on each resume. Status 0 inflates a start-account panel. Status 1 builds the account
 * view with card info, fee totals and recent transactions. Statuses 2 to 6 inflate a status panel
 * over the start panel. Account data flows one way: initHasAccountData starts the view-model
 * loads, and the bankCardTransRecordsInfo observer, registered once in initHasBankAccountUI,
 * pushes each result into the binding and the adapter. Panels come from view stubs that inflate at
 * most once, so lateinit views are checked with isInitialized, since any branch may run first.
 */
package com.galrivio.prime.module.view.wallet

import android.Manifest
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.hubert.guide.core.Builder
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.callback.customlivedata.base.postOneOff
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.databinding.FragmentWalletRootBinding
import com.galrivio.prime.module.bean.transRecordToLocalBillBeanList
import com.galrivio.prime.module.bean.wallet.BankCardAndTransRecordsInfo
import com.galrivio.prime.module.view.open.main.MainFragment
import com.galrivio.prime.module.view.wallet.adapter.BillTransAdapter
import com.galrivio.prime.module.view.wallet.viewModel.TransDetailViewModel
import com.galrivio.prime.module.view.wallet.viewModel.WalletRootViewModel
import com.galrivio.prime.utils.BalanceUtil
import com.galrivio.prime.utils.IRequestPermission
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.PermissionUtil
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.utils.ext.dp
import com.galrivio.prime.widget.cover.CoverClickableRelativeGuide
import com.galrivio.prime.widget.supertext.SuperTextView
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * Serves as its own click listener: initView stores this in the binding, so clicks on the layout's
 * views arrive in onClick and are routed by view id.
 */
class WalletRootFragment : BaseFragment<FragmentWalletRootBinding, WalletRootViewModel>(),
    View.OnClickListener {

    /**
     * Guide controller for the recharge cover; once it is initialized, showRechargeGuideCover
     * skips its whole body, so the cover is built at most once per fragment instance.
     */
    private lateinit var control: Controller

    lateinit var mAdapter: BillTransAdapter
    /**
     * Root of the inflated set-password panel; while it is visible, the observer in
     * initHasBankAccountUI does not show the recharge cover.
     */
    lateinit var coverSetPwd: View
    /**
     * Assigned only when startBankAccount inflates its stub; the status 1 and 2 to 6 branches test
     * it before hiding it or inflating it.
     */
    private lateinit var startCardView: View
    /**
     * Inflated lazily by the status 2 to 6 branch; notSetPwdForWallet and the wallet-password
     * check hide it when it exists.
     */
    private lateinit var statusView: View
    /**
     * Makes sure initHasBankAccountUI runs once, because status 1 can be reported again on every
     * resume and a second run would add another observer and adapter.
     */
    var initData = false

    override fun getLayoutId(): Int = R.layout.fragment_wallet_root

    override fun getViewModelClass(): Class<WalletRootViewModel> = WalletRootViewModel::class.java

    /**
     * Fees start collapsed and the expand toggle stays disabled until getFeeSummaryDetail
     * succeeds; this also gives binding.expanded the non-null value that onClick unwraps with !!.
     */
    override fun initData() {
        binding.expanded = false
        binding.ivExpand.isEnabled = false
    }

    override fun initView() {
        binding.click = this
    }

    /**
     * Stays true until the fragment is first unhidden; until then onResume only refreshes the
     * onboarding status, and onHiddenChanged does the first account-data load.
     */
    var firstShow = true

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_expand -> {
                binding.expanded = !binding.expanded!!
            }
            R.id.iv_help -> {
                // Once the activity-scoped TransDetailViewModel has fetched its numbers, index 2
                // is posted as a one-off event on transFormIndexLiveData.
                ViewModelProvider(mActivity)[TransDetailViewModel::class.java].getNumbers {
                    SuperLiveDataManager.transFormIndexLiveData.postOneOff(2)
                }
            }
            R.id.tv_fee_month -> {
                // The month tile passes "month"; the year tile below relies on the dialog's
                // default argument.
                viewModel.showFeeTipsDialog("month")
            }
            R.id.tv_fee_year -> {
                viewModel.showFeeTipsDialog()
            }
            R.id.tv_balance_desc -> {
                viewModel.showBalanceTipsDialog()
            }
            R.id.tv_charge -> {
                viewModel.jumpToEwbForCharge()
            }
            R.id.tv_scan_qr -> {
                SkipUtil.skipActivity(ScanPayPageActivity::class.java)
            }
            R.id.tv_show_qr -> {
                SkipUtil.skipActivity(ShowPaymentCodeActivity::class.java)
            }
            R.id.iv_setting -> {
                SkipUtil.skipActivity(PaymentSettingActivity::class.java)
            }
            R.id.stv_all_bills -> {
                SkipUtil.skipActivity(AllBillTransListActivity::class.java)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The status is reloaded on every resume, so returning from onboarding or from the
        // password screen re-selects the panel.
        loadOnBoardingStatus()
        // Account data is refreshed on resume only after the first unhide, which avoids loading it
        // twice on first display.
        if (!firstShow) {
            initHasAccountData()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (firstShow) {
                firstShow = false
                // On the first unhide, account data is loaded only when the cached onboarding
                // status equals 1; other cached values wait for a later resume.
                if (SpUtils.CACHE.getInt("user_ewb_onboarding_status", 0) == 1) {
                    initHasAccountData()
                }
            }
            // Runs on every unhide, not only the first.
            viewModel.showBlockingView()
        }
    }

    private fun loadOnBoardingStatus() {
        // The failure callback is empty, so on error the current panel stays as it is.
        viewModel.loadOnBoardingInfo(
            { status, subStatus ->
                showStartBankAccountStatus(status, subStatus)
            },
            {}
        )
    }

    /**
     * The optional callback runs after the fee request ends, whether it succeeds or fails, which
     * lets pull-to-refresh always stop its spinner.
     */
    private fun initHasAccountData(callback: (() -> Unit)? = null) {
        // Both callbacks are empty; the bill data reaches the UI through the
        // bankCardTransRecordsInfo observer instead.
        viewModel.loadBillTransData({}, {})

        viewModel.getFeeSummaryDetail(
            { result ->
                binding.monthValueFee = result.feesDetails.lastStatementCycle
                binding.yearValueFee = result.feesDetails.yearToDate
                // Expanding is allowed only once both fee values are bound; a failure turns it off
                // again.
                binding.ivExpand.isEnabled = true
                callback?.invoke()
            },
            {
                binding.ivExpand.isEnabled = false
                callback?.invoke()
            }
        )
    }

    private fun initHasBankAccountUI() {
        // Placeholder bean bound before the first LiveData value arrives, with "-" in the third
        // slot and an empty transaction list.
        binding.bean = BankCardAndTransRecordsInfo("", "", "-", "", ArrayList())
        binding.showSetting = true

        mAdapter = BillTransAdapter()
        binding.rvTrans.layoutManager = LinearLayoutManager(context)
        binding.rvTrans.adapter = mAdapter

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = bundleOf()
            // The clicked row is cast to Parcelable and handed to the detail screen under the key
            // "item".
            bundle.putParcelable("item", adapter.data[position] as Parcelable)
            SkipUtil.skipActivity(TransDetailActivity::class.java, bundle)
        }

        viewModel.bankCardTransRecordsInfo
            .observe(this, Observer<BankCardAndTransRecordsInfo> { info ->
                initCardInfo(info)
                mAdapter.setList(transRecordToLocalBillBeanList(info.latestTransactions))
                // The transaction section is shown only when the mapped list has at least one
                // entry.
                binding.showTrans = !mAdapter.data.isEmpty()

                // The recharge guide needs all of these: the fragment is visible, the per-user
                // flag keyed by Constant.M_ID is still false, the list is empty, and the
                // set-password panel is absent or GONE.
                if (!isHidden) {
                    if (!SpUtils.LASTING.getBoolean("card_info_tips_charge_for_user" + Constant.M_ID)
                        && mAdapter.data.isEmpty()
                    ) {
                        if (!::coverSetPwd.isInitialized || coverSetPwd.visibility == View.GONE) {
                            showRechargeGuideCover()
                        }
                    }
                }
            })

        binding.srlRefresh.setRefreshHeader(ClassicsHeader(requireContext()))
        // Pull-to-refresh reloads both bills and fees, and finishRefresh runs from the fee
        // callback.
        binding.srlRefresh.setOnRefreshListener { layout ->
            initHasAccountData {
                layout.finishRefresh()
            }
        }
    }

    private fun initCardInfo(info: BankCardAndTransRecordsInfo) {
        // Replaces the raw balance with its formatted text on the same object before binding it.
        info.balance = BalanceUtil.getFormatSegmentMoney(info.balance)
        binding.bean = info
    }

    /**
     * Reads the cached onboarding URL each time it is called, so later updates to the cache are
     * seen.
     */
    val url: () -> String = {
        var url = "${SpUtils.CACHE.getString("user_ewb_onboarding_url")}"
        LogTools.e("remote---$url")
        if (WalletRootViewModel.type?.startsWith("uat") == true) {
            // When the view model's type starts with "uat", the first "migrationqa" in the URL is
            // replaced with "cldstgnew"; other types use the cached URL unchanged.
            url = url.replaceFirst("migrationqa", "cldstgnew")
            LogTools.e("remote---$url")
        }
        url
    }

    fun goToOnBoardingPage() {
        // Without onboarding permission, only the blocking view is shown and no web page or action
        // record follows.
        if (!viewModel.checkHasOnboardingPermission()) {
            viewModel.justPrimeServiceBlockingShow()
            return
        }

        val bundle = Bundle()
        //指定标题
        bundle.putString("title", getString(R.string.wallet_open_card_title))
        //指定访问的链接
        bundle.putString("url", url())
        // The container is stretched to full height so the web fragment placed in it fills the
        // screen.
        binding.flContainer.layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
        val f = WebForEWBankFragment.newInstance(bundle)
        // Closing the web page removes the fragment and reloads the onboarding status, so the
        // panel matches whatever status onboarding produced.
        f.setCloseCallBack {
            requireActivity().supportFragmentManager.beginTransaction().remove(f)
                .commitAllowingStateLoss()
            loadOnBoardingStatus()
        }
        // Uses commitAllowingStateLoss, so the commit also goes through after the activity has
        // saved its state.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, f, "WebFragmentOnBoarding")
            .commitAllowingStateLoss()
        // Action 0 records the new-account path; showExistingTips records action 1.
        recordUserAction(0)
    }

    fun showExistingTips() {
        if (!viewModel.checkHasOnboardingPermission()) {
            viewModel.justPrimeServiceBlockingShow()
            return
        }
        viewModel.jumpToEwbForExistingCustomer()
        recordUserAction(1)
    }

    private fun recordUserAction(actionType: Int) {
        viewModel.addRecordUserAction(actionType)
    }

    private fun showStartBankAccountStatus(status: Int, subStatus: Int) {
        when (status) {
            0 -> {
                // Status 0 only inflates the start panel; on later calls the stub is already gone,
                // so nothing changes.
                startBankAccount()
            }
            1 -> {
                //检查是否已设置钱包密码
                viewModel.checkWalletPwdStatus {
                    when (it) {
                        0 -> {
                            notSetPwdForWallet()
                        }
                        1 -> {
                            if (::startCardView.isInitialized) {
                                startCardView.visibility = View.GONE
                            }
                            if (::statusView.isInitialized) {
                                statusView.visibility = View.GONE
                            }
                        }
                    }
                }

                // The account UI is built right after the password check starts, not after it
                // returns.
                if (!initData) {
                    initData = true
                    initHasBankAccountUI()
                }
            }
            2, 3, 4, 5, 6 -> {
                // The start panel is inflated first so the status panel appears on top of it.
                if (!::startCardView.isInitialized) {
                    startBankAccount()
                }
                viewModel.checkNeedLoadEWBPhoneNumber { usa, chn ->
                    val usaPrefix = usa.replace("+", "")
                    val chnPrefix = chn.replace("+86", "")
                    // The stub proxy gives a view stub only until it is inflated, so the status
                    // panel is inflated once and later calls reuse statusView.
                    binding.stbStartAccountStatus.viewStub?.let {
                        if (!::statusView.isInitialized) statusView = it.inflate()
                    }
                    statusView.run {
                        when (status) {
                            2 -> {//打开中
                                findViewById<SuperTextView>(R.id.go_set).visibility = View.INVISIBLE
                                findViewById<ImageView>(R.id.iv_status)
                                    .setImageResource(R.drawable.img_apply_wait)
                                findViewById<TextView>(R.id.tv_pwd_1)
                                    .text = getString(R.string.wallet_open_status_padding)

                                val content2Text = getString(
                                    R.string.wallet_open_status_padding_content,
                                    usaPrefix, chnPrefix
                                )
                                showBankStatusActionStyle(
                                    usa, chn,
                                    usaPrefix, chnPrefix, findViewById(R.id.tv_pwd_2), content2Text
                                )
                                visibility = View.VISIBLE
                            }
                            3 -> {//失败
                                findViewById<ImageView>(R.id.iv_status)
                                    .setImageResource(R.drawable.img_apply_fail)
                                findViewById<TextView>(R.id.tv_pwd_1)
                                    .text = getString(R.string.wallet_open_status_filed)

                                val content2Text = getString(
                                    R.string.wallet_open_status_filed_content,
                                    usaPrefix, chnPrefix
                                )
                                showBankStatusActionStyle(
                                    usa, chn,
                                    usaPrefix, chnPrefix, findViewById(R.id.tv_pwd_2), content2Text
                                )
                                findViewById<SuperTextView>(R.id.go_set).visibility = View.VISIBLE
                                // In the failure state the button only hides the status panel,
                                // which leaves the start panel below visible.
                                findViewById<SuperTextView>(R.id.go_set).setOnClickListener {
                                    visibility = View.GONE
                                }
                            }
                            4, 5, 6 -> {//关闭
                                findViewById<SuperTextView>(R.id.go_set)
                                    .visibility = View.INVISIBLE
                                findViewById<ImageView>(R.id.iv_status)
                                    .setImageResource(R.drawable.img_card_close)
                                findViewById<TextView>(R.id.tv_pwd_1)
                                    .text = getString(R.string.wallet_card_closed)
                                val content2Text =
                                    getString(R.string.wallet_contect_ewb, usaPrefix, chnPrefix)
                                showBankStatusActionStyle(usa, chn, usaPrefix, chnPrefix
                                    , findViewById(R.id.tv_pwd_2), content2Text)
                                visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }
    }

    private fun startBankAccount() {
        binding.showSetting = false

        // The body runs only while the stub is uninflated, so listeners and spans are set up once.
        binding.stbStartAccount.viewStub?.let {
            val startAccountView = it.inflate()

            startAccountView.findViewById<SuperTextView>(R.id.stv_open).setOnClickListener {
                // Onboarding needs camera permission; when permission is granted it opens the
                // onboarding page, and when the user has chosen not to be asked again a toast is
                // shown instead.
                PermissionUtil.reqPermission(
                    object : IRequestPermission() {
                        override fun accept() {
                            goToOnBoardingPage()
                        }

                        override fun noRemind() {
                            super.noRemind()
                            showToast(R.string.wallet_no_camera_petmit_to_open_boarding_card)
                        }

                    }, Manifest.permission.CAMERA
                )
            }

            var exTextView = startAccountView.findViewById<TextView>(R.id.tv_notice)
            var showText = ResourcesUtils.getString(R.string.wallet_opened_card_text)
            var helpText = ResourcesUtils.getString(R.string.wallet_opened_card_click_here)
            // Span type 1 makes the "click here" part a link to the existing-customer flow.
            showExistingSpanStyle(helpText, showText, exTextView)

            exTextView = startAccountView.findViewById<TextView>(R.id.tv_11)
            showText = getString(R.string.wallet_no_card_underline1)
            // These lines style a phrase inside the TextView's own text: type 3 adds bold only,
            // and type 2 adds bold plus a default-styled link span.
            showExistingSpanStyle(
                showText, exTextView.text.toString(),
                exTextView, 3
            )

            exTextView = startAccountView.findViewById<TextView>(R.id.tv_12)
            showText = getString(R.string.wallet_no_card_underline2)
            showExistingSpanStyle(
                showText, exTextView.text.toString(),
                exTextView, 2
            )

            exTextView = startAccountView.findViewById(R.id.tv_15)
            showText = getString(R.string.wallet_no_card_underline3)
            showExistingSpanStyle(
                showText, exTextView.text.toString(),
                exTextView, 2
            )

            startCardView = startAccountView
        }
    }

    /**
     * 静默进入充值引导页
     * 实际情况需显示在钱包数据加载出来之后
     */
    private fun showRechargeGuideCover() {
        // The cover's label, pages and highlight are built only on the first call; later calls do
        // nothing, even if the cover was dismissed.
        if (!::control.isInitialized) {
            val builder = Builder(this)
            builder.label = "recharge"
            builder.anchor = requireActivity().window.decorView
            builder.alwaysShow = true

            val gp = GuidePage()
            // Taps outside do not close the cover, so only the stv_ok button removes it.
            gp.everywhereCancelable = false

            val guide = CoverClickableRelativeGuide(R.layout.guide_cover_recharge, 3, (-120).dp)
            guide.setOnClick {
                when (it.id) {
                    R.id.stv_ok -> {
                        control.remove()
                        // Stores the dismissal per user under a key made with Constant.M_ID, so
                        // the guide does not come back for that user.
                        SpUtils.LASTING.putBoolean(
                            "card_info_tips_charge_for_user" + Constant.M_ID, true
                        )
                    }
                }
            }

            // The highlight is drawn around the charge button, and the cover layout is placed
            // relative to it.
            val hl = HighLight(binding.tvCharge, 30.dp)
            guide.highLight = hl
            val relativeGuide = HighlightOptions()
            relativeGuide.relativeGuide = guide
            hl.options = relativeGuide

            gp.highLights.add(hl)
            builder.guidePages.add(gp)

            if (TextUtils.isEmpty(builder.label)) {
                throw IllegalArgumentException("the param 'label' is missing, please call setLabel()")
            }
            if (builder.activity == null && builder.fragment != null) {
                throw IllegalStateException("activity is null, please make sure that fragment is showing when call NewbieGuide")
            }
            val controller = Controller(builder)
            control = controller
            // 已显示次数，未达到一次或设置总是显示时才展示引导
            controller.show()
        }
    }

    private fun showExistingSpanStyle(
        helpMsg: String, showMsg: String, textView: TextView,
        spType: Int = 1
    ) {
        // Only type 1 turns on link movement; for other types the spans are drawn but taps are not
        // sent to them.
        if (spType == 1) {
            //开始使得TextView可以响应点击
            textView.movementMethod = LinkMovementMethod.getInstance()
        }

        val spannable = SpannableStringBuilder()
        spannable.append(showMsg)
        // helpMsg must appear in showMsg; for example, "click here" in "Already have one? click
        // here" is found at index 18, so the span covers 18 to 28.
        val clickIndex: Int = showMsg.indexOf(helpMsg)
        setUnderlineSpannable(spannable, clickIndex, clickIndex + helpMsg.length, spType)
        textView.text = SpannedString(spannable)
    }

    private fun showBankStatusActionStyle(
        usa: String,
        chn: String,
        usaPrefix: String,
        chnPrefix: String,
        textView: TextView,
        showMsg: String
    ) {
        //开始使得TextView可以响应点击
        textView.movementMethod = LinkMovementMethod.getInstance()

        val spannable = SpannableStringBuilder()
        spannable.append(showMsg)
        // Only the first occurrence of each shortened number gets a span, and clicking it posts
        // the full number with its prefix.
        var clickIndex: Int = showMsg.indexOf(usaPrefix)
        setUnderlineSpannable(
            spannable,
            clickIndex,
            clickIndex + usaPrefix.length,
            0,
            usa
        )
        clickIndex = showMsg.indexOf(chnPrefix)
        setUnderlineSpannable(
            spannable,
            clickIndex,
            clickIndex + chnPrefix.length,
            0,
            chn
        )

        textView.text = SpannedString(spannable)
    }

    private fun showBetaSymbol() {
        binding.showBetaSymbol = WalletRootViewModel.beta
    }

    /**
     * type = 3 仅字体样式设置
     */
    private fun setUnderlineSpannable(
        spannable: SpannableStringBuilder, start: Int, end: Int,
        type: Int, phone: String = ""
    ) {
        // Type 0 and 1 spans draw in color3D7FFF with an underline; type 2 keeps the platform's
        // default link drawing; type 3 adds no clickable span.
        if (type == 0 || type == 1 || type == 2) {
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(tv: View) {
                    when (type) {
                        0 -> {
                            runCatching {
                                // A failed cast or view lookup is swallowed, so the phone number
                                // is posted even when the parent is not a MainFragment.
                                val fragment = parentFragment as MainFragment
                                fragment.onClick(fragment.requireView().findViewById(R.id.main_fragment_keybord))
                            }
                            SuperLiveDataManager.transportNumberLiveData.postOneOff(phone)
                        }
                        1 -> {
                            showExistingTips()
                        }
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    if (type == 2) {
                        super.updateDrawState(ds)
                    } else {
                        ds.color = ResourcesUtils.getColor(R.color.color3D7FFF)
                        ds.isUnderlineText = true
                    }
                }
            }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // Types 2 and 3 both make the range bold, so type 2 ends up with a link span and bold text
        // together.
        if (type == 2 || type == 3) {
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * 未设置钱包密码时显示设置密码引导
     */
    private fun notSetPwdForWallet() {
        // The password prompt replaces both the start panel and the status panel.
        if (::startCardView.isInitialized) {
            startCardView.visibility = View.GONE
        }
        if (::statusView.isInitialized) {
            statusView.visibility = View.GONE
        }

        // The panel is inflated once; later calls keep the first instance and its click listener.
        binding.stbSetPwd.viewStub?.let {
            val setPwdView = it.inflate()
            coverSetPwd = setPwdView

            setPwdView.findViewById<SuperTextView>(R.id.stv_set).setOnClickListener {
                SkipUtil.skipActivity(SetUpPayPasswordActivity::class.java)
            }
        }

        // A one-off clearSetPwdCover event hides the password panel, which lets the recharge cover
        // appear on the next data update.
        SuperLiveDataManager.clearSetPwdCover.observeOneOff(this) {
            coverSetPwd.visibility = View.GONE
        }
    }

}
