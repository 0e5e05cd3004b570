/*
 * Base RecyclerView adapter that owns its own list of items. onCreateViewHolder inflates the
 * subclass layout for each viewType through DataBinding. onBindViewHolder takes that binding back
 * from the row's root view, passes it with the item to onBindItem, and applies pending bindings at
 * once. When a row is recycled, its binding goes to the onViewRecycler hook.
 */
package com.galrivio.prime.widget.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 数据绑定的列表Adapter，子类给出每种viewType的布局并绑定每一行
 */
public abstract class BaseBindingAdapter<M, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseBindingViewHolder> {

    /**
     * Filled by copying from the caller's lists. getItems returns this live list, so a caller
     * changing it must send the notify call itself.
     */
    private final List<M> items = new ArrayList<>();

    public List<M> getItems() {
        return items;
    }

    public M getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** 替换全部数据 */
    public void refreshData(List<M> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // A null list empties the adapter. Every row is redrawn, because the whole list is
        // reported as changed.
        notifyDataSetChanged();
    }

    /** 在列表头部插入数据 */
    public void refreshHeadData(List<M> list) {
        // Unlike refreshData, list must not be null here. The new items go before the current
        // first item.
        items.addAll(0, list);
        // Only the inserted range is reported, so existing rows keep their views and shift down.
        notifyItemRangeInserted(0, list.size());
    }

    @LayoutRes
    public abstract int getLayoutResId(int viewType);

    public abstract void onBindItem(B binding, M item, int position);

    /** 行被回收时调用 */
    public void onViewRecycler(B binding) {
    }

    @NonNull
    @Override
    public BaseBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached to the parent, because RecyclerView adds the row itself.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutResId(viewType), parent, false);
        return new BaseBindingViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseBindingViewHolder holder, int position) {
        // The binding made at inflation is read back from the root view. onBindItem is called even
        // if none is found, so it may receive null.
        B binding = DataBindingUtil.getBinding(holder.itemView);
        onBindItem(binding, items.get(position), position);
        if (binding != null) {
            // Applies bound values now instead of on the next frame, so the row has its final
            // content before it is laid out.
            binding.executePendingBindings();
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseBindingViewHolder holder) {
        super.onViewRecycled(holder);
        // As in binding, the binding passed to the hook may be null.
        onViewRecycler(DataBindingUtil.getBinding(holder.itemView));
    }
}
