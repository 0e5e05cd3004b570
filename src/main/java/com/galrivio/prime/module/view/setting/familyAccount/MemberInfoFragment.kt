/*
 * Shows one family group member's details, or the user's own account when no member is passed, and
 * lets the remark be edited. onCreate reads the member from the "item" parcelable. initView fills
 * the names, contacts and delete entry from that member or from cached login values. onResume
 * decides whether the member is the user, then sets the title and loads the avatar. initData
 * requests plan data and observes plan usage, remark-save results and a debug signal raised by
 * tapping the plan row.
 */
package com.galrivio.prime.module.view.setting.familyAccount

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.databinding.FragmentMemberInfoBinding
import com.galrivio.prime.module.bean.GroupInfoEntity
import com.galrivio.prime.module.view.open.debug.DebugConfigActivity
import com.galrivio.prime.module.view.setting.viewModel.MemberInfoViewModel
import com.galrivio.prime.request.NetConstant
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.FamilyGroup
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.utils.ext.dp
import com.galrivio.prime.utils.glide.GlideUtil
import com.galrivio.prime.widget.dialog.ModifyGroupNameDialog
import java.text.NumberFormat

class MemberInfoFragment : BaseFragment<FragmentMemberInfoBinding, MemberInfoViewModel>(), View.OnClickListener {

    /**
     * Null means the screen shows the user's own account; initView, onResume and saveNickNameInfo
     * all branch on it.
     */
    var bean : GroupInfoEntity?=null
    /**
     * Holds the remark being edited. It is set to the dialog input before the save result arrives,
     * then shown on success or reset on failure.
     */
    var temName : String =""
    var avatarUrl : String =""
    /**
     * Read once when the fragment is constructed, so a later change is not seen on this screen.
     */
    private val showReal = FamilyGroup.hasCNPhysicalCard()


    companion object {
        fun newInstance(bundle: Bundle?): MemberInfoFragment {
            val fragment = MemberInfoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_member_info

    override fun getViewModel(): Class<MemberInfoViewModel> = MemberInfoViewModel::class.java

    override fun initData() {
        viewModel.getPlanInfo()
        viewModel.planInfoLiveData.observe(this) {
            binding.servicePlan = it.plan
            // Without a CN physical card the usage block never becomes visible and only the plan
            // name is bound.
            if(showReal) {
                binding.hasCnRealCard = true
                binding.clCnRealPlan.visibility = View.VISIBLE
                // A negative remaining time such as -1 hides the row rather than showing negative
                // minutes.
                binding.servicePlanRemainTime = if (it.remaining_time >= 0) "${it.remaining_time}min" else ""
                binding.remainTimeItemShow = it.remaining_time >= 0
                // A value of "-1" for voice or SMS shows as unlimited; any other string is shown
                // as given.
                binding.serviceCNVoiceTime = if (it.voice_time == "-1") "unlimited" else it.voice_time
                binding.serviceCNSmsCount = if (it.sms_time == "-1") "unlimited" else it.sms_time
                // data_time is a used fraction clamped to 0..1, so 1.7 becomes 1 and -0.2 becomes
                // 0.
                val usePercent : Float = when {
                    it.data_time >= 1 -> 1f
                    it.data_time <= 0 -> 0f
                    else -> it.data_time
                }
                // A fraction of 0.4 formats as a locale percent such as 40% and sets the progress
                // to 40.
                binding.serviceCNDataCount = NumberFormat.getPercentInstance().format(usePercent)
                binding.useDataProgress = (usePercent * 100).toInt()
                val layoutParams = binding.ivBg.layoutParams as ConstraintLayout.LayoutParams
                // The end margin shrinks as usage grows. For 0.4 it is (1 - 0.4) * 115 = 69 dp.
                // The end points use fixed values of 10 dp and 110 dp instead of the formula's 0
                // and 115.
                if (usePercent == 1f) {
                    layoutParams.marginEnd = 10.dp
                } else if (usePercent == 0f) {
                    layoutParams.marginEnd = 110.dp
                } else {
                    layoutParams.marginEnd = ((1 - usePercent) * 115).dp
                }
                binding.ivBg.layoutParams = layoutParams
            }
        }
        viewModel.editMemberLiveData.observe(this){
            // Code 1 means the save succeeded, so the pending temName is shown as the remark.
            if(it.code == 1){
                binding.remark = temName
            }else{
                // On failure, temName is restored from the remark still on screen, so the next
                // edit starts from the saved value.
                temName = binding.remark ?: ""
                it.message.showToast()
            }
        }
        // The view model decides whether this tap leads to the password dialog, which it raises
        // through debugDialogLiveData.
        binding.clPlan.setOnClickListener {
          viewModel.checkEnterDebugActivity()
        }

        viewModel.debugDialogLiveData.observe(this){
            showDebugPasswordEditor()
        }

    }

    override fun initView() {
        binding.leftUrl = ResourcesUtils.getDrawable(R.drawable.btn_back)
        binding.click = this@MemberInfoFragment
        bean?.let {
            binding.nickName = it.member_name
            binding.remark = it.nickname
            binding.loginEmail = if(TextUtils.isEmpty(it.email))ResourcesUtils.getString(R.string.no_add) else it.email
            binding.loginPhone = if(TextUtils.isEmpty(it.contact_phone))ResourcesUtils.getString(R.string.no_add) else it.contact_phone
            temName = it.nickname
            // For a passed member, the delete entry appears only when its m_id equals
            // Constant.M_ID.
            binding.showDeleteEntrance =  it.m_id == Constant.M_ID
        }
        // With no member passed, delete is shown and the contacts come from the cache. Empty
        // contact values show the "not added" string.
        bean ?: let {
            binding.showDeleteEntrance = true
            val email =  SpUtils.CACHE.getString("login_email")
            binding.loginEmail = if(TextUtils.isEmpty(email))ResourcesUtils.getString(R.string.no_add) else email
            val phone = SpUtils.CACHE.getString("login_phone")
            binding.loginPhone = if(TextUtils.isEmpty(phone))ResourcesUtils.getString(R.string.no_add) else phone
        }
    }
    override fun onClick(view: View) {
        when (view.id) {
            R.id.title_bar_left_iv -> {
                finish()
            }
            R.id.member_detail_remark -> {
                showNickNameEditor()
            }
            R.id.member_detail_face ->{
                // The avatar preview opens only when selfShow is true; false or unset does
                // nothing.
                binding.selfShow?.let {
                    if(it) {
                        val bundle = Bundle()
                        bundle.putString("url", avatarUrl)
                        val picShowIntent = Intent(context, PicShowActivity::class.java)
                        picShowIntent.putExtras(bundle)
                        startActivity(picShowIntent)
                    }
                }
            }
            R.id.user_info_delete ->{
                SkipUtil.skipActivity(DeleteAccountActivity::class.java)
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bean = arguments?.getParcelable("item")
    }

    private fun showNickNameEditor(){
        // Captured before the dialog opens, so the callback compares the input with the value it
        // started from.
        val nickName = temName
        val dialog = ModifyGroupNameDialog.newInstance(nickName, ResourcesUtils.getString(R.string.edit_remark), ResourcesUtils.getString(R.string.remark), 30)
        dialog.show(childFragmentManager,"modifyNickNameShowDialog")
        dialog.setCallBackResult {
            // Empty input keeps the dialog open and shows a toast. Unchanged input closes it
            // without a request, and changed input sends the save and then closes it.
            if (! TextUtils.isEmpty(it)) {
                if (! TextUtils.equals(nickName,it)) {
                    saveNickNameInfo(it)
                    dialog.dismiss()
                } else {
                    dialog.dismiss()
                }
                temName = it
            }else{
                R.string.input_remark.showToast()
            }
        }
    }

    private fun showDebugPasswordEditor(){
        val dialog = ModifyGroupNameDialog.newInstance("", "ADMIN", "", 30)
        // Back presses and outside taps cannot dismiss it, so it closes only through its callback.
        dialog.isCancelable = false
        dialog.show(childFragmentManager,"modifyNickNameShowDialog")
        dialog.setCallBackResult {
            // Only input equal to this fixed text opens DebugConfigActivity. Any input closes the
            // dialog.
            if (TextUtils.equals(it,"prime521")) {
                val intent = Intent(context, DebugConfigActivity::class.java)
                startActivity(intent)
            }
            dialog.dismiss()
        }
    }

    private fun saveNickNameInfo(nickName:String){
        // Without a member, the request is sent with an empty m_id.
        viewModel.modifyMemberInfo(nickName,bean?.m_id ?: "")
    }

    override fun onResume() {
        super.onResume()
        bean?.let {
            // Recomputed on each resume. The face margins are reset only when the value differs
            // from the one the binding holds.
            viewModel.selfShow = Constant.M_ID == it.m_id
            if( binding.selfShow != viewModel.selfShow){
                binding.selfShow = viewModel.selfShow
                setFaceImageLayoutParams(viewModel.selfShow)
            }
            binding.title = if (viewModel.selfShow) ResourcesUtils.getString(R.string.my_account) else bean?.member_name ?:""
            // Built from m_id and kept, so the preview opens the same image.
            avatarUrl  = NetConstant.getNetImageUrl(it.m_id)
            GlideUtil.showNetCircleImage(binding.memberDetailFace,avatarUrl)
        }
    }

    private fun setFaceImageLayoutParams(isSelf : Boolean) {
        // Posted to the view's queue rather than applied inside the current callback. Self uses a
        // 10 dip end margin and others use 15.
        binding.memberDetailFace.post {
            (binding.memberDetailFace.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginEnd = DeviceUtil.dip2px(if (isSelf) 10f else 15f)
                binding.memberDetailFace.layoutParams = this
            }
        }
    }

}
