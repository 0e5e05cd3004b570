/*
 * Text view for one calendar day. The start and end markers both use one selection routine. It
 * switches between a theme-coloured oval with white text and no background with the text colours
 * captured at construction. Today's bold style is set on its own, apart from selection.
 */
package com.galrivio.prime.widget.calendar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.galrivio.prime.R;

/**
 * Day number of a calendar cell. The start and end days of the chosen range get a filled circle
 * with white text; today is shown in bold.
 */
public class CalendarDayTextView extends AppCompatTextView {

    private final ColorStateList defaultTextColors;

    public CalendarDayTextView(Context context) {
        this(context, null);
    }

    public CalendarDayTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Captured once after the XML attributes are applied, so clearing a selection restores the
        // inflated colours. Any text colour set later by other code is overwritten.
        defaultTextColors = getTextColors();
    }

    /**
     * Start and end share one look and one state, so isETime(false) also clears a circle set by
     * isSTime(true).
     */
    public void isETime(boolean isETime) {
        setSelectedDay(isETime);
    }

    public void isSTime(boolean isSTime) {
        setSelectedDay(isSTime);
    }

    public void setToday(boolean isToday) {
        // A null typeface with a style uses the default font family in that style.
        setTypeface(null, isToday ? Typeface.BOLD : Typeface.NORMAL);
    }

    private void setSelectedDay(boolean selected) {
        if (selected) {
            // A new oval is made on each selection, so cells never share one background.
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(ContextCompat.getColor(getContext(), R.color.main_theme_color));
            setBackground(circle);
            setTextColor(Color.WHITE);
        } else {
            setBackground(null);
            setTextColor(defaultTextColors);
        }
    }
}
