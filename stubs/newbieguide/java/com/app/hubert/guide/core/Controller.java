// Stand-in for the NewbieGuide library (com.app.hubert.guide), which no registry here serves.
// Written from the app's callers: shows the pages of a Builder as a layer over its anchor, once per
// label unless alwaysShow is set, and removes it again.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;

public class Controller {
    private final Builder builder;
    private final SharedPreferences sp;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FrameLayout layer;

    public Controller(Builder builder) {
        this.builder = builder;
        this.sp = builder.activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
    }

    /** Shows the first page unless it was shown before under this label (and alwaysShow is off). */
    public void show() {
        final int shown = sp.getInt(builder.label, 0);
        // The library's builder can set how many times a guide is shown; this stub always stops
        // after one showing unless alwaysShow is set.
        if (!builder.alwaysShow && shown >= 1) return;
        if (builder.guidePages.isEmpty()) {
            throw new IllegalStateException("there is no guide to show!! Please add at least one Page.");
        }
        handler.post(() -> {
            // Only the first page is ever shown here; the library goes on to the next page when
            // one is dismissed.
            showPage(builder.guidePages.get(0));
            sp.edit().putInt(builder.label, shown + 1).apply();
        });
    }

    private void showPage(GuidePage page) {
        ViewGroup parent = (ViewGroup) builder.anchor;
        layer = new FrameLayout(parent.getContext());
        layer.setBackgroundColor(0xb2000000);
        layer.setClickable(true);
        if (page.everywhereCancelable) layer.setOnClickListener(v -> remove());
        int[] origin = new int[2];
        parent.getLocationInWindow(origin);
        // The library cuts each highlighted area out of the dimmed layer; this stub draws no
        // cut-outs, only the relative guide layouts, and skips highlights that have none.
        for (HighLight hl : page.highLights) {
            if (hl.options == null || hl.options.relativeGuide == null) continue;
            RelativeGuide guide = hl.options.relativeGuide;
            int[] at = new int[2];
            hl.view.getLocationInWindow(at);
            Rect r = new Rect(at[0] - origin[0] - hl.padding, at[1] - origin[1] - hl.padding,
                    at[0] - origin[0] + hl.view.getWidth() + hl.padding, at[1] - origin[1] + hl.view.getHeight() + hl.padding);
            View view = LayoutInflater.from(parent.getContext()).inflate(guide.layoutRes, layer, false);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            switch (guide.gravity) {
                case Gravity.LEFT:
                    lp.gravity = Gravity.END;
                    lp.rightMargin = parent.getWidth() - r.left + guide.padding;
                    lp.topMargin = r.top;
                    break;
                case Gravity.TOP:
                    lp.gravity = Gravity.BOTTOM;
                    lp.bottomMargin = parent.getHeight() - r.top + guide.padding;
                    lp.leftMargin = r.left;
                    break;
                case Gravity.RIGHT:
                    lp.leftMargin = r.right + guide.padding;
                    lp.topMargin = r.top;
                    break;
                default:
                    lp.topMargin = r.bottom + guide.padding;
                    lp.leftMargin = r.left;
            }
            layer.addView(view, lp);
            guide.onLayoutInflated(view);
        }
        parent.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Removes the guide layer, if it is showing. */
    public void remove() {
        if (layer != null && layer.getParent() instanceof ViewGroup) {
            ((ViewGroup) layer.getParent()).removeView(layer);
        }
        layer = null;
    }
}
