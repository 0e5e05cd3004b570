/*
 * Shows a searchable contact list and passes the contact the user picks to the host activity.
 * Typing in the search field, resuming, becoming visible again and activity results all call
 * viewModel.searchContact. The contactLiveData observer in initData then fills the adapter and
 * switches between the list and the empty-search view. Tapping a name either asks the view model
 * to look up entries by contact id or passes the row on directly, and both paths end in
 * getClickItemContact. adapter and manager are lateinit and are set in setAdapter, so the
 * observers that use them depend on initView having run.
 */
package com.galrivio.prime.module.view.contact.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.databinding.FragmentChooseContactBinding
import com.galrivio.prime.module.bean.ContactRootBean
import com.galrivio.prime.module.db.entity.ContactItemEntity
import com.galrivio.prime.module.view.contact.adapter.ContactsAdapter
import com.galrivio.prime.module.view.contact.model.ContactRootViewModel
import com.galrivio.prime.module.view.message.CreateMessageActivity
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.GsonUtil
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.PermissionUtil
import com.galrivio.prime.utils.PhoneContactsUtils
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.widget.dialog.ShowChoosePhoneNumberDialog
import java.util.Locale

class ChooseContactFragment : BaseFragment<FragmentChooseContactBinding, ContactRootViewModel>(),
    View.OnClickListener {
    /**
     * Inflated from the ViewStub on the first empty search result and null until then, so every
     * use goes through ?.
     */
    private var searchNothingView: View? = null
    private lateinit var adapter: ContactsAdapter
    /**
     * The search LiveData currently observed, kept so initData can detach contactSearchObserver
     * from it when the view model offers a different one.
     */
    private var contactSearchSource: LiveData<List<ContactItemEntity>>? = null
    /**
     * Search results go to transformEntity, not to the adapter; only the contactLiveData observer
     * fills the list.
     */
    private val contactSearchObserver = Observer<List<ContactItemEntity>> { viewModel!!.transformEntity(it) }
    /**
     * Request codes checked in onActivityResult; a result for either one reruns the current
     * search.
     */
    private val createContactCode = 11
    private val editContactCode = 12
    lateinit var manager: LinearLayoutManager

    /**
     * Reruns the current search. Without READ_CONTACTS it first empties the adapter, so rows from
     * an earlier load do not stay visible.
     */
    @SuppressLint("CheckResult")
    private fun getHideChangeSystemContact() {
        if (PermissionUtil.isGranted(Manifest.permission.READ_CONTACTS)) {
            viewModel!!.searchContact(binding!!.searchContent)
        } else {
            adapter.setNewInstance(ArrayList())
            viewModel!!.searchContact(binding!!.searchContent)
        }
    }

    private fun initListener() {
        // The side index passes the selected letter and the adapter's current rows to
        // locationIndex; the list itself moves only when scrollPosition emits.
        binding!!.sysContactsWsb.setOnSelectIndexItemListener { s ->
            viewModel!!.locationIndex(adapter.data, s)
        }
        viewModel!!.scrollPosition.observe(this) {
            // A null position scrolls to the first row, and offset 0 aligns the row with the top
            // edge.
            manager.scrollToPositionWithOffset(
                it ?: 0, 0
            )
        }
        // Each edit reruns the search with the full text and shows the delete button only while
        // the field holds text.
        binding!!.sysContactSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s.toString())) {
                    binding!!.isShowDelete = false
                } else {
                    binding!!.isShowDelete = true
                }
                viewModel!!.searchContact(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    private fun setAdapter() {
        manager = LinearLayoutManager(mActivity)
        adapter =
            ContactsAdapter(null)
        // Only taps on the name view reach the child-click listener below.
        adapter.addChildClickViewIds(R.id.item_contact_name)
        adapter.setOnItemChildClickListener { _, v, position ->
            val data: Any = adapter.data[position]
            // A row with a contact_id is looked up by id, and the result comes back through
            // contactIdSearchLiveData into getClickItemContact. Without an id, only the tapped
            // row is passed on directly.
            val id = (data as ContactRootBean).entity.contact_id
            if (id != null) {
                viewModel!!.searchContactId(id)
            } else {
                getClickItemContact(listOf(data.entity))
            }
        }
        binding!!.sysContactRv.layoutManager = manager
        binding!!.sysContactRv.adapter = adapter
    }

    private fun showSearchNotingView() {
        // A ViewStub can inflate only once, so the view, its retry button and the highlighted
        // message are set up on the first call only; later calls just show it again.
        if (searchNothingView == null) {
            val viewStub = this.view?.findViewById<ViewStub>(R.id.vs_search_nothing)
            if (viewStub != null) {
                val inflate = viewStub.inflate()
                searchNothingView = inflate.findViewById(R.id.cl_contact_main)
            }
            // The retry button searches again with the text currently bound to searchContent.
            val reSearchContact = searchNothingView?.findViewById<Button?>(R.id.bt_research_contact)
            reSearchContact?.setOnClickListener { v: View? ->
                viewModel!!.searchContact(
                    binding!!.searchContent
                )
            }
            val view = searchNothingView?.findViewById<TextView?>(R.id.tv_contact_title)
            val contentString = ResourcesUtils.getString(R.string.contacts_search_nothing_content_left) + " 0 " + ResourcesUtils.getString(
                R.string.contacts_search_nothing_content_right
            )
            // highlight the "0" between the left and right texts
            val spannable = SpannableString(contentString)
            // The span runs from the left text's length plus 1 to plus 2. For example, with a
            // 5-character left text the content is left, space, "0", space, right, and indices 6
            // to 7 cover just the "0".
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#FFC909")),
                ResourcesUtils.getString(R.string.contacts_search_nothing_content_left).length + 1,
                ResourcesUtils.getString(R.string.contacts_search_nothing_content_left).length + 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view?.text = spannable
        }
        searchNothingView?.visibility = View.VISIBLE
        binding!!.searchNothing = true
        // The letter title shows only while the search field has text. Its value is the first
        // character of getPinYin's result for the query, upper-cased.
        val title = searchNothingView?.findViewById<TextView?>(R.id.item_contact_title)
        title?.visibility =
            if (binding!!.sysContactSearch.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
        val upperCase =
            PhoneContactsUtils.getPinYin(binding!!.sysContactSearch.text.toString())?.uppercase(Locale.getDefault())
        title?.text = upperCase?.substring(0, 1)
    }

    /**
     * Null or empty input does nothing. A single entry goes straight to the host activity. Several
     * entries are serialized to JSON for ShowChoosePhoneNumberDialog, and only the entry chosen
     * there is forwarded. In both cases the list scrolls back to the top, and a host other than
     * CreateMessageActivity receives nothing.
     */
    fun getClickItemContact(entities: List<ContactItemEntity>?) {
        if (!entities.isNullOrEmpty()) {
            if (entities.size == 1) {
                if (mActivity is CreateMessageActivity) {
                    (mActivity as CreateMessageActivity).changeFragment(entities[0])
                }
                binding!!.sysContactRv.scrollToPosition(0)
            } else {
                val gsonString = GsonUtil.GsonString(
                    entities
                )
                // If serialization returns null, no dialog opens and nothing is forwarded.
                if (gsonString != null) {
                    val entitys = ShowChoosePhoneNumberDialog.newInstance(gsonString)
                    entitys.show(parentFragmentManager, "", object : ShowChoosePhoneNumberDialog.OnDialogStateChange() {
                        override fun onChooseNumber(contactItemEntity: ContactItemEntity) {
                            if (mActivity is CreateMessageActivity) {
                                (mActivity as CreateMessageActivity).changeFragment(contactItemEntity)
                            }
                            binding!!.sysContactRv.scrollToPosition(0)
                        }
                    })
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_choose_contact

    override fun getViewModel(): Class<ContactRootViewModel> = ContactRootViewModel::class.java

    override fun initData() {
        viewModel!!.contactLiveData.observe(this) {
            LogTools.w("获取到联系人的数据，数量: " + it.size)
            if (it.isEmpty()) {
                //搜索的内容不为空，展示没有搜到内容的view，否则展示空界面
                if (!TextUtils.isEmpty(binding?.searchContent)) {
                    showSearchNotingView()
                } else {
                    binding?.searchNothing = false
                    searchNothingView?.visibility = View.GONE
                }
            } else {
                //有数据时 设置为false
                binding?.searchNothing = false
                searchNothingView?.visibility = View.GONE
            }
            // The list is replaced in every case, so an empty result also clears the rows shown
            // before it.
            adapter.setList(it)
        }

        contactSearchSource = viewModel!!.contactSearchLiveData
        contactSearchSource!!.observe(this, contactSearchObserver)
        // The emitted value is ignored; the emission only triggers a comparison between the view
        // model's current search LiveData and the one being observed.
        viewModel!!.refreshLiveData.observe(this) {
            // searchContact replaces contactSearchLiveData with a new query, which delivers only
            // once observed; the previous query is no longer followed.
            if (viewModel!!.contactSearchLiveData !== contactSearchSource) {
                // Detaching before observing the new source means only one query feeds
                // transformEntity at a time.
                contactSearchSource!!.removeObserver(contactSearchObserver)
                contactSearchSource = viewModel!!.contactSearchLiveData
                contactSearchSource!!.observe(this, contactSearchObserver)
            }
        }
        // Results of searchContactId from a name tap arrive here. One entry is forwarded directly,
        // and several open the chooser.
        viewModel!!.contactIdSearchLiveData.observe(this) {
            getClickItemContact(it)
        }
    }

    override fun initView() {
        binding!!.click = (this)
        // setAdapter runs before initListener so that manager exists if the scrollPosition
        // observer receives a stored value as soon as it is registered.
        setAdapter()
        initListener()
        binding!!.isShowDelete = false
        // 当前是否是没有通信录权限
        binding!!.lackPermission = false
        // 是否是搜索未结果
        binding!!.searchNothing = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are ignored.
        if (requestCode == createContactCode || requestCode == editContactCode) {
            // 刷新通讯录
            viewModel!!.searchContact(binding!!.searchContent)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.title_bar_left_iv -> mActivity.onBackPressed()
            // The delete button only clears the bound search text; other ids do nothing.
            R.id.sys_contact_delete -> binding!!.searchContent = ""
            else -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The list reloads only when the fragment becomes visible while resumed; a fragment shown
        // before resuming waits for onResume.
        if (!hidden) {
            if (isResumed) {
                getHideChangeSystemContact()
            }
        }

        // The keyboard is closed both when showing and when hiding.
        DeviceUtil.turnOffKeyboard(binding!!.sysContactSearch)
    }

    override fun onResume() {
        super.onResume()
        // While visible, the fragment searches once directly and again through
        // getHideChangeSystemContact, and it resets lackPermission. A hidden fragment skips both
        // but still closes the keyboard.
        if (!isHidden) {
            viewModel!!.searchContact(binding!!.searchContent)
            binding!!.lackPermission = false

            getHideChangeSystemContact()
        }
        DeviceUtil.turnOffKeyboard(binding!!.sysContactSearch)
    }
}
