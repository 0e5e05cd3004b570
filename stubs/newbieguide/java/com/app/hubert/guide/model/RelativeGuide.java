// Stand-in for the NewbieGuide library (com.app.hubert.guide), which no registry here serves.
// A layout placed beside a HighLight: gravity is Gravity.LEFT/TOP/RIGHT/BOTTOM, padding the gap
// (negative overlaps). Subclasses set up the inflated view in onLayoutInflated.
package com.app.hubert.guide.model;

import android.view.View;

import androidx.annotation.LayoutRes;

public class RelativeGuide {
    public final int layoutRes;
    public final int gravity;
    public final int padding;
    public HighLight highLight;

    public RelativeGuide(@LayoutRes int layoutRes, int gravity, int padding) {
        this.layoutRes = layoutRes;
        this.gravity = gravity;
        this.padding = padding;
    }

    public void onLayoutInflated(View view) {
    }
}
