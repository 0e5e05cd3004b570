/*
 * Plain RecyclerView holder that only passes the item view to the base class and adds no state of
 * its own.
 */
package com.galrivio.prime.widget.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Description: 自定义的 ViewHolder
 */
public class BaseBindingViewHolder extends RecyclerView.ViewHolder {

    public BaseBindingViewHolder(View view) {
        super(view);
    }
}
