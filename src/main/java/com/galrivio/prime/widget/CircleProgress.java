/*
 * Draws a circular progress arc that starts at the top and sweeps clockwise in proportion to
 * progress over progressMax. Color, initial progress and maximum come from styled attributes.
 * onMeasure keeps the smaller side as the circle's size, and setProgress redraws with a new value.
 */
package com.galrivio.prime.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.galrivio.prime.R;

public class CircleProgress extends View {
    private int progress = 0;
    private int progressMax = 0;
    private int circleColor = Color.RED;
    private Paint paint;
    private int width;
    private int height;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initResource(attrs, defStyleAttr);
    }

    private void initResource(@Nullable AttributeSet attrs, int defStyleAttr) {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);

        TypedArray mTypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.circleProgress,
                defStyleAttr, 0);
        circleColor = mTypedArray.getColor(0, Color.RED);
        progress = mTypedArray.getInt(1, 0);
        // When the attribute is absent, progressMax defaults to 100, not to the field's initial 0.
        progressMax = mTypedArray.getInt(2, 100);
        mTypedArray.recycle();
    }

    private void initViewSize() {
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        if (width != height) {
            // Only the smaller side is kept in width, and onDraw uses it for both axes, so the
            // circle fits inside a non-square view.
            width = Math.min(width, height);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStrokeWidth(8);
        paint.setColor(circleColor);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The fraction is turned into a percentage and then into degrees. For example, progress 25
        // with max 100 gives 25 × 3.6 = 90 degrees, a quarter circle.
        float sweepAngle = progress * 100.0f / progressMax * 3.6f;
        // The 8px inset matches the stroke width so the rounded stroke is not clipped, and -90
        // starts the arc at twelve o'clock.
        canvas.drawArc(8, 8, width - 8, width - 8, -90, sweepAngle, false, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        initViewSize();
    }

    public void setProgress(int progress) {
        // There is no clamping, so values above progressMax sweep past a full circle.
        this.progress = progress;
        invalidate();
    }
}
