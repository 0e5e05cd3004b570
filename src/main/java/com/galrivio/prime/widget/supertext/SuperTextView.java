/*
 * A text view that paints its own rounded background and border before the text. The values come
 * from the stv_ xml attributes in the constructor, and setSolid and setStrokeColor change the
 * colours at run time and invalidate. onDraw fills and then strokes the same inset rectangle, then
 * lets the superclass draw the text on top.
 */
package com.galrivio.prime.widget.supertext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.galrivio.prime.R;

/**
 * TextView that draws its own rounded background: a solid fill (solid), corner radius (corner) and
 * an optional stroke (strokeWidth, strokeColor), all settable in xml (stv_*); the fill and the stroke
 * colour also in code.
 */
public class SuperTextView extends AppCompatTextView {

    /**
     * A transparent fill or stroke colour makes onDraw skip the matching pass.
     */
    private int solid = Color.TRANSPARENT;
    private float corner;
    private float strokeWidth;
    private int strokeColor = Color.TRANSPARENT;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        // Passing the platform textViewStyle keeps the theme's text styling when the view is built
        // from xml.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
            solid = a.getColor(R.styleable.SuperTextView_stv_solid, solid);
            // getDimension returns the corner and stroke width already converted to pixels.
            corner = a.getDimension(R.styleable.SuperTextView_stv_corner, corner);
            strokeWidth = a.getDimension(R.styleable.SuperTextView_stv_stroke_width, strokeWidth);
            strokeColor = a.getColor(R.styleable.SuperTextView_stv_stroke_color, strokeColor);
            a.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = strokeWidth / 2f;
        // The rectangle is inset by half the stroke so a centred stroke stays inside the view: a
        // 2px stroke on a 100x40 view uses 1,1 to 99,39.
        rect.set(half, half, getWidth() - half, getHeight() - half);
        if (solid != Color.TRANSPARENT) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(solid);
            canvas.drawRoundRect(rect, corner, corner, paint);
        }
        if (strokeWidth > 0 && strokeColor != Color.TRANSPARENT) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.drawRoundRect(rect, corner, corner, paint);
        }
        // This is called last so the text is drawn over the background.
        super.onDraw(canvas);
    }

    public int getSolid() {
        return solid;
    }

    public void setSolid(int solid) {
        this.solid = solid;
        // invalidate makes onDraw repaint with the new colour; the corner and stroke width have no
        // setters and keep their xml values.
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }
}
