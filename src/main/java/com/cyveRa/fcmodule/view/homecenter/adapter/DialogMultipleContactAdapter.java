/*
 * Shows a list of strings as numbered rows with dividers in a dialog. The list and click listener
 * go to the base binding adapter, which uses onBindItem for each row and getLayoutResId for its
 * layout.
 */
package com.cyveRa.fcmodule.view.homecenter.adapter;

import com.cyveRa.R;
import com.cyveRa.common.callback.ListItemOnclickInte;
import com.cyveRa.common.custom_view.databinding.BaseBindingAdapter;
import com.cyveRa.databinding.ItemDialogMultipleContactBinding;

import java.util.ArrayList;

public class DialogMultipleContactAdapter extends BaseBindingAdapter<String, ItemDialogMultipleContactBinding> {
    public DialogMultipleContactAdapter(ArrayList<String> list, ListItemOnclickInte listItemOnclick) {
        super(list, listItemOnclick);
    }

    @Override
    protected void onBindItem(ItemDialogMultipleContactBinding binding, String item, int position) {
        // The index is 1-based text. Position 0 shows "1" because position + 1 is added as ints
        // before the empty string turns the sum into text.
        binding.setIndex(position + 1 + "");
        binding.setNum(item);

        // Only the last row hides its divider. With 3 items, rows 0 and 1 show it and row 2 does
        // not.
        binding.setDividingLineisShow(position != getItemCount() - 1);


    }

    @Override
    protected int getLayoutResId(int position) {
        return R.layout.item_dialog_multiple_contact;
    }
}
