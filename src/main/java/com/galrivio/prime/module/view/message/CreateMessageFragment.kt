/*
 * Runs the compose screen for a new message: the recipient comes from typing or a chosen contact,
 * the text is capped at 140 counted bytes, and it goes out as a text or, with a gallery or camera
 * picture, as a picture message. A tap on send or on the picture button validates the number,
 * hands numbers matched by PhoneUtils.checkNumberIs9XX to the system messaging app, and otherwise
 * starts a block-list check. That check's result, read together with isSendMMS, either warns,
 * toggles the picture panel or calls sendMsg. A child MessageDetailsFragment shows the history for
 * the current number, and the view model holds the shared recipient state.
 */
package com.galrivio.prime.module.view.message

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.databinding.FragmentCreateMessageBinding
import com.galrivio.prime.module.bean.MessageItemViewBean
import com.galrivio.prime.module.db.entity.ContactItemEntity
import com.galrivio.prime.module.db.repository.MessageDetailsRepository
import com.galrivio.prime.module.db.repository.MessageRepository
import com.galrivio.prime.module.view.contact.model.ContactRootViewModel
import com.galrivio.prime.module.view.message.viewModel.CreateMessageFgViewModel
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.FamilyGroup
import com.galrivio.prime.utils.GsonUtil
import com.galrivio.prime.utils.HeartCheckArrearsUtil
import com.galrivio.prime.utils.IRequestPermission
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.PermissionUtil
import com.galrivio.prime.utils.PhoneUtils
import com.galrivio.prime.utils.PhotoUtils
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SDCardUtils
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.utils.ToastUtils
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.utils.ext.isNotEmpty
import com.galrivio.prime.widget.CommonDialog
import com.galrivio.prime.widget.dialog.ShowNumberAddCodeDialog
import java.io.File
import com.galrivio.stubs.luban.CompressBuilder
import com.galrivio.stubs.luban.UriSource
import com.galrivio.stubs.luban.ignoreSize

/**
 * Suppresses the lint check on resource ids used as constants, which the when on v.id in onClick
 * relies on.
 */
@SuppressLint("NonConstantResourceId")
class CreateMessageFragment :
    BaseFragment<FragmentCreateMessageBinding, CreateMessageFgViewModel>(), View.OnClickListener {

    //内容是否有输入
    var contentInput = false
    /**
     * Filled once in initView from FamilyGroup.checkBBSlotIdAvailable. Both text watchers show the
     * dual-card notice only when this is true and both input fields are empty.
     */
    var hasSlot2Card = false //判断双卡
    /**
     * Read by the checkBlockListCallBack observer. When true, a passing check toggles the picture
     * panel; when false, it sends text. It is cleared whenever the message box gains focus or the
     * panel is closed.
     */
    private var isSendMMS = false // 区分是发短彩信还是短信
    /**
     * Stays null until messageBeanLiveData first delivers a record, so every show or hide call
     * checks it first. After that the same instance is reused through resetMessageItemBean.
     */
    private var messageDetailFragment: MessageDetailsFragment? = null
    /**
     * Set as the camera's target file and passed as the file argument to sendMsg for both gallery
     * and camera results. makePic prefers this path over resolving the Uri.
     */
    var picFile: File? = null
    /**
     * Assigned only after the camera is launched, so onActivityResult checks isInitialized before
     * reading it.
     */
    lateinit var picPath: Uri
    /**
     * True while the recipient field holds typed text or a chosen contact. Together with
     * contentInput it decides whether onBackPress asks before leaving.
     */
    private var contactNumInput = false //是否输入或选择了联系人

    /**
     * Request codes that onActivityResult matches to tell a gallery pick from a camera shot.
     */
    private val SYS_PHOTO_CODE = 257 //从相册选取图片
    private val CAMERA_PHOTO_CODE = 258// 相机


    /**
     * The send and picture-button branches run the same checks. They differ only in isSendMMS,
     * which tells the block-list observer whether to send at once or open the picture panel.
     */
    override fun onClick(v: View) {

        when (v.id) {
            R.id.title_bar_left_iv -> onBackPress()//返回
            R.id.iv_choose_pic -> {
                // The gallery needs storage read permission. A refusal and a "don't ask again"
                // both show the same toast, and the picker opens only on accept.
                PermissionUtil.checkHandlePublicDirPermission(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), object : IRequestPermission() {
                    override fun accept() {
                        PhotoUtils.startSystemPhotoSelector(this@CreateMessageFragment, SYS_PHOTO_CODE)
                    }
                    override fun noRemind() {
                        ToastUtils.showShort(requireContext().getString(R.string.mms_picture_no_permission))
                    }
                    override fun refuse() {
                        ToastUtils.showShort(requireContext().getString(R.string.mms_picture_no_permission))
                    }
                })
            }
            R.id.iv_take_pic -> {
                PermissionUtil.reqPermission(object : IRequestPermission() {
                    override fun accept() {
                        activity?.let {
                            // The file name is the current time in milliseconds plus ".jpg", in
                            // the external cache directory. The Uri returned by startCamera is
                            // kept in picPath for onActivityResult.
                            picFile =
                                File(requireContext().externalCacheDir, System.currentTimeMillis().toString() + ".jpg")
                            picPath = PhotoUtils.startCamera(this@CreateMessageFragment, CAMERA_PHOTO_CODE, picFile!!.absolutePath)
                        }
                    }
                    override fun noRemind() {
                        ToastUtils.showShort(requireContext().getString(R.string.mms_picture_no_permission))
                    }
                    override fun refuse() {
                        ToastUtils.showShort(requireContext().getString(R.string.mms_picture_no_permission))
                    }
                }, Manifest.permission.CAMERA)
            }

            R.id.new_message_chose_contact -> {
                // The cast assumes the host is CreateMessageActivity. Its changeFragment runs only
                // after the contact permission notice dialog calls back.
                ContactRootViewModel.showContactPermissionNoticeDialog {
                    (mActivity as CreateMessageActivity).changeFragment()
                }
            }

            R.id.new_message_detail_send -> {    //发送按钮点击事件

                //获取当前的信息。若长度不大于0，或者包含家庭组号码，则不允许点击
                val phoneNumberList = getPhoneNumber()
                LogTools.w("发送短信 当前要发送给的手机号：$phoneNumberList")
                // With no number or contact name, the user gets a toast and no block check or
                // network work starts.
                if (TextUtils.isEmpty(phoneNumberList.first)) {//没填写手机号
                    showToast(R.string.please_input_phone_number)
                    return
                }
                phoneNumberList.first!!.let {
                    // Spaces are removed first, so a family-group number typed with spacing is
                    // still refused.
                    if (it.replace(" ", "").contains(Constant.FAMILY_GROUP_NUMBER)) {
                        showToast(R.string.number_not_isvalid)
                        return
                    }

                    // When checkUserHaveMainFeature returns false the tap ends here, and no toast
                    // is shown from this method.
                    if (!HeartCheckArrearsUtil.checkUserHaveMainFeature()) return

                    //系统短信
                    if (PhoneUtils.checkNumberIs9XX(it)) {
                        // The current message text, or an empty string, goes along to the system
                        // messaging app, and nothing is sent from this screen.
                        SkipUtil.skipSystemMsgActivity(it, binding.content.orEmpty())
                    } else {
                        // Cleared before the check so a passing result goes to sendMsg instead of
                        // toggling the picture panel.
                        isSendMMS = false
                        //检查黑名单
                        viewModel.checkNumberBelongBlock(it)
                    }
                }
            }

            R.id.iv_add_img -> {
                //获取当前的信息。若长度不大于0，或者包含家庭组号码，则不允许点击
                val phoneNumberList = getPhoneNumber()
                LogTools.w("发送短信 当前要发送给的手机号：$phoneNumberList")
                if (TextUtils.isEmpty(phoneNumberList.first)) {//没填写手机号
                    showToast(R.string.please_input_phone_number)
                    return
                }
                phoneNumberList.first!!.let {
                    if (it.replace(" ", "").contains(Constant.FAMILY_GROUP_NUMBER)) {
                        showToast(R.string.number_not_isvalid)
                        return
                    }

                    if (!HeartCheckArrearsUtil.checkUserHaveMainFeature()) return
                    if (PhoneUtils.checkNumberIs9XX(it)) {  //系统短信
                        SkipUtil.skipSystemMsgActivity(it, binding.content.orEmpty())
                    } else {
                        //检查黑名单
                        viewModel.checkNumberBelongBlock(it)
                        // Marks that the pending block-check result should toggle the picture
                        // panel instead of sending text.
                        isSendMMS = true
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * A confirm dialog appears only if some input exists, the view model reports a change since
     * the flag was last reset, and the fragment still has a context. The flag is reset at the end
     * even while the dialog is open. So a second back press with no new edit skips the dialog and
     * finishes.
     */
    fun onBackPress() {
        val myContext = context
        if ((contactNumInput || contentInput) && viewModel.dstNumberAndMessageChange && myContext != null) {
            val exitEditDialog = CommonDialog(myContext, true)
            exitEditDialog.setTitle(ResourcesUtils.getString(R.string.exit_edit))
                .setContent(ResourcesUtils.getString(R.string.exit_edit_tips))
                .setLeftTextAndListener(ResourcesUtils.getString(R.string.quit)) {
                    exitEditDialog.dismiss()
                    finish()
                }.setRightTextAndListener(ResourcesUtils.getString(R.string.exit_edit_goto_continue_edit)) {
                    exitEditDialog.dismiss()

                }
                .show()
        } else {
            finish()
        }
        viewModel.dstNumberAndMessageChange = false
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_create_message
    }

    override fun getViewModel() = CreateMessageFgViewModel::class.java

    /**
     * Binds the hint for the recipient field and the send description text, both built by the view
     * model.
     */
    override fun initData() {
        binding.numberRule = viewModel.getPhoneNumberHintContent()
        binding.sendMsgDesc = viewModel.getSendMdgDescFromNumberMarket()
    }

    override fun initView() {
        binding.leftUrl = ResourcesUtils.getDrawable(R.drawable.btn_back)
        binding.click = this

        binding.newMessageReceiveMessage.text = ResourcesUtils.getString(R.string.create_mess_addressee) + ": "

        // A usable second card makes the dual-card notice visible from the start, while both
        // fields are still empty.
        hasSlot2Card = FamilyGroup.checkBBSlotIdAvailable()
        binding.isNoticeShow = hasSlot2Card //有双卡副卡,那么需要进行双卡提示

        // Reads the JSON that newInstance stored under this key. A string that does not parse into
        // a ContactItemEntity is ignored.
        arguments?.getString("contactItemEntity")?.let {
            val contactItemBean = GsonUtil.jsonToBean(it, ContactItemEntity::class.java)
            if (null != contactItemBean) getContactMsg(contactItemBean)
        }

        // Listeners and LiveData observers are attached once, after the recipient may already have
        // been filled from the arguments.
        initListener()
    }

    private fun initListener() {

        binding.newMessageDetailEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Any edit to the message marks the screen as changed, which lets onBackPress show
                // its confirm dialog.
                viewModel.dstNumberAndMessageChange = true

                s?.let {
                    // isHaveContent drives the send button's colour. contentInput feeds the
                    // back-press check.
                    binding.isHaveContent = it.isNotEmpty() //判断是否有内容，调整发送按钮的颜色

                    contentInput = it.isNotEmpty()
                    binding.isNoticeShow = (it.isEmpty() && binding.number.orEmpty().isEmpty() && hasSlot2Card) //判断是否显示协议和双卡的提示

                }
            }

            // Counts the message in bytes, not characters. A character whose Charsets.UTF_8 encoding takes
            // more than one byte is counted by its Charsets.UTF_16BE size instead. The limit is 140, and the
            // counter shows the running total, for example "96/140".
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // When the fragment has no activity the count and truncation are skipped. Example:
                // "ab" followed by one CJK character counts 1 + 1 + 2 = 4 and shows "4/140".
                activity?.runOnUiThread {
                    var char: Char
                    var length = 0
                    var rebuild = true
                    var delPoint = 0
                    for (i in s.indices) {
                        char = s[i]
                        val pos = i + 1
                        //计算出当前编辑长度
                        length += if (char.toString().toByteArray(Charsets.UTF_8).size > 1) { //多字节字符按另一种编码计算长度
                            char.toString().toByteArray(Charsets.UTF_16BE).size
                        } else {
                            Character.toString(char).toByteArray(Charsets.UTF_8).size
                        }
                        // delPoint is the index of the first character that pushes the total past
                        // 140. Example: 139 ASCII characters then a CJK character give 139 + 2 =
                        // 141 at index 139, so that character and everything after it are removed.
                        if (length > 140 && rebuild) {   //当编辑多于140个字节时，会删除多出来的字符
                            rebuild = false
                            delPoint = pos-1
                        }
                    }

                    // The counter first shows the total before truncation, such as "141/140". The
                    // delete below changes the text again, the watcher runs again, and the count
                    // is redone for the shortened text.
                    binding.tvInputNum.text = "$length/140"//设置显示当前编辑长度

                    if (!rebuild) {
                        (s as Editable).delete(delPoint, s.length)
                        ToastUtils.showShort(getString(R.string.text_input_limit))
                    }
                }
            }

        })
        // Tracks the recipient field to keep contactNumInput, the text colour and the notice up to
        // date.
        binding.newMessageChoseContactEt.addTextChangedListener(object : TextWatcher {
            var selectionPos = 0
            var oldText = ""
            override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                selectionPos = binding.newMessageChoseContactEt.selectionStart
                oldText = binding.newMessageChoseContactEt.text.toString()

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }


            override fun afterTextChanged(s: Editable?) {
                viewModel.dstNumberAndMessageChange = true

                s?.let {
                    // justGetContactMsg is true only for the text written by getContactMsg. That
                    // programmatic fill just moves the cursor to the end instead of rechecking the
                    // colour.
                    if (!viewModel.justGetContactMsg) { //是正常手输入的
                        if (it.isNotEmpty()) {
                            contactNumInput = true//选择或输入了联系人
                            checkPhoneNumber()
                        } else {
                            contactNumInput = false//未选择或者手输入联系人
                        }

                    } else { //从联系人那边选择联系人带过来的
                        contactNumInput = true
                        binding.newMessageChoseContactEt.setSelection(it.length)
                    }

                    // The notice follows the same rule as in the message watcher, seen from this
                    // field's side.
                    binding.isNoticeShow = (it.isEmpty() && binding.content.orEmpty().isEmpty() && hasSlot2Card)

                }

                // Reset after every change, so only the single change that follows getContactMsg
                // counts as a contact fill.
                viewModel.justGetContactMsg = false
            }

        })

        // On focus loss, text still equal to the chosen contact's name keeps the contact as it is.
        // Any other text drops the contact and rewrites the number without parentheses, dashes,
        // asterisks or whitespace, then runs PhoneUtils.newFormat. Example: "(555) 123-4567"
        // becomes "5551234567" before formatting. A contact with no name is kept, but the field is
        // still reformatted.
        binding.newMessageChoseContactEt.setOnFocusChangeListener { _, b ->
            if (!b) {
                viewModel.contactItemEntity?.let { contactItemBean ->
                    contactItemBean.contact_name?.let {
                        if (binding.number.orEmpty().trim() == it.trim()) {
                            return@setOnFocusChangeListener
                        } else {
                            viewModel.contactItemEntity = null
                        }
                    }
                }
                binding.number =
                        PhoneUtils.newFormat(Regex("[()\\-*\\s]").replace(binding.newMessageChoseContactEt.text.toString(), ""))
            }
        }


        // Posted so it runs once the view is attached. initEnterFragment makes this a one-time
        // step. It focuses the message box when a contact is already set, and the recipient field
        // otherwise.
        binding.newMessageDetailEdit.post {
            //如果是从联系人列表进来，尝试自动弹出键盘获取编辑焦点
            if (viewModel.initEnterFragment) {
                viewModel.initEnterFragment = false
                viewModel.contactItemEntity?.let {
                    DeviceUtil.showSoftInputFromWindow(binding.newMessageDetailEdit)
                } ?: DeviceUtil.showSoftInputFromWindow(binding.newMessageChoseContactEt)
            }
        }
        //底部的编辑框，获取或者失去焦点时， 去获取当前输入框的内容
        binding.newMessageDetailEdit.setOnFocusChangeListener { _, b ->

            if (b) {//底部的短信内容编辑框获得焦点

                // When the message box gains focus, the history for the resolved number is loaded
                // if the number changed, or the existing child is shown again if it did not. With
                // no number, the history is hidden.
                val phoneNumberList: Pair<String?, Boolean> = getPhoneNumber()

                if (isNotEmpty(phoneNumberList.first)) { //有手机号码
                    val phoneNumber = phoneNumberList.first!!
                    //判断是否为输入的系统短信
                    if (PhoneUtils.checkNumberIs9XX(phoneNumber)) {
                        SkipUtil.skipSystemMsgActivity(phoneNumber, binding.content.orEmpty())
                        return@setOnFocusChangeListener
                    }
                    // dstPhoneNumber remembers the last number looked up, so refocusing on the
                    // same number does not query the records again.
                    if (phoneNumber != viewModel.dstPhoneNumber) {//若当前的手机号变化
                        viewModel.dstPhoneNumber = phoneNumber
                        viewModel.getCurrentNumberRecord(phoneNumber)
                    } else {
                        if (messageDetailFragment != null) {
                            viewModel.showMessageRecord = true
                            childFragmentManager.beginTransaction()
                                .show(messageDetailFragment!!).commit()
                        }
                    }
                } else {
                    if (messageDetailFragment != null) {
                        viewModel.showMessageRecord = false
                        childFragmentManager.beginTransaction()
                            .hide(messageDetailFragment!!).commit()
                    }
                }
                //收起图片选择框，清空标记
                binding.clAddPic.visibility = View.GONE
                binding.ivAddImg.isSelected = false
                isSendMMS = false
            }
        }
        // Value 1 means the number is blocked and brings up the warning dialog. Value 2 means it
        // is not blocked. Any other value is ignored.
        viewModel.checkBlockListCallBack.observe(this) {
            when (it) {
                1 -> {  //是黑名单
                    viewModel.showBlockWarnDialog(mContext, getPhoneNumber().first)
                }

                2 -> {  //不是黑名单
                    if (isSendMMS) {
                        // A second tap on the picture button closes the panel again and brings the
                        // keyboard back. Opening the panel hides the keyboard first.
                        binding.ivAddImg.isSelected = !binding.ivAddImg.isSelected
                        if (binding.ivAddImg.isSelected) {
                            if (DeviceUtil.isSoftShowing(requireActivity())) {
                                DeviceUtil.turnOffKeyboard(binding.newMessageDetailEdit)
                            }
                            binding.clAddPic.visibility = View.VISIBLE
                        } else {
                            if (!DeviceUtil.isSoftShowing(requireActivity())) {
                                DeviceUtil.turnOnKeyboard(requireActivity())
                            }
                            binding.clAddPic.visibility = View.GONE
                            isSendMMS = false
                        }
                    } else {
                        sendMsg()
                    }

                }
            }
        }
        // A null record hides the history. The first non-null record creates the child with the
        // record as JSON plus a fromCreateMessage flag and places it in fl_container. Later
        // records are passed to the same child, which is shown again.
        viewModel.messageBeanLiveData.observe(this) { messageEntity ->
            if (null == messageEntity) {//当前数据库中，没有记录，那么新的界面就不能显示发送记录
                if (messageDetailFragment != null) {
                    viewModel.showMessageRecord = false
                    childFragmentManager.beginTransaction()
                        .hide(messageDetailFragment!!).commit()
                }
            } else {
                viewModel.showMessageRecord = true
                val trans = childFragmentManager.beginTransaction()
                if (messageDetailFragment == null) {
                    val bund = Bundle()
                    bund.putString("ContactItemBean", GsonUtil.GsonString(messageEntity))
                    bund.putBoolean("fromCreateMessage",true)
                    messageDetailFragment = MessageDetailsFragment.newInstance(bund)
                    trans.replace(R.id.fl_container, messageDetailFragment!!,MessageDetailsFragment::class.java.name)
                } else {
                    messageDetailFragment!!.resetMessageItemBean(messageEntity)
                    trans.show(messageDetailFragment!!)
                }
                trans.commit()
            }
        }

        // Posted so llMessageList has been measured. The cast assumes flContainer sits in a
        // LinearLayout.
        binding.llMessageList.post {
            //消息记录容器的高度与消息列表区域保持一致
            val params = binding.flContainer.layoutParams as LinearLayout.LayoutParams
            params.height = binding.llMessageList.height
            binding.flContainer.layoutParams = params
        }
    }

    /**
     * The recipient text turns orange only while it matches the chosen contact's name, after
     * trimming. With no contact, no name or a mismatch it is black.
     */
    private fun checkPhoneNumber() {
        viewModel.contactItemEntity?.contact_name?.let {
            if (binding.number.orEmpty().trim() == it.trim()) {
                binding.newMessageChoseContactEt.setTextColor(
                    AppCompatResources.getColorStateList(
                        mContext,
                        R.color.colorFF9100
                    )
                )
            } else {
                binding.newMessageChoseContactEt.setTextColor(
                    AppCompatResources.getColorStateList(
                        mContext,
                        R.color.color000000
                    )
                )
            }
        } ?: run {
            binding.newMessageChoseContactEt.setTextColor(
                AppCompatResources.getColorStateList(
                    mContext,
                    R.color.color000000
                )
            )
        }
    }

    /**
     * @description 拿到这个标识，来判断是否为联系人选择的内容
     * @return Pair 第一个为输入的手机号/联系人名字，第二个为true则是选择的联系人，false为手动输入
     */
    private fun getPhoneNumber(): Pair<String?, Boolean> {
        // Example: a contact named "Ann" with phone "123". The field "Ann" gives ("123", true),
        // and "Ann2" gives (binding.number, false). A matching name with an empty phone falls
        // through to the last return.
        viewModel.contactItemEntity?.let {
            it.contact_name?.let { contactName ->//存在此联系人信息
                if (binding.newMessageChoseContactEt.text.toString().trim() == contactName.trim()) {//正好拿到焦点的editText的显示和当前存储的联系人相吻合

                    val phoneNumber = viewModel.contactItemEntity?.phone_number
                    if (isNotEmpty(phoneNumber)) {//当前联系人电话号码存在
                        return Pair(phoneNumber, true)
                    }
                } else {//EditText和联系人中对存储的格式不一样
                    return Pair(binding.number, false)
                }
            }
        }
        return Pair(binding.number, false)
    }

    /**
     * 联系人传来的实体类
     */
    fun getContactMsg(contactItemEntity: ContactItemEntity) {
        LogTools.w("创建新消息，此时获取到发送给的的号码相关 $contactItemEntity")
        viewModel.contactItemEntity = contactItemEntity
        viewModel.contactItemEntity?.contact_name?.let {
            // Set only when a name is shown. A contact with just a phone number fills the field as
            // if it had been typed.
            viewModel.justGetContactMsg = true

            binding.number = it

        } ?: run {
            binding.number = viewModel.contactItemEntity?.phone_number //没有联系人名字时显示电话号
        }


        checkPhoneNumber()
        // A new non-empty number starts a record lookup. A repeat of the current number just shows
        // the existing history again, if it is hidden.
        viewModel.contactItemEntity?.phone_number?.let {
            if (it.isNotEmpty()) {
                if (it != viewModel.dstPhoneNumber) {//获得的是之前未显示过的手机号
                    viewModel.dstPhoneNumber = it
                    viewModel.getCurrentNumberRecord(it)
                } else {
                    if (messageDetailFragment != null && !viewModel.showMessageRecord) {
                        viewModel.showMessageRecord = true
                        childFragmentManager.beginTransaction()
                            .show(messageDetailFragment!!).commit()
                    }
                }
            }
        }

    }


    /**
     * 发送短信
     * 若为发送短信，则为空
     * 若为发送彩信，则 uri值 将会被赋值
     */
    private fun sendMsg(imgUrl: File? = null, imgPath: Uri? = null) {
        val phoneNumberList = getPhoneNumber() //拿到发送给谁号码
        var changeSlotId = false

        //输入为空不允许点击，此时不会进行网络操作
        if (!isNotEmpty(phoneNumberList.first)) return

        // For numbers starting with "10", when FamilyGroup.checkBBCNSlotIdAvailable is true, the
        // message waits for the dialog. Confirm sends on the second card, and cancel sends
        // nothing.
        if (phoneNumberList.first != null && phoneNumberList.first!!.startsWith("10") && FamilyGroup.checkBBCNSlotIdAvailable()) {//10开头并且副卡可用
            ShowNumberAddCodeDialog.newInstance().show(childFragmentManager, "addNumberCodeDialog",
                object : ShowNumberAddCodeDialog.OnDialogStateChange() {
                    override fun onCancelDialog() {
                        changeSlotId = false
                    }

                    override fun onConfirmDialog() {
                        changeSlotId = true
                        sendMsgAndSkipToMsgDetailsActivity(phoneNumberList, true, imgUrl, imgPath)
                    }
                })
        } else {//此种情况为：非10开头 或者无副卡， 那么直接发送短信
            // In every other case the view model decides whether the second card is used, and the
            // message is sent at once.
            changeSlotId = viewModel.needSlot2CardSend(phoneNumberList.first.orEmpty())
            sendMsgAndSkipToMsgDetailsActivity(phoneNumberList, changeSlotId, imgUrl, imgPath)
        }
    }

    /**
     * @notice imgPath != null 发送彩信
     */
    fun sendMsgAndSkipToMsgDetailsActivity(
        phoneNumberList: Pair<String?, Boolean>, isSlot2Card: Boolean,
        imgUrl: File? = null, imgPath: Uri? = null
    ) {
        //将未处理过的原始手机号传输
        viewModel.getPhoneNumber(phoneNumberList.first.orEmpty()).apply {
            if (format) {
                val pickContact = phoneNumberList.second
                if (imgPath == null) { //发送短信
                    // The card flag maps to slot id 2 or 1. binding.content must be non-null here,
                    // because of the !!.
                    MessageDetailsRepository.sendMsg(number, code, binding.content!!, if (isSlot2Card) 2 else 1)
                    val bund = Bundle()
                    // The same formatted number fills both format_contact_number and displayName.
                    // The bean is passed as JSON under "ContactItemBean", with a "from" tag naming
                    // this screen.
                    val formatNumberDisplay = MessageRepository.getFormatNumberDisplay(number, code)
                    val messageItemViewBean = MessageItemViewBean().apply {
                        contact_number = number
                        country_code = code
                        card_slot_id = if (isSlot2Card) 2 else 1
                        format_contact_number = formatNumberDisplay
                        displayName = formatNumberDisplay
                    }
                    // The contact is attached only when the recipient came from a chosen contact,
                    // as the second element of the pair shows.
                    if (pickContact) {
                        messageItemViewBean.contactEntity = viewModel.contactItemEntity
                    }
                    bund.putString("ContactItemBean", GsonUtil.GsonString(messageItemViewBean))
                    bund.putString("from","CreateMessageFragment")
                    SkipUtil.skipActivity(MessageDetailsActivity::class.java,bund)
                    finish()
                } else {//发送彩信
                    // A picture message is sent through makePic, with the same slot mapping. The
                    // screen closes only after compression succeeds.
                    makePic(this@CreateMessageFragment, imgUrl, imgPath, code, number, if (isSlot2Card) 2 else 1, pickContact)
                }

            }
        }
    }

    /**
     * 压缩选中的图片，压缩完成后逐张发送彩信并跳转到消息详情
     */
    fun makePic(
        fragment: Fragment, file: File?, uri: Uri?, country_code: String?, contact_number: String,
        card_slot_id: Int, isContact: Boolean
    ) {
        // With a null Uri nothing is compressed or sent.
        if (uri != null) {
            val uriList = arrayListOf(uri)
            val mmsImageDir = File(SDCardUtils.getMmsImageDir())
            if (!mmsImageDir.exists()) {
                mmsImageDir.mkdirs()
            }
            var degree = 0f
            // The rotation is read only when a real file path can be found, from picFile or from
            // the Uri. Otherwise the angle stays 0 and no rotation is applied.
            val absolutePath = file?.absolutePath ?: SDCardUtils.getRealFilePath(fragment.requireContext(), uri)
            if (absolutePath != null) {
                degree = PhotoUtils.getPicRotate(uri)
            }
            val sources = ArrayList<UriSource>()
            // Each Uri becomes one UriSource. With a single Uri this is a single source.
            for (item in uriList.toTypedArray().asList()) {
                sources.add(UriSource(item))
            }
            // The builder is tied to the fragment's view lifecycle owner. The launch below runs in
            // that owner's lifecycleScope.
            val compressBuilder = CompressBuilder<Uri, List<File>>(fragment.viewLifecycleOwner, sources)
            compressBuilder.outputDir = SDCardUtils.getMmsImageDir()
            compressBuilder.concurrent = true
            compressBuilder.useDownSample = true
            compressBuilder.compressFormat = Bitmap.CompressFormat.JPEG
            compressBuilder.ignoreSize(500L)
            compressBuilder.compressObserver {
                onSuccess = { fileList ->
                    LogTools.w("上传图片压缩完成 list == $fileList")
                    for (it in fileList) {
                        //按原图的旋转角度修正压缩后的图片
                        if (degree != 0f) {
                            PhotoUtils.rotatePic(it.absolutePath, degree)
                        }
                        // One picture message is sent for each compressed file. Each file is
                        // shared through a FileProvider Uri whose authority is the package name
                        // plus ".fileprovider".
                        MessageDetailsRepository.sendMms(
                            "$contact_number",
                            "$country_code",
                            FileProvider.getUriForFile(
                                BaseApplication.context,
                                DeviceUtil.packageName + ".fileprovider",
                                it
                            ),
                            card_slot_id
                        )
                    }
                    val bund = Bundle()
                    val formatNumberDisplay = MessageRepository.getFormatNumberDisplay(contact_number, country_code)
                    val messageItemViewBean = MessageItemViewBean().apply {
                        this.contact_number = contact_number
                        this.country_code = country_code
                        this.card_slot_id = card_slot_id
                        format_contact_number = formatNumberDisplay
                        displayName = formatNumberDisplay
                    }
                    if (isContact) {
                        // As with text messages, the contact is attached only when isContact is
                        // true, then the details screen opens and this one finishes.
                        messageItemViewBean.contactEntity = viewModel.contactItemEntity
                    }
                    bund.putString("ContactItemBean", GsonUtil.GsonString(messageItemViewBean))
                    bund.putString("from", "CreateMessageFragment")
                    SkipUtil.skipActivity(MessageDetailsActivity::class.java, bund)
                    finish()
                }
                onStart = {}
                onCompletion = {}
                // A compression error is only logged. No message is sent, and the screen stays
                // open.
                onError = { e, _ ->
                    LogTools.e("压缩异常: ${e.localizedMessage}")
                }
            }
            compressBuilder.launch(compressBuilder.lifecycleOwner.lifecycleScope, compressBuilder.observer)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A gallery result needs RESULT_OK and an Intent. Its Uri can still be null, in which case
        // makePic does nothing.
        if (requestCode == SYS_PHOTO_CODE && resultCode == Activity.RESULT_OK && data != null) {//相册
            val uri = data.data
            sendMsg(picFile, uri)
        } else if (requestCode == CAMERA_PHOTO_CODE && resultCode == Activity.RESULT_OK && ::picPath.isInitialized) {//相机照完
            sendMsg(picFile, picPath)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the optional JSON under the key initView reads. With null the arguments are empty
         * and no recipient is prefilled.
         */
        fun newInstance(contactItemEntity:String? = null): CreateMessageFragment {
            val args = Bundle()
            contactItemEntity?.let {
                args.putString("contactItemEntity",it)
            }
            val fragment = CreateMessageFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
