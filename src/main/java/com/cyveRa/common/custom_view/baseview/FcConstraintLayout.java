/*
 * A ConstraintLayout subclass that adds no behaviour of its own. Each of its four constructors
 * passes its arguments unchanged to the matching ConstraintLayout constructor, so it can be
 * inflated from XML or built in code just like its parent.
 */
package com.cyveRa.common.custom_view.baseview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class FcConstraintLayout extends ConstraintLayout {
    public FcConstraintLayout(Context context) {
        super(context);
    }

    public FcConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FcConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FcConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

}
