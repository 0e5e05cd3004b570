/*
 * Binds group member entries into rows that show a display name, an owner flag, an avatar and an
 * edit state. The edit flag lives in the adapter and is set by refreshData(boolean, List) before
 * the base refresh, so every row reads the flag when it is bound. Row clicks go to the shared item
 * listener with the view id, the position and the entry.
 */
package com.cyveRa.fcmodule.view.homecenter.adapter;

import android.text.TextUtils;
import android.view.View;

import com.cyveRa.R;
import com.cyveRa.common.callback.ListItemOnclickInte;
import com.cyveRa.common.custom_view.databinding.BaseBindingAdapter;
import com.cyveRa.common.utils.ImageUtil;
import com.cyveRa.constant.fc.FcNetUrl;
import com.cyveRa.databinding.ItemHomeMemberBinding;
import com.cyveRa.fcmodule.db.entity.GroupInfoBean;

import java.util.List;

public class MemberItemAdapter extends BaseBindingAdapter<GroupInfoBean, ItemHomeMemberBinding> {
    //判断是否处于编辑状态
    boolean isEdit = false;

    public MemberItemAdapter(ListItemOnclickInte<GroupInfoBean> listItemOnclick) {
        super(listItemOnclick);
    }

    @Override
    protected void onBindItem(ItemHomeMemberBinding binding, GroupInfoBean item, int position) {

        binding.setBean(item);
        // The name falls back from nickname to member name to invitee. The invitee is used even
        // when it is empty or null.
        String name = "";
        if (!TextUtils.isEmpty(item.getNickname()))
            name = item.getNickname();
        else if (!TextUtils.isEmpty(item.getMember_name()))
            name = item.getMember_name();
        else name = item.getInvitee();

        binding.setName(name);
        binding.setIsOwner(item.isIs_owner());
        binding.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickInte.onItemclick(view.getId(), position, item);
                //点击删除后收起侧滑菜单
                if (view.getId() == R.id.item_home_member_delete) {
                    binding.homeMemberSml.quickClose();
                }
            }
        });

        // Owner rows never show the edit state, even when the adapter's flag is on.
        binding.setIsEdit(isEdit && !(item.isIs_owner()));

        ImageUtil.showNetCircleImage(binding.itemHomeMemberFace, FcNetUrl.getNetImageUrl(item.getM_id()));
    }

    public void refreshData(boolean isEdit, List<GroupInfoBean> data) {
        this.isEdit = isEdit;
        refreshData(data);
    }

    @Override
    protected int getLayoutResId(int position) {
        return R.layout.item_home_member;
    }
}
