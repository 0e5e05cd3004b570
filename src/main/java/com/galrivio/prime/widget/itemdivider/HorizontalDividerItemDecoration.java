/*
 * Adds a solid horizontal line below rows of a RecyclerView, configured through the Builder with a
 * colour resource, a thickness that defaults to 1px, and a flag for the last row. getItemOffsets
 * reserves that many pixels below each row that gets a divider. onDraw then paints a rectangle
 * into that space across the list's inner width. Both use hasDivider, so the reserved space and
 * the drawing agree for every row.
 */
package com.galrivio.prime.widget.itemdivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a horizontal line of the given colour and size (px) under each item of a vertical list;
 * under the last item only when showLastDivider() was set.
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The paint is reused by every draw; its colour and fill style are fixed at build time.
     */
    private final Paint paint = new Paint();
    private final int size;
    private final boolean showLastDivider;

    private HorizontalDividerItemDecoration(Builder builder) {
        // Without colorResId the colour stays 0, which is fully transparent.
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
        size = builder.size;
        showLastDivider = builder.showLastDivider;
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        // Rows that have no adapter position, such as rows being removed, get neither space nor a
        // line.
        if (position == RecyclerView.NO_POSITION) return false;
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        // position < count - 1 excludes only the last row: with 5 items, positions 0 to 3 get
        // lines, and 4 gets one only with showLastDivider.
        return showLastDivider || position < count - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, hasDivider(view, parent) ? size : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        // The lines span the padded width, not the full view width.
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) continue;
            // Starting below the bottom margin and following translationY keeps each line attached
            // to its row while item animations move it.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin
                    + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + size, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private int color;
        private int size = 1;
        private boolean showLastDivider;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder colorResId(@ColorRes int colorId) {
            // The colour is resolved here at once, and this is the only place the Builder uses its
            // context.
            color = ContextCompat.getColor(context, colorId);
            return this;
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder showLastDivider() {
            showLastDivider = true;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
