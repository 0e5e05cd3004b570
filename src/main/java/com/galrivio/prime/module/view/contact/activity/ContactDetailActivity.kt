/*
 * Shows one phone contact's details: a header with name and avatar, plus a list of that contact's
 * number rows, where each row can start a call, send a message, or (when blocked) pass its entry
 * to sendMessage with true. initData reads the starting contact from a JSON extra, then observes
 * three view-model LiveData streams. contactLiveData fills the adapter and the header and sets the
 * intercept-all switch, and an empty list closes the page. The getContactListCallback flag stays
 * unset until contactListLiveData first emits, and reloads from block-list changes or from
 * returning from the editor wait for it.
 */
package com.galrivio.prime.module.view.contact.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.databinding.ActivityContactDetailBinding
import com.galrivio.prime.module.db.entity.ContactItemEntity
import com.galrivio.prime.module.service.FloatingViewService
import com.galrivio.prime.module.view.contact.adapter.ContactDetailAdapter
import com.galrivio.prime.module.view.contact.model.ContactDetailViewModel
import com.galrivio.prime.module.view.dial.viewModel.DialRootViewModel
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.HeartCheckArrearsUtil
import com.galrivio.prime.utils.JSONUtils
import com.galrivio.prime.utils.PhoneContactsUtils
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SipUtils
import com.galrivio.prime.utils.ToastUtils
import com.galrivio.prime.utils.ext.clearNumberOtherCode
import com.galrivio.prime.utils.glide.GlideUtil

/**
 * 系统联系人详情页
 */
class ContactDetailActivity : BaseActivity<ActivityContactDetailBinding, ContactDetailViewModel>(), View.OnClickListener {

    /**
     * Request code given to the contact editor; onActivityResult matches it to reload the rows
     * after editing.
     */
    private val editCode = 111

    override fun getViewModel(): Class<ContactDetailViewModel> {
        return ContactDetailViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_contact_detail
    }

    override fun getFragmentContentId(): Int {
        return 0
    }

    override fun initData() {
        intent.extras?.let {
            // The contact arrives as JSON under this key; if the extras or the key are absent, the
            // view model's contact fields are left as they were.
            val jsonString = it.getString("ContactItemEntity")
            jsonString?.let { string ->
                val contactItemEntity = JSONUtils.jsonToBean(
                    string,
                    object : TypeToken<ContactItemEntity>() {})
                // jsonToBean may yield null, in which case contactId and contactEntity become null
                // and the header is cleared.
                viewModel.contactId = contactItemEntity?.contact_id
                viewModel.contactEntity = contactItemEntity
                refreshSystemContactInfo(contactItemEntity)
            }
        }
        viewModel.initLiveData()
        viewModel.contactListLiveData.observe(this) {
            // The first contact-list emission sets the flag, which lets the block-list observer
            // and onActivityResult reload; this path passes false, while the edit-return path
            // passes true.
            viewModel.getContactListCallback = true
            viewModel.getContactDetailList(false)
        }
        viewModel.contactLiveData.observe(this) {
            // Uses the contactDetailAdapter created in setAdapter from initView, so the adapter
            // must exist before this observer runs.
            if (it.isNotEmpty()) {
                contactDetailAdapter.setNewInstance(it)
                // The header follows the first row's entity, so a name or avatar changed in the
                // editor shows after the reload.
                refreshSystemContactInfo(it[0].entity)
                // Switch is on only if every row is blocked; for block flags [true, true] it is
                // true, for [true, false] the loop stops at the second row and leaves it false.
                var allShielded = true
                for (contactDetailBean in it) {
                    if (!contactDetailBean.block) {
                        allShielded = false
                        break
                    }
                }
                binding.interceptAll = allShielded
            } else {
                finish()
            }
        }
        viewModel.blockListLiveData.observe(this) {
            // Block-list changes that come before the contact list has arrived are ignored.
            if (viewModel.getContactListCallback) {
                viewModel.getContactDetailList(false)
            }
        }
        // Default until the first contactLiveData emission overwrites it.
        binding.interceptAll = false

        // When the extra was present, refreshSystemContactInfo has already drawn the avatar; this
        // call repeats it with the view model's current entity.
        showTitleFace(viewModel.contactEntity)
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.click = this

        // Back icon and edit text get status bar height plus 40dp, e.g. a 63 px status bar at
        // density 3 gives 63 + 120 = 183 px.
        binding.sysContactDetailIv.layoutParams = binding.sysContactDetailIv.layoutParams.apply {
            this.height = DeviceUtil.stateBarHeight + DeviceUtil.dip2px(40f)
        }
        binding.sysContactDetailTv.layoutParams = binding.sysContactDetailTv.layoutParams.apply {
            this.height = DeviceUtil.stateBarHeight + DeviceUtil.dip2px(40f)
        }
        setAdapter()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so returning from the editor by any means reloads, but only
        // after the contact list has loaded once.
        if (requestCode == editCode && viewModel.getContactListCallback) {
            viewModel.getContactDetailList(true)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sys_contact_detail_iv -> {
                finish()
            }

            R.id.sys_contact_detail_tv -> {
                // Edits the contact of the first row; if no rows have loaded yet, nothing happens.
                val num = viewModel.contactLiveData.value?.get(0)?.entity?.contact_id
                if (num != null) {
                    PhoneContactsUtils.jumpEditContactActivity(num, editCode)
                }
            }

            R.id.tv_intercept_all -> {
                // Returns without feedback from this method when the feature check fails.
                if (!HeartCheckArrearsUtil.checkUserHaveMainFeature()) {
                    return
                }
                // Passes the current switch state, with null treated as false.
                viewModel.showInterceptContactWarnDialog(this, binding.interceptAll ?: false)
            }
        }
    }

    private lateinit var contactDetailAdapter: ContactDetailAdapter
    private fun setAdapter() {
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Starts empty; rows come only from the contactLiveData observer.
        contactDetailAdapter = ContactDetailAdapter(null)
        binding.sysContactDetailRv.layoutManager = linearLayoutManager
        binding.sysContactDetailRv.adapter = contactDetailAdapter
        contactDetailAdapter.addChildClickViewIds(
            R.id.sys_contact_call, R.id.sys_contact_message,
            R.id.cl_item
        )
        contactDetailAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.sys_contact_call -> { //拨打电话
                    val contactDetailBean = contactDetailAdapter.data[position]
                    // Rows without a phone number do nothing on the call button.
                    if (contactDetailBean.entity.phone_number == null) {
                        return@setOnItemChildClickListener
                    }

                    // While FloatingViewService.startFloating is set, a toast is shown instead of
                    // starting another call.
                    if (FloatingViewService.startFloating) {
                        ToastUtils.showShort(ResourcesUtils.getString(R.string.calling_not_restart))
                        return@setOnItemChildClickListener
                    }

                    val inputCountryZone: String? = contactDetailAdapter.data[position].entity.country_code
                    // With country_code "44" the dialed string is "+" plus the cleaned code plus
                    // phone_number; with a null or empty code it is the phone number alone.
                    val phoneAndCode = (if (!inputCountryZone.isNullOrEmpty()) {
                        "+" + inputCountryZone.clearNumberOtherCode()
                    } else {
                        ""
                    }) + contactDetailAdapter.data[position].entity.phone_number

                    // Both branches show the record-permission notice first and, on Android 12 (S)
                    // and later, the call-permission notice before jumping. The
                    // "normal_phone_number" branch names the call after contact_name or code +
                    // number and passes false, while the other branch falls back to phone_number
                    // and passes true.
                    SipUtils.callPhoneNumber(phoneAndCode, 2, { accept, number, code ->
                        if ("normal_phone_number" == accept) {
                            DialRootViewModel.showRecordPermissionNoticeDialog() {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    DialRootViewModel.showCallPermissionNoticeDialog {
                                        viewModel.jumpCallActivity(
                                            contactDetailAdapter.data[position].entity.contact_name ?: code + number,
                                            number,
                                            code,
                                            false
                                        )
                                    }
                                } else {
                                    viewModel.jumpCallActivity(
                                        contactDetailAdapter.data[position].entity.contact_name ?: code + number,
                                        number,
                                        code,
                                        false
                                    )
                                }
                            }
                        } else {
                            DialRootViewModel.showRecordPermissionNoticeDialog() {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    DialRootViewModel.showCallPermissionNoticeDialog {
                                        viewModel.jumpCallActivity(
                                            contactDetailAdapter.data[position].entity.contact_name ?: (contactDetailAdapter.data[position].entity.phone_number ?: ""),
                                            number, code, true
                                        )
                                    }
                                } else {
                                    viewModel.jumpCallActivity(
                                        contactDetailAdapter.data[position].entity.contact_name ?: (contactDetailAdapter.data[position].entity.phone_number ?: ""),
                                        number, code, true
                                    )
                                }
                            }
                        }
                    }, false)
                }

                R.id.sys_contact_message -> { //发短信
                    viewModel.sendMessage(contactDetailAdapter.data[position].entity)
                }

                R.id.cl_item -> {
                    // Tapping a row acts only when that row is blocked.
                    if (contactDetailAdapter.data[position].block) {
                        viewModel.sendMessage(contactDetailAdapter.data[position].entity, true)
                    }
                }
            }
        }
    }

    /**
     * 页面显示头像
     * */
    private fun showTitleFace(entity: ContactItemEntity?) {
        // bcolor is treated as a local image path; when it is null, the placeholder view is shown
        // and the image view is hidden but keeps its space.
        val file = entity?.bcolor
        binding.ivContactFace.visibility = if (file != null) View.VISIBLE else View.INVISIBLE
        binding.activitySystemContactFace.visibility =
            if (file != null) View.INVISIBLE else View.VISIBLE
        if (file != null) {
            GlideUtil.showLocalCircleImage(entity?.bcolor!!, binding.ivContactFace)
        }
    }

    /**
     * 刷新头像和姓名
     * */
    private fun refreshSystemContactInfo(entity: ContactItemEntity?) {
        // A null entity clears both the bound bean and the title.
        binding.bean = entity
        binding.title = entity?.contact_name
        showTitleFace(entity)
    }
}
