/*
 * Binds conversation rows through BaseQuickAdapter's data-binding holder: each row gets its bean,
 * an unread count badge and a selected state. setItemChecked marks one data position and redraws
 * that row. checkedPosition holds a data index that leaves out header rows, so both methods
 * convert using the header count.
 */
package com.galrivio.prime.module.view.message.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galrivio.prime.R;
import com.galrivio.prime.databinding.ItemMessageBinding;
import com.galrivio.prime.module.bean.MessageItemViewBean;

/**
 * Conversation list adapter. A row whose long-press menu is open is shown checked until the
 * menu closes.
 */
public class MessageAdapter extends BaseQuickAdapter<MessageItemViewBean, BaseDataBindingHolder<ItemMessageBinding>> {
    /**
     * Data index of the checked row, not counting headers; -1 means no row is checked.
     */
    int checkedPosition = -1;

    public MessageAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemMessageBinding> holder, MessageItemViewBean message) {
        ItemMessageBinding binding = holder.getDataBinding();
        // The holder may have no binding, in which case the row is left unbound.
        if (binding == null) return;
        binding.setMessage(message);
        binding.setUnReadMessageCount(message.getUnread_message_count());
        // The count shows only on unread rows.
        binding.tvUnreadMessageCount.setVisibility(message.getUnread_message_count() > 0 ? View.VISIBLE : View.GONE);
        binding.tvUnreadMessageCount.setText(String.valueOf(message.getUnread_message_count()));
        // Adapter positions include header rows: with one header, adapter position 3 is data index
        // 2, and it is selected when checkedPosition is 2.
        holder.itemView.setSelected(holder.getAdapterPosition() - getHeaderLayoutCount() == checkedPosition);
        // Applies the bindings now instead of on the next frame, so a recycled row doesn't briefly
        // show the previous bean.
        binding.executePendingBindings();
    }

    public void setItemChecked(boolean checked, int position) {
        // Unchecking clears the mark whatever position is passed. position is a data index,
        // shifted by the header count to get the adapter row to redraw.
        checkedPosition = checked ? position : -1;
        notifyItemChanged(position + getHeaderLayoutCount());
    }
}
