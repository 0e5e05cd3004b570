/*
 * Shows the list of intercepted messages in a RecyclerView backed by MessageAdapter, with its data
 * supplied by InterceptRecordViewModel through LiveData. initView reads the FROM_HOME argument,
 * builds the adapter with a loading placeholder and switches off refresh and load-more. initData
 * starts a message load, fetches the network block list and observes four LiveData streams. These
 * either show the empty layout, request another message load, or push full or per-position updates
 * into the adapter. A tap opens a group or detail screen, a long press opens a follow-finger menu
 * whose delete or unblock choice goes back to the view model, and onResume reloads when the
 * contacts permission changes.
 */
package com.galrivio.prime.module.view.message

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.databinding.FragmentInterceptMessageBinding
import com.galrivio.prime.module.bean.MessageItemViewBean
import com.galrivio.prime.module.db.repository.BlockListRepository
import com.galrivio.prime.module.db.repository.ContactItemRepository
import com.galrivio.prime.module.view.message.adapter.MessageAdapter
import com.galrivio.prime.module.view.message.viewModel.InterceptRecordViewModel
import com.galrivio.prime.utils.GsonUtil
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.MemberGroupTools
import com.galrivio.prime.utils.PermissionUtil
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.widget.followfingermenu.FollowFingerMenu
import com.galrivio.prime.widget.followfingermenu.MyFollowFingerItem
import com.scwang.smart.refresh.footer.ClassicsFooter

/**
 * 截停记录
 */
class InterceptRecordFragment : BaseFragment<FragmentInterceptMessageBinding, InterceptRecordViewModel>(), View.OnClickListener {
    private lateinit var mAdapter: MessageAdapter

    /**
     * Adapter position of the last long-pressed item, or -1 for none; the menu callbacks run after
     * the long press returns and read the item from here.
     */
    private var menuDelItemPosition = -1
    private var fromHome = false
    /**
     * Result of viewModel.getClickType for the long-pressed item, later mapped to a menu type.
     */
    private var longClickType = -1

    companion object {
        /**
         * The given bundle, which may be null, becomes the fragment's arguments unchanged;
         * initView reads "FROM_HOME" from it.
         */
        fun newInstance(bundle: Bundle?): InterceptRecordFragment {
            val fragment = InterceptRecordFragment()
            val bundle = bundle
            fragment.setArguments(bundle)
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_intercept_message

    override fun getViewModelClass(): Class<InterceptRecordViewModel> = InterceptRecordViewModel::class.java

    override fun initData() {
        viewModel.getMessageList()
        BlockListRepository.getNetBlockList()
        viewModel.messageListLiveData.observe(this) {
            if (it.isEmpty())
                // Sets the intercept-record empty layout and clears the list so that layout
                // becomes visible.
                initEmptyView()
            else
                viewModel.getMessageList()
        }

        viewModel.contactListLiveData.observe(this) {
            // The counter lives in the view model, and the first emission is skipped: count
            // becomes 1 and nothing happens, then at 2 and above every contact update reloads the
            // messages.
            viewModel.count += 1
            if (viewModel.count > 1) {
                LogTools.dTag("observeContactData", it.size, "从首页--联系人库回调")
                viewModel.getMessageList()
            }
        }

        viewModel.adapterLiveData.observe(this) {
            // An empty changePosList replaces the whole list; otherwise each listed position is
            // overwritten with adapterData at the same index, so adapterData must cover every
            // listed position.
            if (it.changePosList.isEmpty())
                mAdapter.setNewInstance(it.adapterData)
            else
                for (pos in it.changePosList) {
                    val position = pos.toInt()
                    mAdapter.setData(position, it.adapterData[position])
                }
        }

        viewModel.blockListLiveData.observe(this) {
            if (it.isEmpty())
                initEmptyView()
            else
                viewModel.getMessageList()
        }
    }

    override fun initView() {
        // Missing arguments or a missing key fall back to false; true selects the down-arrow back
        // icon instead of the plain one.
        fromHome = arguments?.getBoolean("FROM_HOME") ?: false
        binding.leftUrl = ResourcesUtils.getDrawable(if (fromHome) R.drawable.btn_back_down else R.drawable.btn_back)
        initAdapter()
        initListener()
    }

    private fun initAdapter() {
        //子布局添加线性布局 , 并设置adapter
        val layoutManager = LinearLayoutManager(context)
        mAdapter = MessageAdapter()

        binding.rvMsg.layoutManager = layoutManager
        binding.rvMsg.adapter = mAdapter
        // The loading layout stays as the empty view until data arrives or initEmptyView swaps in
        // the empty-record layout.
        initLoadingView()

        setRefresh()
    }

    private fun initEmptyView() {
        mAdapter.setEmptyView(R.layout.intercepe_record_empty_message)
        mAdapter.setNewInstance(null)
    }


    private fun initListener() {
        binding.click = this

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val contactItemEntity = adapter.getItem(position) as MessageItemViewBean
            skipMessageDetailsActivity(contactItemEntity)
        }

        //item长按事件
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            mAdapter.setItemChecked(true, position)
            val contactItemEntity = mAdapter.getItem(position)
            // The item was marked checked just above so it stays highlighted while the menu is
            // open; the dismiss listener unchecks it.
            longClickType = viewModel.getClickType(contactItemEntity)
            val menu = FollowFingerMenu(activity)
            // 按长按类型选择菜单类型
            val menuType = if (longClickType == 3)
                // Click type 3 maps to menu type 1, click type 2 to menu type 2, and anything
                // else, including -1, to menu type 3.
                1
            else if (longClickType == 2) 2
            else
                3
            LogTools.dTag("sdahkju", menuType)
            val items = viewModel.getBottomDialogList(menuType, contactItemEntity)
            menuDelItemPosition = position
            menu.items(items)
            // Anchors the menu at the host activity's recorded point; the cast requires the
            // fragment to sit in a BaseActivity.
            menu.show((activity as BaseActivity<*, *>).point)
            menu.setOnItemClickListener { parent, pos ->
                val bean: MyFollowFingerItem = items[pos] as MyFollowFingerItem
                // Only the delete and unblock item types trigger an action; any other item just
                // closes the menu.
                when (bean.type) {
                    "ITEM_TYPE_DELETE" -> viewModel.showDelMsgConfirm(mContext, mAdapter.getItem(menuDelItemPosition) as MessageItemViewBean)
                    "ITEM_TYPE_UNBLOCK" -> viewModel.showInterceptContactWarnDialog(mContext, mAdapter.getItem(menuDelItemPosition) as MessageItemViewBean)
                }
                // Dismissing also runs the dismiss listener below, which unchecks the highlighted
                // item.
                menu.dismiss()
            }
            menu.setOnDismissListener {
                // 副作用 当取消 和点击选项后 都会触发
                // 处理条目 点击回退
                if (menuDelItemPosition != -1) {
                    mAdapter.setItemChecked(false, menuDelItemPosition)
                }
            }

            // Returning true marks the long press as handled.
            true
        }
    }

    private fun initLoadingView() {
        //第一次进去设置一下空布局 loading
        mAdapter.setEmptyView(R.layout.root_loading_view)
    }

    private fun setRefresh() {
        // 配置刷新控件
        binding.srlLoadMore.setEnableRefresh(false)
        // Refresh, load-more and auto load-more are all off, so the footer set below stays
        // inactive and the list comes only from the view model.
        binding.srlLoadMore.setEnableLoadMore(false)
        binding.srlLoadMore.setEnableAutoLoadMore(false)
        //设置footView
        binding.srlLoadMore.setRefreshFooter(ClassicsFooter(activity))
    }

    private fun skipMessageDetailsActivity(bean: MessageItemViewBean) {
        val bundle = Bundle()
        // The bean travels as a JSON string under "ContactItemBean"; MessageGroupActivity reads
        // that key, while MessageDetailsActivity forwards the whole bundle.
        bundle.putString("ContactItemBean", GsonUtil.GsonString(bean))
        LogTools.w("消息列表页, 进入消息详情页", "号码: ${bean.contact_number}", "卡一卡二: ${bean.card_slot_id}", "未读消息数量: ${bean.unread_message_count}")
        // Numbers that MemberGroupTools treats as family group members, by number and country
        // code, open the group screen instead of the detail screen.
        if (MemberGroupTools.isFamilyGroup(bean.contact_number, bean.country_code))
            SkipUtil.skipActivity(MessageGroupActivity::class.java, bundle)
        else
            SkipUtil.skipActivity(MessageDetailsActivity::class.java, bundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val contactPermission = PermissionUtil.isGranted(android.Manifest.permission.READ_CONTACTS)
        // The view model remembers the last permission state, so a reload only happens when it
        // changes, for example after granting contacts access in system settings.
        if (contactPermission != viewModel.contactPermission) {
            viewModel.contactPermission = contactPermission
            viewModel.getMessageList()
            // The local contacts are refreshed only when the permission is now granted and the
            // application's background time differs from the one recorded, so a single stay in the
            // background triggers at most one refresh.
            if (contactPermission && isResumed && viewModel.backgroundTime != BaseApplication.backgroundTime) {
                viewModel.backgroundTime = BaseApplication.backgroundTime
                //刷新本地联系人库
                ContactItemRepository.refreshLocalContact()
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Only the title bar back icon is handled.
            R.id.title_bar_left_iv -> mActivity.onBackPressed()
        }
    }
}
