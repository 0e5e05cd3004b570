/*
 * Refresh list that sizes its inner RecyclerView by content: it fills the parent when there is no
 * data and wraps its items otherwise.
 */
package com.cyveRa.fcmodule.view.message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyveRa.common.custom_view.RefreshRecyclerView;

import java.util.List;

public class MessageDetailRecyclerView extends RefreshRecyclerView {
    public MessageDetailRecyclerView(@NonNull Context context) {
        super(context);
        initview(context);
    }

    public MessageDetailRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initview(context);
    }

    public MessageDetailRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initview(context);
    }

    /**
     * Empty hook run by every constructor.
     */
    private void initview(Context context) {
    }

    @Override
    public <T> void refreshData(List<T> data) {
        // The superclass handles the data first; only the list height is adjusted afterwards.
        super.refreshData(data);
        // The cast requires the RecyclerView from the inherited binding to sit in a FrameLayout.
        FrameLayout.LayoutParams layoutParams= (FrameLayout.LayoutParams) binding.customRefreshLayoutRv.getLayoutParams();
        //代表没有数据
        if(data==null||data.isEmpty()){
            layoutParams.height= ViewGroup.LayoutParams.MATCH_PARENT;
        }else{
            layoutParams.height= ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Setting the params again is what makes the height change take effect.
        binding.customRefreshLayoutRv.setLayoutParams(layoutParams);
    }
}
