/*
 * Binds sorted Country rows to list items, deciding for each row whether to show a section header
 * and a divider by comparing its first letter with its neighbours in the adapter's items list.
 * Position 0 always gets the "common" header. Later rows get a letter header only when their
 * letter differs from the previous row's letter.
 */
package com.cyveRa.fcmodule.view.phone.adapter;

import android.text.TextUtils;

import com.cyveRa.R;
import com.cyveRa.common.callback.ListItemOnclickInte;
import com.cyveRa.common.custom_view.databinding.BaseBindingAdapter;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.databinding.ItemCountryCodeBinding;
import com.cyveRa.fcmodule.bean.Country;

public class CountryCodeAdapter extends BaseBindingAdapter<Country, ItemCountryCodeBinding> {
    public CountryCodeAdapter(ListItemOnclickInte<Country> listener) {
        super(listener);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_country_code;
    }

    @Override
    protected void onBindItem(ItemCountryCodeBinding binding, Country item, int position) {
        binding.setBean(item);
        if (position == 0) {
            binding.setIsVisibility(true);
            binding.setIsCommon(true);
            binding.setTitle(ResourcesUtils.getString(R.string.common));
        } else {
            // Rows whose first letter is "#" never open a header, even when they follow a
            // different letter.
            if (TextUtils.equals(item.getFirstLetter(), "#")) {
                binding.setIsVisibility(false);
            } else {
                if (TextUtils.equals(item.getFirstLetter(), items.get(position - 1).getFirstLetter())) {
                    binding.setIsVisibility(false);
                } else {
                    binding.setIsVisibility(true);
                    binding.setIsCommon(false);
                    binding.setTitle(item.getFirstLetter());
                }
            }
        }
        // The divider shows inside a letter group and is hidden on the last row of each group,
        // except the list's final row, which always shows it. For example, letters A, A, B:
        // position 0 shows it, 1 hides it, 2 shows it.
        if (position + 1 < getItemCount()) {
            if (TextUtils.equals(item.getFirstLetter(), items.get(position + 1).getFirstLetter())) {
                binding.setIsDividingVisibility(true);
            } else {
                binding.setIsDividingVisibility(false);
            }
        } else {
            binding.setIsDividingVisibility(true);
        }
    }
}
