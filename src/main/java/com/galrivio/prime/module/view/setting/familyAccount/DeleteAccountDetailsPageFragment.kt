/*
 * Shows the delete-account details page: a title bar with a back button, a service/privacy link
 * line, and a checkbox that gates the delete button. Tapping delete asks DeleteAccountViewModel
 * for its confirmation dialog. When deletion succeeds, a success dialog is shown, and its callback
 * clears login data through LoginModel.clearData(true). When deletion fails, the error code that
 * comes back decides between a failure dialog and a toast.
 */
package com.galrivio.prime.module.view.setting.familyAccount

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.databinding.FragmentDeleteAccountBinding
import com.galrivio.prime.module.view.open.login.LoginModel
import com.galrivio.prime.module.view.setting.viewModel.DeleteAccountViewModel
import com.galrivio.prime.module.view.setting.viewModel.UserFeedBackViewModel
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.dtoast.showToast

/**
 * 删除账户-详情页
 */
class DeleteAccountDetailsPageFragment : BaseFragment<FragmentDeleteAccountBinding, DeleteAccountViewModel>(), View.OnClickListener {

    companion object {
        fun newInstance(): DeleteAccountDetailsPageFragment {
            val args = Bundle()
            val fragment = DeleteAccountDetailsPageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_delete_account

    override fun getViewModel(): Class<DeleteAccountViewModel> {
        return DeleteAccountViewModel::class.java
    }

    override fun initData() {
        // The delete button's enabled state follows the checkbox, so deletion cannot start until
        // the box is ticked.
        binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.tvDelete.isEnabled = isChecked
        }
        // The HTML is the tip text, then two anchors whose hrefs are "service" and "privacy". The
        // second anchor's text is wrapped in 《》. getClickableHtml receives this markup to build
        // the clickable text.
        var mprotectNav = ResourcesUtils.getString(R.string.guide_page_four_tip2) + "<a href=\"service\">" + ResourcesUtils.getString(R.string.guide_page_four_tip3) + "</a>" + "," + "<a href=\"privacy\">" + "《" + "${ResourcesUtils.getString(R.string.privacy_policy)}" + "》" + "</a>"
        binding.serviceInfo.text = UserFeedBackViewModel.getClickableHtml(mprotectNav)
        // Without LinkMovementMethod, the link spans would not react to taps.
        binding.serviceInfo.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initView() {
        binding.leftUrl = ResourcesUtils.getDrawable(R.drawable.btn_back)
        binding.click = this
        binding.title = getString(R.string.da_delete_account)

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.title_bar_left_iv -> {
                finish()
            }
            R.id.tv_delete -> {
                // The first lambda runs when deletion succeeds. The second receives an Int code
                // when it fails.
                viewModel.showDeleteDialog(childFragmentManager, {
                    viewModel.showSuccessDialog {
                        LoginModel.clearData(true)
                    }
                }, {
                    // Only code 0xD2B1 (53937 in decimal) leads to the failure dialog. Every other
                    // code shows the generic deletion-failed toast.
                    if (it == 0xD2B1){
                        viewModel.showFailureDialog()
                    }else {
                        showToast(R.string.da_account_deletion_failed)
                    }
                })
            }
        }
    }


}
