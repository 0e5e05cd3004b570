/*
 * Lists NumberBean entries in item_sys_contact rows. Each click on a bound view is forwarded to
 * the listener with the view id, the row position captured at bind time and the bean.
 */
package com.cyveRa.fcmodule.view.contacts.adapter;

import android.view.View;

import com.cyveRa.R;
import com.cyveRa.common.callback.ListItemOnclickInte;
import com.cyveRa.common.custom_view.databinding.BaseBindingAdapter;
import com.cyveRa.databinding.ItemSysContactBinding;
import com.cyveRa.fcmodule.bean.NumberBean;

public class SystemContactAdapter extends BaseBindingAdapter<NumberBean, ItemSysContactBinding> {
    ListItemOnclickInte<NumberBean> itemOnclickInte;

    public SystemContactAdapter(ListItemOnclickInte<NumberBean> inte) {
        itemOnclickInte = inte;
    }

    @Override
    protected void onBindItem(ItemSysContactBinding binding, NumberBean item, int position) {
        binding.setBean(item);
        // With a null listener this call sets no click handler, so taps on that row are not
        // forwarded.
        if (itemOnclickInte != null) {
            binding.setClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemOnclickInte.onItemclick(v.getId(), position, item);
                }
            });
        }
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_sys_contact;
    }
}
