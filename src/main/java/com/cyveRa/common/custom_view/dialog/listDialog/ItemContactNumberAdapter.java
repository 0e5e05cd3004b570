/*
 * Binds each string of a list into the item_contact_number row layout, leaving row creation and
 * click delivery to BaseBindingAdapter; ListDialog uses it for its selectable entries.
 */
package com.cyveRa.common.custom_view.dialog.listDialog;

import com.cyveRa.R;
import com.cyveRa.common.callback.ListItemOnclickInte;
import com.cyveRa.common.custom_view.databinding.BaseBindingAdapter;
import com.cyveRa.databinding.ItemContactNumberBinding;

import java.util.ArrayList;

public class ItemContactNumberAdapter extends BaseBindingAdapter<String, ItemContactNumberBinding> {

    public ItemContactNumberAdapter(ArrayList<String> items, ListItemOnclickInte<String> onclickInte) {
        super(items, onclickInte);
    }

    @Override
    protected void onBindItem(ItemContactNumberBinding binding, String item, int position) {
        // The row shows the string exactly as given, with no formatting.
        binding.setText(item);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_contact_number;
    }
}
