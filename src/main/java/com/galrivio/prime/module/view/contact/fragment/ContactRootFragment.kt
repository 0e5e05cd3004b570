/*
 * Shows the phone's contacts in a searchable list, with an app-bar title that shrinks and centres
 * as the bar collapses, and placeholder views for a missing READ_CONTACTS permission or an empty
 * search. initView builds the adapter, the listeners and the title animation. initData observes
 * the view model: each contactSearchLiveData list goes to viewModel.transformEntity, and each
 * contactLiveData list fills the adapter and decides whether the empty-search view shows. Typing
 * in the search box calls viewModel.searchContact, and refreshLiveData attaches or detaches the
 * search observer. On resume, on becoming visible and on return from the create or edit contact
 * screens, the fragment checks the permission and reloads contacts through getPhoneAllContact.
 */
package com.galrivio.prime.module.view.contact.fragment

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.databinding.FragmentContactBinding
import com.galrivio.prime.module.bean.ContactRootBean
import com.galrivio.prime.module.db.entity.ContactItemEntity
import com.galrivio.prime.module.db.repository.ContactItemRepository
import com.galrivio.prime.module.view.contact.adapter.ContactsAdapter
import com.galrivio.prime.module.view.contact.model.ContactRootViewModel
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.PermissionUtil
import com.galrivio.prime.utils.PhoneContactsUtils
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.utils.ext.isNotEmpty
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.abs

class ContactRootFragment : BaseFragment<FragmentContactBinding, ContactRootViewModel>(), View.OnClickListener
{
    // Stays null until showLackContactPermissionView inflates the vs_permission stub. An inflated
    // ViewStub leaves the hierarchy, so this field is the only handle kept to the placeholder
    // afterwards.
    private var lessPermissionView: View? = null
    private var searchNothingView: View? = null
    lateinit var manager: LinearLayoutManager
    // The title's left padding, read once before any offset change. It is the fixed start point of
    // the horizontal interpolation; reading the live padding inside the listener would compound
    // each step.
    private var initPadding = 0

    // Request codes for startActivityForResult; onActivityResult reloads contacts for either one.
    private val createContactCode = 11
    private val editContactCode = 12

    private lateinit var adapter: ContactsAdapter

    override fun getLayoutId(): Int = R.layout.fragment_contact
    override fun getViewModel(): Class<ContactRootViewModel>? = ContactRootViewModel::class.java


    override fun initView()
    {
        binding.click = this
        setAdapter()
        initListener()
        // Must run before the offset listener first rewrites the title padding, or the captured
        // value would already be shifted.
        initPadding = binding.tvTitle.paddingLeft
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, v ->

            val totalScroll: Int = appBarLayout.totalScrollRange
            val currentScroll = abs(v)

            // ratio is 0 when fully expanded and 1 when fully collapsed; for example, a
            // totalScrollRange of 200 and an offset of -100 give 0.5.
            val ratio = currentScroll * 1f / totalScroll
            // Text size goes from 34 at ratio 0 to 18 at ratio 1, so 26 at ratio 0.5.
            binding.tvTitle.textSize = 34f - 16 * ratio
            // Measured after the size change, so the width matches the text as it is now drawn.
            val ellipsizeWidth = binding.tvTitle.paint.measureText(ResourcesUtils.getString(R.string.mail_list))
            // Height of the text area without padding, falling back to the full view height if the
            // calculation throws.
            val titleHeight: Int = try
            {
                binding.tvTitle.height - (binding.tvTitle.totalPaddingTop + binding.tvTitle.totalPaddingBottom)
            }
            catch (e: Exception)
            {
                binding.tvTitle.height
            }

            // The left padding moves from initPadding at ratio 0 to DeviceUtil.width / 2 minus
            // half the text width at ratio 1, which centres the title horizontally. The top
            // padding grows from dip2px(45f) by half of (dip2px(45f) + titleHeight) times ratio.
            binding.tvTitle.setPadding(
                initPadding + ((DeviceUtil.width / 2f - ellipsizeWidth / 2f - initPadding) * ratio).toInt(),
                (DeviceUtil.dip2px(45f) + (DeviceUtil.dip2px(45f) + titleHeight) / 2 * ratio).toInt(),
                0, 0)

            // Only the fully collapsed position switches the title to normal weight and hides the
            // logo; any partial offset keeps it bold with the logo shown.
            if (currentScroll == totalScroll)
            {
                binding.tvTitle.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.ivCompanyLogo.visibility = View.GONE
            }
            else
            {
                binding.tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.ivCompanyLogo.visibility = View.VISIBLE
            }
        })
    }

    override fun initData()
    {
        //是否拥有通讯录权限
        val isGranted = PermissionUtil.isGranted(Manifest.permission.READ_CONTACTS)

        binding.isShowDeleteIcon = false
        binding.lackPermission = false
        binding.searchNothing = false

        // Without the permission, the stored contact entries are cleared through the repository.
        if (!isGranted)
        {
            ContactItemRepository.clearDB()
        }

        //滚动触发
        viewModel.scrollPosition.observe(this, Observer<Int?> { item -> manager.scrollToPositionWithOffset(item ?: 0, 0) })
        viewModel.contactLiveData.observe(this, Observer {
            LogTools.w("获取到联系人的数据，数量: ${it.size}")
            // An empty result shows the empty-search view only when there is search text; with a
            // blank query it hides that view instead.
            if (it.isEmpty())
            {
                if (!TextUtils.isEmpty(binding.searchContent))
                {
                    showSearchNotingView()
                }
                else
                {
                    binding.searchNothing = false
                    searchNothingView?.visibility = View.GONE
                }
            }
            else
            {
                binding.searchNothing = false
                searchNothingView?.visibility = View.GONE
            }
            // The list is handed over in every case, so an empty result also clears the adapter.
            adapter.setList(it)

        })

        //开启搜索观察
        viewModel.contactSearchLiveData.observe(this, contactSearchObserver)

        //刷新通讯录
        viewModel.refreshLiveData.observe(this, Observer<Boolean> { refresh ->
            if (refresh)
            {
                viewModel.contactSearchLiveData.observe(this, contactSearchObserver)
            }
            else if (viewModel.contactSearchLiveData.hasObservers())
            {
                viewModel.contactSearchLiveData.removeObserver(contactSearchObserver)
            }
        })
    }

    //设置联系人列表Item点击跳转
    private fun setAdapter()
    {
        manager = LinearLayoutManager(mActivity)
        // Created with no data; only clicks on the item_contact_name child view reach the listener
        // below.
        adapter = ContactsAdapter(null)
        adapter.addChildClickViewIds(R.id.item_contact_name)
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            val contactChildItem = baseQuickAdapter.data[i] as ContactRootBean
            // Opens the detail screen with editContactCode, so returning from it triggers a reload
            // in onActivityResult.
            SkipUtil.skipContactDetailActivity(mFragment, mActivity, contactChildItem.entity, editContactCode)
        }

        binding.sysContactRv.layoutManager = manager
        binding.sysContactRv.adapter = adapter
    }

    /**
     * 1、权限监听
     */
    private fun checkNotificationContactDialog(hasClick:Boolean)
    {

        //是否拥有通讯录权限
        val isGranted = PermissionUtil.isGranted(Manifest.permission.READ_CONTACTS)
        LogTools.w("联系人权限： $isGranted")

        if (isGranted)
        {
            lessPermissionView?.visibility = View.GONE
            //拥有联系人权限，则进行刷新联系人列表操作
            viewModel.searchContact(binding.searchContent)
            binding.lackPermission = false
        }
        else
        {
            //显示缺少通讯录权限UI
            showLackContactPermissionView()
            binding.lackPermission = true
            //hasClick: true  由点击操作进入
            if (viewModel.firstOpenContacts ||  hasClick)
            {
                //显示需要权限提示框
                viewModel.showPermissionDialog()

                ContactRootViewModel.showContactPermissionNoticeDialog(!viewModel.firstOpenContacts){
                    //隐藏没权限页面并刷新联系人
                    binding.lackPermission = false
                    lessPermissionView?.visibility = View.GONE

                    viewModel.searchContact(binding.searchContent)
                }
            }
        }

    }

    /**
     * 2、获取真实的联系人的状况
     */
    private fun getHideChangeSystemContact()
    {
        val isGranted = PermissionUtil.isGranted(Manifest.permission.READ_CONTACTS)
        if (isGranted)
        {
            viewModel.getPhoneAllContact()
        }
    }
    //显示没有导入通讯录页面
    private fun showLackContactPermissionView()
    {
        // The stub is inflated once; later calls keep the existing view as it is.
        if (lessPermissionView == null)
        {
            val permissionView = view?.findViewById<ViewStub>(R.id.vs_permission)
            permissionView?.apply {
                val inflate = this.inflate()
                lessPermissionView = inflate.findViewById(R.id.cl_contact_main)
                val content = inflate.findViewById<TextView>(R.id.tv_contact_content)
                content.text = viewModel.notImportContactTips
                inflate.findViewById<Button>(R.id.bt_import_contact)?.apply {
                    setOnClickListener{
                        // The import button repeats the permission check as a click, so the notice
                        // dialog is shown.
                        checkNotificationContactDialog(true)
                    }
                }
            }
        }
    }

    //将搜索到的联系人转换为列表数据
    val contactSearchObserver = Observer<List<ContactItemEntity>> { list ->
        viewModel.transformEntity(list)
    }

    //显示搜索结果为空页面
    private fun showSearchNotingView()
    {
        // The stub inflation, the button listener and the styled text are set up only on the first
        // call.
        if (searchNothingView == null)
        {

            val permissionView = view?.findViewById<ViewStub>(R.id.vs_search_nothing)
            permissionView?.apply {
                val inflate = this.inflate()
                searchNothingView = inflate.findViewById(R.id.cl_contact_main)
            }

            searchNothingView?.findViewById<Button>(R.id.bt_research_contact)?.apply {
                setOnClickListener {
                    viewModel.searchContact(binding.searchContent)
                }
            }

            val contactContent = searchNothingView?.findViewById<TextView>(R.id.tv_contact_title)


            // The message is left + " 0 " + right. spanStart is left.length + 1, the index of the
            // digit, and the exclusive end is one past it. For example, with a 5-character left
            // part the span covers [6, 7), so only the "0" is coloured.
            val resultNumber = ResourcesUtils.getString(R.string.contacts_search_nothing_content_left) + " 0 " +
                    ResourcesUtils.getString(R.string.contacts_search_nothing_content_right)

            val spannableString = SpannableString(resultNumber)

            val spanStart = ResourcesUtils.getString(R.string.contacts_search_nothing_content_left).length + 1
            val spanLast = ResourcesUtils.getString(R.string.contacts_search_nothing_content_left).length + 2

            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#FFC909")),
                spanStart,
                spanLast,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            contactContent?.text = spannableString
        }
        // Runs on every call, so the view is shown again after being hidden by a non-empty result.
        searchNothingView?.visibility = View.VISIBLE
        binding.searchNothing = true
        val contactTitle = searchNothingView?.findViewById<TextView>(R.id.item_contact_title)
        val editContent = binding.sysContactSearch.text?.toString()

        // The letter header shows only when the search box holds text.
        contactTitle?.visibility = if(isNotEmpty(editContent))View.VISIBLE else View.GONE

        // The uppercased pinyin of the query supplies the header letter; a leading digit is shown
        // as "#" instead.
        val py = PhoneContactsUtils.getPinYin(editContent ?: "")
        var indexString = py?.uppercase(Locale.ROOT)
        if(contactTitle != null){
            indexString = indexString?.substring(0,1)
            if (indexString != null && Pattern.compile("^\\d$").matcher(indexString).matches()) {
                indexString = "#"
            }
            contactTitle.text = indexString
        }
    }

    private fun initListener()
    {
        // Picking a letter on the index bar passes the adapter's current items and that index to
        // the view model.
        binding.sysContactsWsb.setOnSelectIndexItemListener { index ->
            viewModel.locationIndex(adapter.data, index)
        }

        //搜索监听
        binding.sysContactSearch.addTextChangedListener(object : TextWatcher
        {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int)
            {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
            {
            }

            // Each edit toggles the delete icon and runs a new search with the full text.
            override fun afterTextChanged(s: Editable)
            {
                binding.isShowDeleteIcon = !TextUtils.isEmpty(s.toString())
                viewModel.searchContact(s.toString())
            }
        })

        binding.sysContactRv.addOnScrollListener(object : RecyclerView.OnScrollListener()
        {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int)
            {
                super.onScrollStateChanged(recyclerView, newState)
                // Any scroll state change while the search box has focus hides the keyboard and
                // drops focus.
                if (binding.sysContactSearch.hasFocus())
                {
                    DeviceUtil.turnOffKeyboard(binding.sysContactSearch)
                    binding.sysContactSearch.clearFocus()
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        // Both create and edit returns reload contacts, whatever the result code.
        if (requestCode == createContactCode || requestCode == editContactCode)
        {
            getHideChangeSystemContact()
        }
    }

    override fun onClick(v: View)
    {
        when (v.id)
        {
            R.id.iv_add_msg ->
            {
                //通讯录添加联系人
                //是否拥有通讯录权限
                val isGranted = PermissionUtil.isGranted(Manifest.permission.READ_CONTACTS)
                if (isGranted)
                {
                    // Failures to start the create-contact intent are caught and their stack trace
                    // printed, so the tap does nothing instead of crashing.
                    try
                    {
                        mFragment.startActivityForResult(
                            PhoneContactsUtils.returnCreateContactIntent(null),
                            createContactCode
                        )
                    }
                    catch (e: Exception)
                    {
                        e.printStackTrace()
                    }
                }
                else
                {
                    checkNotificationContactDialog(true)
                }
            }
            R.id.sys_contact_delete ->
            {
                // Clears the bound search text.
                binding.searchContent = ""
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean)
    {
        super.onHiddenChanged(hidden)
        // Acts only when the fragment becomes shown while resumed; it refreshes the permission
        // flag, reloads contacts and then rechecks without counting as a click.
        if (!hidden && isResumed)
        {
            binding.lackPermission = !PermissionUtil.isGranted(Manifest.permission.READ_CONTACTS)
            getHideChangeSystemContact()
            //检查系统通讯录状态
            checkNotificationContactDialog(false)
        }
    }

    override fun onResume()
    {
        super.onResume()
        // If the permission was granted while away, the placeholder is hidden here; the reload
        // below then fetches contacts.
        if (binding.lackPermission == true && PermissionUtil.isGranted(Manifest.permission.READ_CONTACTS))
        {
            lessPermissionView?.visibility = View.GONE
            binding.lackPermission = false
        }
        getHideChangeSystemContact()
        DeviceUtil.turnOffKeyboard(binding.sysContactSearch)
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }
}
