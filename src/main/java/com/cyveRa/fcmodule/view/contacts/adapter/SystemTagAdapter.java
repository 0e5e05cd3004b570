/*
 * Renders each TagBean in an item_system_tag row. The click listener goes to the base adapter's
 * constructor, unlike the other adapters here, which keep their own listener and set it on each
 * row.
 */
package com.cyveRa.fcmodule.view.contacts.adapter;

import com.cyveRa.R;
import com.cyveRa.common.callback.ListItemOnclickInte;
import com.cyveRa.common.custom_view.databinding.BaseBindingAdapter;
import com.cyveRa.databinding.ItemSystemTagBinding;
import com.cyveRa.fcmodule.db.entity.TagBean;

import java.util.ArrayList;

public class SystemTagAdapter extends BaseBindingAdapter<TagBean, ItemSystemTagBinding> {
    /**
     * Both the list and the listener are handed to BaseBindingAdapter; this class keeps no
     * reference of its own.
     */
    public SystemTagAdapter(ArrayList<TagBean> itemData, ListItemOnclickInte<TagBean> inte) {
        super(itemData, inte);
    }

    @Override
    protected void onBindItem(ItemSystemTagBinding binding, TagBean itemData, int position) {
        binding.setTagBean(itemData);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_system_tag;
    }
}
