/*
 * Item decoration that reserves space pixels above every row except adapter position 0. It paints
 * that gap with a filled rectangle across the list's width inside its padding. Offsets and drawing
 * use the same position test, so a gap is painted only where space was reserved.
 */
package com.galrivio.prime.widget.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap of a given colour and size (px) between the items of a vertical list.
 */
public class CommItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int space;

    private CommItemDecoration(int color, int space) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        this.space = space;
    }

    /** 竖直列表的分隔 */
    public static CommItemDecoration createVertical(Context context, int color, int space) {
        return new CommItemDecoration(color, space);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A view with no adapter position, -1, gets no offset, the same as position 0.
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, position > 0 ? space : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        // The gap spans the width inside the list's left and right padding.
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) <= 0) continue;
            // The rectangle sits just above the child's top margin. Example: space 10, child top
            // 100 and margin 0 give y from 90 to 100.
            int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
            c.drawRect(left, bottom - space, right, bottom, paint);
        }
    }
}
