/*
 * Builds the user feedback screen: a question box with a 200-character counter, a child
 * PicChooseFragment for attached pictures, a drop-down calendar for the problem date, a
 * question-type selector and a contact field, with submission handed to UserFeedBackViewModel.
 * initData fills the binding from the arguments, string resources and the current member, and
 * initView wires the listeners and adds the picture container. The view model's startTime and
 * endTime hold the shared date state: the calendar callback writes them and setDateProblem renders
 * them into binding.date. On submit, onClick gathers the typed text, picture URIs, date string,
 * question position and contact into checkUploadFeedBack, and a true value from
 * closeFragmentLiveData closes the screen.
 */
package com.galrivio.prime.module.view.setting

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.databinding.FragmentUserFeedbackBinding
import com.galrivio.prime.module.view.setting.viewModel.UserFeedBackViewModel
import com.galrivio.prime.utils.MemberGroupTools
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.TimeUtils
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.utils.ext.isNotEmpty
import com.galrivio.prime.widget.CalendarDownView
import java.util.Calendar
import java.util.Date

/**
 * 用户反馈界面
 */

class UserFeedBackFragment : BaseFragment<FragmentUserFeedbackBinding, UserFeedBackViewModel>(),
    View.OnClickListener {

    /**
     * Latest text of etQuestion, written by the afterTextChanged watcher; the submit branch in
     * onClick checks and sends this value, not binding.content.
     */
    private var editInputString = ""

    companion object {
        /**
         * Argument key for a question string; when present and non-empty, initData copies it into
         * binding.content.
         */
        const val BUNDLE_KEY_QUESTION = "bundle_key_question"

        fun newInstance(bundle: Bundle?): UserFeedBackFragment {
            return UserFeedBackFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Finds the picture fragment by the tag initPicAddContainer gives it, its class name; the cast
     * needs that fragment to be attached, and here it is only reached from the submit click after
     * initView.
     */
    private fun getPicUrlList(): List<Uri> {
        val picFragment =
            childFragmentManager.findFragmentByTag(PicChooseFragment::class.java.name)
        return (picFragment as PicChooseFragment).fileLists
    }

    private fun FragmentManager.inTransaction(func: FragmentTransaction.() -> Unit) {
        beginTransaction().apply {
            func()
            commit()
        }
    }

    private fun initPicAddContainer() {
        // A new PicChooseFragment replaces whatever sits in fl_container_pic, tagged with its
        // class name so getPicUrlList can find it later.
        val fragment = PicChooseFragment.newInstance()

        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(
            R.id.fl_container_pic,
            fragment,
            PicChooseFragment::class.java.name
        )
        transaction.commit()

    }


    /**
     * 设置底部按钮的可触发状态
     */
    private fun setBottomBtnStatus(status: Boolean) {

        // The enabled state and the background change together, e.g. false gives a button that
        // ignores taps and shows bg_no_select_feedback.
        binding.tvTextLogin.apply {
            isClickable = status
            isEnabled = status
            setBackgroundResource(if (status) R.drawable.bg_login else R.drawable.bg_no_select_feedback)
        }

    }


    /**
     * An endTime of -1 marks a single-day choice, so only the start date is shown; otherwise the
     * two formatted dates are joined by a hyphen, start first.
     */
    private fun setDateProblem() {
        binding.date =
            TimeUtils.getMMddyyyy(viewModel.startTime) + if (viewModel.endTime != -1L) {
                "-" + TimeUtils.getMMddyyyy(
                    viewModel.endTime
                )
            } else {
                ""
            }
    }

    /**
     * Returns false and shows the view model's exit warning when binding.content holds text, so
     * the caller should stay on this screen; null or empty content lets it finish.
     */
    fun checkCanFinish(): Boolean {
        if (!binding.content.isNullOrEmpty()) {
            viewModel.showExitWarnDialog(mActivity)
            return false
        }
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_feedback
    }

    override fun getViewModelClass(): Class<UserFeedBackViewModel> {
        return UserFeedBackViewModel::class.java
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // takeIf drops both null and empty strings, so binding.content keeps its prior value
        // unless a real question was passed in.
        arguments?.getString(BUNDLE_KEY_QUESTION)
            .takeIf { !it.isNullOrEmpty() }
            ?.apply {
                binding.content = this
            }
        (ResourcesUtils.getString(R.string.allow_access_log) + "<a href=\"" + "service" + "\">"
                + ResourcesUtils.getString(R.string.guide_page_four_tip3)
                + "</a>，<a href=\"" + "privacy" + "\">《"
                + ResourcesUtils.getString(R.string.privacy_policy) + "》</a>")
            .let { UserFeedBackViewModel.getClickableHtml(it) }
            .apply {
                // The anchors built above use the href values service and privacy around the terms
                // and privacy-policy strings, and getClickableHtml turns that HTML into the text
                // shown here.
                binding.serviceInfo.text = this
                binding.serviceInfo.movementMethod = LinkMovementMethod.getInstance()//使其支持点击事件
            }
        binding.dropCalendarView.setDropDownMenu()

        // Both required-field titles get a red asterisk prefix through an HTML font tag.
        binding.tvChooseQuestionDateTitle.text =
            Html.fromHtml("<font color=\"#ED1717\">*</font>".plus(ResourcesUtils.getString(R.string.please_choose_question_date)))

        binding.tvChooseQuestionTitle.text =
            Html.fromHtml("<font color=\"#ED1717\">*</font>".plus(ResourcesUtils.getString(R.string.please_choose_question)))

        // Position 5 is the same value the tv_question_other click sets, so the other category
        // starts selected.
        binding.questionPos = 5

        // 联系方式是选填
        binding.tvContactDetailTitle.text =
            ResourcesUtils.getString(R.string.contact_detail) + " (" + ResourcesUtils.getString(R.string.optional) + ")"

        // 首先需要查看是否存在 ， 若是不存在的话 则填空即可
        binding.contactDetails = MemberGroupTools.getCurrentMemberBean()?.let {
            // A non-empty email wins, otherwise the phone is used; with no current member the
            // field stays null and submit sends an empty string.
            if (!it.email.isNullOrEmpty()) it.email else it.contact_phone
        }

        // Only an explicit true selects the group wording; false or a null value falls back to the
        // family account text.
        binding.tvQuestionFamilyAccount.text = if (SuperLiveDataManager.accountBelongVirtualBB.value == true) {
            ResourcesUtils.getString(R.string.group_account_question)
        } else {
            ResourcesUtils.getString(R.string.family_account_question)
        }
        // Runs last so the date row shows the view model's startTime and endTime as they stand
        // before any calendar choice.
        setDateProblem()
    }

    @SuppressLint("SetTextI18n")
    fun initListener() {
        // Checking enables the submit button and unchecking disables it through
        // setBottomBtnStatus.
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            //switch控件点击监听器
            setBottomBtnStatus(isChecked)
        }

        // 定义文本框监听器
        binding.etQuestion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                editInputString = editable.toString()
                if (TextUtils.isEmpty(editInputString)) {
                    binding.inputTextLength.text = "0/200"
                } else {
                    // Past 200 characters the method returns early, so the counter keeps its last
                    // shown value while editInputString still holds the longer text.
                    if (editInputString.length > 200) return
                    binding.inputTextLength.text = editInputString.length.toString() + "/200"
                }
            }
        })

        binding.dropCalendarView.setCalendarDropCallBack(object :
            CalendarDownView.CalendarDropCallBack {
            override fun calendarSelectCall(ca: Calendar?, selectDate: MutableList<Date>?) {
                // A null or empty selection leaves the stored dates and the date label untouched.
                if (selectDate == null || selectDate.isEmpty()) {
                    return
                }
                // One date, or a null second entry, means a single day, stored with endTime -1. A
                // null start falls back to TimeUtils.time.
                if (selectDate.size == 1 || selectDate[1] == null) {
                    viewModel.startTime = selectDate[0]?.time ?: TimeUtils.time
                    viewModel.endTime = -1
                } else {
                    viewModel.startTime = selectDate[0]?.time ?: TimeUtils.time
                    viewModel.endTime = selectDate[1]?.time ?: -1
                }
                // Refreshes binding.date so the date string sent on submit matches the new
                // selection.
                setDateProblem()
            }

            override fun calendarSelectOk() {
            }

            override fun calendarMeunByClosed() {

            }

            override fun calendarMeunByOpened() {
            }
        })

        // Observed with the fragment as lifecycle owner; true closes the screen and false is
        // ignored.
        viewModel.closeFragmentLiveData.observe(this) {
            if (it) {
                finish()
            }
        }

    }

    override fun initView() {
        binding.leftUrl = ResourcesUtils.getDrawable(R.drawable.btn_back)
        binding.click = this
        // Listeners are attached before the picture container is added, and the submit button
        // starts enabled until the checkbox changes.
        initListener()
        initPicAddContainer()
        setBottomBtnStatus(true)
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.title_bar_left_iv -> mActivity.onBackPressed()
            // Each question row sets a fixed position that is passed to the upload: sms 0, call
            // ring 1, call quality 2, family account 3, notification 4, other 5.
            R.id.tv_question_sms -> binding.questionPos = 0
            R.id.tv_question_call_ring -> binding.questionPos =
                1
            R.id.tv_question_call_quality -> binding.questionPos =
                2
            R.id.tv_question_family_account -> binding.questionPos = 3
            R.id.tv_question_other -> binding.questionPos =
                5
            R.id.tv_question_notification ->
                binding.questionPos =
                    4
            R.id.tv_question_date -> binding.dropCalendarView.openMenu(0)
            R.id.tv_text_login -> {
                // Whitespace-only text counts as empty and stops the submit with a toast.
                if (TextUtils.isEmpty(editInputString.trim())) {
                    showToast(
                        ResourcesUtils.getString(
                            R.string.please_input_question
                        )
                    )
                    return
                }
                // Null binding values are replaced by an empty string or position 0 before the
                // upload check.
                viewModel.checkUploadFeedBack(
                    this,
                    getPicUrlList(),
                    editInputString,
                    binding.date ?: "",
                    binding.questionPos ?: 0,
                    binding.contactDetails ?: ""
                )
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
