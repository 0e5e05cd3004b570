/*
 * Lists strings as item_message_reader rows, each bound as a row's name.
 */
package com.cyveRa.fcmodule.view.message.adapter;

import com.cyveRa.R;
import com.cyveRa.common.custom_view.databinding.BaseBindingAdapter;
import com.cyveRa.databinding.ItemMessageReaderBinding;

import java.util.ArrayList;

public class ReaderAdapter extends BaseBindingAdapter<String, ItemMessageReaderBinding> {
    public ReaderAdapter(ArrayList<String> data) {
        super(data);
    }

    @Override
    protected void onBindItem(ItemMessageReaderBinding binding, String message, int posstion) {
        // The string is bound as the row's name without any change.
        binding.setName(message);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_message_reader;
    }
}
