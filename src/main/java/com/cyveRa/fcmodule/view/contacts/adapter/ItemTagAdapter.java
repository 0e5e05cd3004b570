/*
 * Shows a list of tag-name strings, one item_contact_item_tag row per string, taken from the list
 * given to the constructor.
 */
package com.cyveRa.fcmodule.view.contacts.adapter;

import com.cyveRa.R;
import com.cyveRa.common.custom_view.databinding.BaseBindingAdapter;
import com.cyveRa.databinding.ItemContactItemTagBinding;

import java.util.ArrayList;

public class ItemTagAdapter extends BaseBindingAdapter<String, ItemContactItemTagBinding> {

    public ItemTagAdapter(ArrayList<String> itemData) {
        super(itemData);
    }

    @Override
    protected void onBindItem(ItemContactItemTagBinding binding, String itemData, int position) {
        binding.setTag(items.get(position));
    }

    /**
     * The count is read from the backing items list, so the row count changes as that list
     * changes.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_contact_item_tag;
    }
}
