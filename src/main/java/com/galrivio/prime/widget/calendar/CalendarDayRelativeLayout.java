/*
 * Day-cell container whose methods swap its background to draw a selected range. The Saturday and
 * Sunday variants apply the same plain segment drawable, while the start and end methods apply the
 * left and right rounded-end drawables so a range reads as one capsule.
 */
package com.galrivio.prime.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.galrivio.prime.R;

public class CalendarDayRelativeLayout extends RelativeLayout {

  public CalendarDayRelativeLayout(Context context) {
    this(context, null);
  }

  public CalendarDayRelativeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void isDurationSat() {
    setBackground(getResources().getDrawable(R.drawable.calendar__segment_bg));
  }


  public void isDurationSun() {
    setBackground(getResources().getDrawable(R.drawable.calendar__segment_bg));
  }

  public void isETime() {
    setBackground(getResources().getDrawable(R.drawable.calendar__segment_circle_bg_right));
  }

  public void isSTime() {
    setBackground(getResources().getDrawable(R.drawable.calendar__segment_circle_bg_left));
  }
}
