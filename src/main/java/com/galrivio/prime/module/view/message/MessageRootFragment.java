/*
 * Drives the message list tab. It observes the stored conversation list of the current family
 * group, lets the view model turn it into adapter rows, and applies those rows either as a whole
 * new list or row by row. A tap on a row opens a conversation, and a long press opens a
 * follow-the-finger menu whose actions go back to the view model. A change of group swaps the
 * observed list source and reloads, and becoming visible reloads at most once per half second. It
 * also passes three one-off login results, an optional location report and the notification banner
 * state to the view model.
 */
package com.galrivio.prime.module.view.message;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galrivio.prime.R;
import com.galrivio.prime.base.BaseActivity;
import com.galrivio.prime.base.BaseFragment;
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager;
import com.galrivio.prime.constant.Constant;
import com.galrivio.prime.databinding.FragmentMessageBinding;
import com.galrivio.prime.module.bean.MessageItemViewBean;
import com.galrivio.prime.module.db.entity.MessageListEntity;
import com.galrivio.prime.module.db.repository.MessageRepository;
import com.galrivio.prime.module.view.message.adapter.MessageAdapter;
import com.galrivio.prime.module.view.message.viewModel.MessageViewModel;
import com.galrivio.prime.utils.GsonUtil;
import com.galrivio.prime.utils.MemberGroupTools;
import com.galrivio.prime.utils.NotificationUtil;
import com.galrivio.prime.utils.SkipUtil;
import com.galrivio.prime.utils.SpUtils;
import com.galrivio.prime.widget.followfingermenu.FollowFingerMenu;
import com.galrivio.prime.widget.followfingermenu.MyFollowFingerItem;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import kotlin.Unit;

/**
 * Message list tab. It reloads when shown; a long press opens the row's menu.
 */
public class MessageRootFragment extends BaseFragment<FragmentMessageBinding, MessageViewModel>
        implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {
    @Override
    public Class<MessageViewModel> getViewModel() {
        return MessageViewModel.class;
    }

    MessageAdapter adapter;
    /**
     * Row whose long-press menu is open; -1 means none.
     */
    private int menuDelItemPosition = -1;


    @Override
    protected void initView() {
        setAdapter();
        binding.setClick(this);
        // The title is the cached group name; the GROUP_ID observer rewrites it when the group
        // changes.
        binding.setTitleName(SpUtils.CACHE.getString("group_name"));
        binding.srlLoadMore.setOnRefreshListener(this);
        binding.srlLoadMore.setOnLoadMoreListener(this);
    }

    private void setAdapter() {
        binding.rvMsg.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MessageAdapter();
        adapter.setOnItemClickListener((a, view, position) -> skipMessageDetailsActivity(adapter.getItem(position)));
        adapter.setOnItemLongClickListener((a, view, position) -> {
            // Highlights the row while its menu is open; the dismiss listener clears the
            // highlight.
            adapter.setItemChecked(true, position);
            MessageItemViewBean bean = adapter.getItem(position);
            int longClickType = viewModel.getClickType(bean);
            FollowFingerMenu menu = new FollowFingerMenu(getActivity());
            // 按长按类型选择菜单类型
            int menuType = longClickType == 3 ? 1 : longClickType == 2 ? 2 : 3;
            List<MyFollowFingerItem> items = viewModel.getBottomDialogList(menuType, bean);
            // Remembered so that the menu's callbacks act on this row; the item is fetched again
            // by this index when an entry is tapped.
            menuDelItemPosition = position;
            menu.items(items);
            // The menu opens at the point reported by the hosting activity, which must be a
            // BaseActivity or the cast throws.
            menu.show(((BaseActivity<?, ?>) requireActivity()).getPoint());
            menu.setOnItemClickListener((parent, pos) -> {
                MessageItemViewBean item = adapter.getItem(menuDelItemPosition);
                // Entries are told apart by their type string; a type not listed here only closes
                // the menu.
                switch (items.get(pos).getType()) {
                    case "ITEM_TYPE_DELETE":
                        viewModel.showDelMsgConfirm(requireContext(), item);
                        break;
                    case "ITEM_TYPE_CALL":
                        viewModel.longClickCallPhone(item);
                        break;
                    case "ITEM_TYPE_SAVE_CONTACT":
                        viewModel.jumpCreateContactActivity(this, item);
                        break;
                    case "ITEM_TYPE_BLOCK":
                        viewModel.showInterceptContactWarnDialog(requireContext(), item);
                        break;
                }
                menu.dismiss();
                // Java lambdas standing in for Kotlin functions that return Unit must return
                // Unit.INSTANCE.
                return Unit.INSTANCE;
            });
            menu.setOnDismissListener(() -> {
                if (menuDelItemPosition != -1) adapter.setItemChecked(false, menuDelItemPosition);
                return Unit.INSTANCE;
            });
            // Returning true consumes the long press, so the tap listener does not also open the
            // conversation.
            return true;
        });
        //第一次进去设置一下空布局 loading
        adapter.setEmptyView(R.layout.root_loading_view);
        binding.rvMsg.setAdapter(adapter);
    }

    /**
     * The bean travels as JSON under "ContactItemBean"; the family group opens the group screen and
     * every other number a normal conversation.
     */
    public void skipMessageDetailsActivity(MessageItemViewBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("ContactItemBean", GsonUtil.GsonString(bean));
        if (MemberGroupTools.INSTANCE.isFamilyGroup(bean.getContact_number(), bean.getCountry_code())) {
            SkipUtil.INSTANCE.skipActivity(MessageGroupActivity.class, bundle);
        } else {
            SkipUtil.INSTANCE.skipActivity(MessageDetailsActivity.class, bundle);
        }
    }

    @Override
    protected void initData() {
        // Kept in a variable so the same observer can be detached from the old group's LiveData
        // and attached to the new one; firstGetDbData is cleared once the first delivery has been
        // processed.
        Observer<List<MessageListEntity>> listObserver = list -> {
            viewModel.processData(list, true);
            viewModel.setFirstGetDbData(false);
        };
        viewModel.getMessageListLiveData().observe(this, listObserver);
        // Another family chosen (here, in settings or by a push), or none left: its name, its stored list and a reload.
        shownGroupId = Constant.INSTANCE.getGROUP_ID().getValue();
        Constant.INSTANCE.getGROUP_ID().observe(this, id -> {
            // LiveData hands its current id to a new observer at once; comparing it with
            // shownGroupId skips that delivery and any repeat of the same id, so only a real
            // change swaps the source.
            if (id.equals(shownGroupId)) return;
            shownGroupId = id;
            binding.setTitleName(SpUtils.CACHE.getString("group_name"));
            // Order matters: the observer is detached before the source is replaced, otherwise
            // updates from the old group's list would keep reaching listObserver.
            viewModel.getMessageListLiveData().removeObserver(listObserver);
            viewModel.setMessageListLiveData(MessageRepository.INSTANCE.getLiveDataListMessages(id));
            viewModel.getMessageListLiveData().observe(this, listObserver);
            // Fetches the new group's messages as well as reading its stored list.
            refreshMessageInfo();
        });
        // adapterData holds every row by position, so a changePosList of [2, 5] rewrites rows 2
        // and 5 from the same indices.
        viewModel.getAdapterLiveData().observe(this, it -> {
            // An empty changePosList replaces the whole list; otherwise only the listed rows change.
            if (it.getChangePosList().isEmpty()) adapter.setNewInstance(it.getAdapterData());
            else for (int pos : it.getChangePosList()) adapter.setData(pos, it.getAdapterData().get(pos));
        });
        viewModel.getStatusLiveDate().observe(this, status -> {
            // Status 1006 swaps the loading view set in setAdapter for a text tip, so an empty
            // list reads as empty rather than still loading.
            if (status == 1006) {
                TextView empty = new TextView(requireContext());
                empty.setText(viewModel.getEmptyMessageListTips());
                adapter.setEmptyView(empty);
            }
        });
        // The banner shows only when the view model asks for it and notification permission is not
        // granted.
        viewModel.getNotificationOpenLiveData().observe(this, open -> binding.setNotificationOpen(open && !NotificationUtil.INSTANCE.isPermissionOpen()));
        // 切换家庭的三个请求结果：1 成功，-1 失败
        SuperLiveDataManager.INSTANCE.isRequestMemberSuccess().observeOneOff(this, ok -> {
            viewModel.setRequestMemberSuccess(ok ? 1 : -1);
            // checkLoginSuccess runs after each of the three results, so whichever arrives last
            // finds every result recorded by then.
            viewModel.checkLoginSuccess();
            return Unit.INSTANCE;
        });
        SuperLiveDataManager.INSTANCE.isGetConfigSuccess().observeOneOff(this, ok -> {
            viewModel.setGetConfigSuccess(ok ? 1 : -1);
            viewModel.checkLoginSuccess();
            return Unit.INSTANCE;
        });
        SuperLiveDataManager.INSTANCE.isRequestSipSuccess().observeOneOff(this, ok -> {
            viewModel.setRequestSipSuccess(ok ? 1 : -1);
            viewModel.checkLoginSuccess();
            return Unit.INSTANCE;
        });
        // The family records its members' positions: ask for this one's and report each fix (Common/AddPosition).
        if (SpUtils.CACHE.getBoolean("is_record_position", false)) {
            // The observer is attached before the request is sent, ready for the fix that
            // reportLocation produces.
            SuperLiveDataManager.INSTANCE.getGetLocation().observeOneOff(this, location -> {
                viewModel.addLocation(location);
                return Unit.INSTANCE;
            });
            MessageViewModel.Companion.reportLocation(requireActivity(), null);
        }
        viewModel.notificationClosedDialog(requireContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both onResume and onHiddenChanged lead here, because a fragment switched by show and
        // hide gets no onResume.
        refreshWhenShown();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        refreshWhenShown();
    }

    private void refreshWhenShown() {
        if (!isHidden()) {
            // Example: a resume at 1000 ms and an unhide at 1200 ms differ by 200, which is not
            // over 500, so only the first reloads; difTime starts at 0, so the first showing
            // always reloads.
            long nowTime = System.currentTimeMillis();
            if (Math.abs(difTime - nowTime) > 500) {
                refreshMessageInfo();
            }
            // Updated even when the reload is skipped, so events under 500 ms apart keep
            // suppressing it.
            difTime = nowTime;
        }
    }

    private void refreshMessageInfo() {
        // Every reload path (showing, pull-down and group change) goes through here.
        viewModel.getMessageList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshMessageInfo();
        // The spinner stops right after the request is made, without waiting for data.
        binding.srlLoadMore.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the next page; as with refresh, the footer is closed at once.
        viewModel.loadMore();
        binding.srlLoadMore.finishLoadMore();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_add_msg) {
            //新建信息
            SkipUtil.INSTANCE.skipActivity(CreateMessageActivity.class);
        } else if (id == R.id.iv_search) {
            SkipUtil.INSTANCE.skipActivity(MessageSearchActivity.class);
        } else if (id == R.id.iv_block_list) {
            InterceptRecordActivity.Companion.startInterceptRecordActivity(true);
        } else if (id == R.id.iv_switch_family) {
            viewModel.switchFamilyDialog(getChildFragmentManager());
        } else if (id == R.id.iv_close) {
            // Hides the banner only in the binding; the next notificationOpen value can show it
            // again.
            binding.setNotificationOpen(false);
        } else if (id == R.id.tv_open) {
            NotificationUtil.INSTANCE.handleNotificationPermission(requireContext(), null);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected boolean getStatuBarFontColor() {
        return false;
    }

    /**
     * Time in milliseconds of the last showing handled by refreshWhenShown.
     */
    private long difTime = 0;

    /**
     * Group id whose stored list is currently observed; it starts as GROUP_ID's value when
     * initData runs.
     */
    private String shownGroupId;
}
