/*
 * A dial-pad screen: a three-column key grid and a list of matching contacts both edit one number
 * held in the view model's phoneTextLiveData. Every key press, paste, external transport or
 * contact pick goes through setPhoneNumber. The observer writes the formatted text into
 * binding.number and, when refreshContact is set, searches contacts. Pressing call strips the
 * formatting, runs a block-list check, and acts on the numeric result that comes back through
 * checkBlockListCallBack. The binding flags gotContact and scrollContact are shared state between
 * the contact list, its scroll listener and the call button.
 */
package com.galrivio.prime.module.view.dial

import android.Manifest
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.callback.FcViewTouchListener
import com.galrivio.prime.callback.PhoneEditInterface
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.databinding.FragmentDialRootBinding
import com.galrivio.prime.module.bean.DialContactBean
import com.galrivio.prime.module.bean.KeyBean
import com.galrivio.prime.module.service.FloatingViewService
import com.galrivio.prime.module.view.dial.adapter.CallNumberContactAdapter
import com.galrivio.prime.module.view.dial.adapter.KeyAdapter
import com.galrivio.prime.module.view.dial.viewModel.DialRootViewModel
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.PermissionUtil
import com.galrivio.prime.utils.PhoneUtils
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.ToastUtils
import com.galrivio.prime.utils.ext.clearNumberOtherCode
import com.galrivio.prime.utils.ext.isNotEmpty

class DialRootFragment : BaseFragment<FragmentDialRootBinding, DialRootViewModel>(), View.OnClickListener {

    /**
     * Lateinit: assigned in initDialAdapter, which initView runs before initListener attaches the
     * item click listener; reversing that order would throw on first access.
     */
    private lateinit var contactAdapter: CallNumberContactAdapter

    /**
     * Nullable, so the key-list observer and rvLayoutStyleReset use safe calls and simply skip it
     * while it is null.
     */
    var keyAdapter: KeyAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_dial_root
    }

    override fun getViewModel(): Class<DialRootViewModel> {
        return DialRootViewModel::class.java
    }

    override fun initData() {
        viewModel.initKey()
        viewModel.liveData
            .observe(this) {
                keyAdapter?.setNewInstance(it)
            }

        viewModel.countryName.observe(this) {
            binding.phoneCountryName.text = it
        }

        // Result 1 shows the intercept warning dialog and result 2 places the call through the
        // parent fragment manager; any other value is ignored.
        viewModel.checkBlockListCallBack.observe(this) { result ->
            when (result) {
                1 -> {
                    viewModel.showInterceptContactWarnDialog(mContext)
                }
                2 -> {
                    viewModel.callPhone(parentFragmentManager)
                }
            }
        }

        // Other screens can clear the board or push a number into it; a pushed number is loaded
        // with contact refresh on.
        SuperLiveDataManager.clearDialBoardNumberLiveData.observeOneOff(this) {
            resetNumber()
        }

        SuperLiveDataManager.transportNumberLiveData.observeOneOff(this) {
            viewModel.setPhoneNumber(it, true)
        }

        binding.etPhoneNumber.setOnClickListener(this)

        // Same hint text that resetNumber restores, so an empty board always shows it in the
        // country label.
        binding.phoneCountryName.text = viewModel.emptyNumberTips
    }

    override fun initView() {
        initDialAdapter()
        binding.click = this
        binding.gotContact = false
        binding.scrollContact = false
        initListener()
    }

    /**
     * An empty number never dials. It loads the cached "cache_number" into the board instead, so a
     * second press dials it. A non-empty number is stored raw in callPhoneNumber, while the
     * cleaned form goes to the block check, whose answer returns asynchronously.
     */
    private fun callPhone(phoneNumber: String) {
        if (TextUtils.isEmpty(phoneNumber)) {
            //号码为空时取缓存的号码
            val cacheNumber: String = SpUtils.CACHE.getString("cache_number") ?: ""
            if (!TextUtils.isEmpty(cacheNumber)) {
                viewModel.setPhoneNumber(cacheNumber, true)
            }
            return
        } else {
            viewModel.callPhoneNumber = phoneNumber
        }
        val clearNumber = phoneNumber.clearNumberOtherCode()
        viewModel.checkNumberBelongBlock(clearNumber)
    }

    private fun initListener() {
        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Keeps the cursor at the end so the text always reads as appended. The country lookup
            // runs on every change, including when the text becomes empty.
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    binding.etPhoneNumber.setSelection(s.length)
                }
                val str: String = s?.toString() ?: ""
                viewModel.checkNumberCountry(str)
            }

        })
        // Pasted text goes through the view model rather than straight into the field, so it gets
        // the same formatting and contact search as typed digits.
        binding.etPhoneNumber.setOldTextInterface(object : PhoneEditInterface {
            override fun setPasteText(pasteText: String) {
                viewModel.setPhoneNumber(pasteText, true)
            }
        })
        //手机号格式化
        viewModel.phoneTextLiveData
            .observe(this) {
                val number = it.number
                if (number.isNotEmpty()) {
                    binding.number = format(number)
                } else {
                    binding.number = ""
                }

                // A false refreshContact (used when a contact is picked) skips the search, so the
                // list does not reopen for the chosen number.
                if (!it.refreshContact) {
                    return@observe
                }
                //根据数字查联系人
                if (number.length >= 3 && viewModel.contactPermission) {
                    viewModel.searchNumberFromContact(number)
                } else {
                    if (binding.gotContact == true) {
                        binding.gotContact = false
                        binding.scrollContact = false
                    }
                }
            }

        viewModel.numberBelongContactLiveData
            .observe(this) {
                // An empty result hides the list and clears the scroll flag. Matches replace the
                // list data and jump back to the top.
                if (it.isEmpty()) {
                    binding.gotContact = false
                    binding.scrollContact = false
                } else {
                    contactAdapter.setNewInstance(it.toMutableList())
                    binding.rvLike.scrollToPosition(0)
                    binding.gotContact = true
                }
            }

        // Picking a contact closes the list and loads format_number, or else country_code joined
        // to phone_number. It passes false so that no new search starts.
        contactAdapter.setOnItemClickListener { adapter, view, position ->
            binding.gotContact = false
            binding.scrollContact = false
            val item = adapter.data[position]
            val bean: DialContactBean = item as DialContactBean
            val entity = bean.entity
            val formatNumber = entity.format_number
            viewModel.setPhoneNumber(
                formatNumber ?: (entity.country_code + entity.phone_number),
                false
            )
        }

        binding.rvLike.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any scroll-state change while matches are shown sets scrollContact. The next
                // call press then only clears the flag instead of dialing (see onClick).
                if (((binding.scrollContact != true) && binding.gotContact == true)) {
                    binding.scrollContact = true
                }
            }
        })


        // A change of Constant.GROUP_ID clears the board, but only if a number is present.
        Constant.GROUP_ID
            .observe(this) {
                val number = viewModel.phoneTextLiveData.value?.number ?: ""
                if (!TextUtils.isEmpty(number)) {
                    resetNumber()
                }
            }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.phone_call -> {
                // The first press after scrolling the contact list only closes the scroll state; a
                // second press is needed to dial.
                if (binding.scrollContact == true) {
                    binding.scrollContact = false
                    return
                }
                if (FloatingViewService.Companion.startFloating) {
                    ToastUtils.showShort(ResourcesUtils.getString(R.string.calling_not_restart))
                    return
                }
                // The record-permission notice always runs first. On Android 12 (S) and later, the
                // call-permission notice is chained before dialing.
                DialRootViewModel.showRecordPermissionNoticeDialog {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        DialRootViewModel.showCallPermissionNoticeDialog {
                            gotoCallPhone()
                        }
                    } else {
                        gotoCallPhone()
                    }
                }
            }

            R.id.et_phone_number -> {
                binding.etPhoneNumber.requestFocus()
                // The field takes focus but not touch-mode focus.
                binding.etPhoneNumber.isFocusable = true
                binding.etPhoneNumber.isFocusableInTouchMode = false
            }
        }
    }

    //跳转拨打电话
    fun gotoCallPhone() {
        // The SIP-record flag is reset before every outgoing attempt, even if the number later
        // turns out empty.
        SpUtils.CACHE.putBoolean("sp_out_calling_is_has_sip_record", false)
        val number = binding.number
        // Undoes the display formatting: spaces, hyphens and parentheses are removed, so "(138)
        // 0013-8000" becomes "13800138000".
        val callNumber = if (!TextUtils.isEmpty(number)) {
            number?.replace(" ", "")?.replace("-", "")?.replace("(", "")
                ?.replace(")", "")
        } else {
            ""
        }
        callPhone(callNumber ?: "")
    }

    private fun initDialAdapter() {
        val layoutManager = GridLayoutManager(context, 3)
        binding.phoneKeys.layoutManager = layoutManager
        keyAdapter = KeyAdapter(object : FcViewTouchListener<KeyBean> {
            override fun down(t: KeyBean) {

            }

            // The "-" key deletes the last character, and does nothing on an empty number. Any
            // other key appends its name, so "12" plus key "3" gives "123".
            override fun down(v: View, t: KeyBean) {
                val numberOld = viewModel.phoneTextLiveData.value?.number ?: ""
                if (TextUtils.equals(t.name, "-")) {
                    if (numberOld.isNotEmpty()) {
                        //删除最后一位字符
                        val newNumber =
                            numberOld.substring(0, numberOld.length - 1)
                        viewModel.setPhoneNumber(newNumber, true)
                    }
                } else {
                    val newNumber = numberOld
                        .plus(t.name)
                    viewModel.setPhoneNumber(newNumber, true)
                }
            }

            override fun upOrCancel(v: View, t: KeyBean) {

            }

            // A long press on "-" clears the whole number. On any other key it appends childName
            // if the key has one; keys without childName do nothing.
            override fun longClick(v: View, t: KeyBean) {
                if (TextUtils.equals(t?.name, "-")) {
                    val numberOld = viewModel.phoneTextLiveData.value?.number ?: ""
                    if (!TextUtils.isEmpty(numberOld)) {
                        resetNumber()
                        //长按删除键清空
                    }
                } else if (!TextUtils.isEmpty(t?.childName)) {
                    val numberOld = viewModel.phoneTextLiveData.value?.number ?: ""
                    val newNumber =
                        numberOld.plus(t?.childName)
                    //长按追加按键的子字符
                    viewModel.setPhoneNumber(newNumber, true)
                }
            }

        })
        // The contact list starts empty and is filled only by numberBelongContactLiveData.
        binding.phoneKeys.adapter = keyAdapter

        //初始化联系人信息
        contactAdapter = CallNumberContactAdapter(arrayListOf())
        val linearLayout = LinearLayoutManager(context)
        binding.rvLike.layoutManager = linearLayout
        binding.rvLike.adapter = contactAdapter
    }


    /**
     * Spaces are removed before reformatting so that an already formatted value is formatted from
     * its bare characters.
     */
    private fun format(s: String): String {
        return PhoneUtils.newFormat(s.replace(" ", ""))
    }

    /**
     * Clears the binding text and the view model number (with refresh, which closes the contact
     * list), then restores the hint label.
     */
    private fun resetNumber() {
        binding.number = ""
        viewModel.setPhoneNumber("", true)
        binding.phoneCountryName.text = viewModel.emptyNumberTips

    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            // The layout adjustment runs once, guarded by firstJumpDialFragment. If the key grid
            // is not measured yet (height 0), it is posted to run after layout. The contacts
            // permission is re-read on every resume.
            if (viewModel.firstJumpDialFragment) {
                viewModel.firstJumpDialFragment = false
                if (binding.phoneKeys.height == 0) {
                    binding.phoneKeys.post {
                        rvLayoutStyleReset()
                    }
                } else {
                    rvLayoutStyleReset()
                }
            }
        }
        viewModel.contactPermission = PermissionUtil.isGranted(Manifest.permission.READ_CONTACTS)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Same one-time layout check as onResume, but only when the fragment becomes visible while
        // already resumed; onResume skips hidden fragments.
        if (!hidden && isResumed) {
            if (viewModel.firstJumpDialFragment) {
                viewModel.firstJumpDialFragment = false
                if (binding.phoneKeys.height == 0) {
                    binding.phoneKeys.post {
                        rvLayoutStyleReset()
                    }
                } else {
                    rvLayoutStyleReset()
                }
            }
        }
        if (!hidden) {
            viewModel.contactPermission = PermissionUtil.isGranted(Manifest.permission.READ_CONTACTS)
        }
    }

    /**
     * Compares screen Y positions. If the country label's bottom plus 30dp reaches the top of the
     * keys, the call views are hidden. If the label's bottom alone passes the keys' top, the head
     * view is also hidden and each key row is shrunk to a quarter of the converted 288 (three 96
     * rows).
     */
    private fun rvLayoutStyleReset() {
        // Without a measured grid the positions are meaningless, so nothing is changed.
        if (binding.phoneKeys.height == 0) {
            return
        }
        val keysLocation = IntArray(2)
        binding.phoneCountryName.getLocationOnScreen(keysLocation)
        val countryNameTop = keysLocation[1]
        binding.phoneKeys.getLocationOnScreen(keysLocation)
        val phoneKeysTop = keysLocation[1]
        if (countryNameTop + binding.phoneCountryName.height + DeviceUtil.dip2px(30f) > phoneKeysTop) {
            binding.viewCallBottom.visibility = View.GONE
            binding.viewCall.visibility = View.GONE
            if (countryNameTop + binding.phoneCountryName.height > phoneKeysTop) {
                binding.viewHead.visibility = View.GONE
                //空间不足时缩小按键高度
                val height = DeviceUtil.dip2px(96f * 3f) / 4
                keyAdapter?.miniDisplayItemHeight = height
            }
        }
    }


    companion object {
        /**
         * Plain constructor; no arguments are passed in, since all state comes from the view model
         * and shared live data.
         */
        fun newInstance(): DialRootFragment {
            return DialRootFragment()
        }
    }
}
