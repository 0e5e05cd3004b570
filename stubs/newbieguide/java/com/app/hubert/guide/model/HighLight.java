// Stand-in for the NewbieGuide library (com.app.hubert.guide), which no registry here serves.
// A view a guide page points at, with the padding around it and the options of its guide layout.
package com.app.hubert.guide.model;

import android.view.View;

public class HighLight {
    public final View view;
    public final int padding;
    public HighlightOptions options;

    public HighLight(View view, int padding) {
        this.view = view;
        this.padding = padding;
    }
}
