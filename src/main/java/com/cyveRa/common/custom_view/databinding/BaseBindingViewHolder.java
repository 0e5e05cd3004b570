/*
 * A RecyclerView view holder that hands the item view to ViewHolder and adds nothing else.
 */
package com.cyveRa.common.custom_view.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseBindingViewHolder extends RecyclerView.ViewHolder {

    public BaseBindingViewHolder(View itemView) {
        super(itemView);
    }

}
