/*
 * Edit box whose background is a ShapeDrawable with a custom Shape, set up by initView from each
 * constructor. The shape paints a light grey rectangle of 375 by 60 dp with a white rounded box on
 * top, spanning (20,12) to (322,48) dp with 20 dp corner radii. onDraw adds nothing beyond the
 * standard text drawing.
 */
package com.cyveRa.fcmodule.view.message.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.cyveRa.common.utils.DeviceUtil;
import com.cyveRa.common.utils.ResourcesUtils;

/**
 * 消息编辑框
 */
public class MessageDetailsEdit extends AppCompatEditText {

    public MessageDetailsEdit(@NonNull Context context) {
        super(context);
        initView(context);
    }

    /**
     * 初始化视图
     */
    private void initView(Context context) {
        // Drawing is switched on here so the view's own drawing is not skipped.
        setWillNotDraw(false);
        Shape shape=new Shape() {
            @Override
            public void draw(Canvas canvas, Paint paint) {
                paint.setAntiAlias(true);
                paint.setColor(Color.parseColor("#F3F3F3"));
                // The coordinates are fixed dp values converted to pixels, not taken from the
                // drawable's bounds, so the painted area does not follow the view's size.
                canvas.drawRect(new RectF(0,0,DeviceUtil.dip2px(375),DeviceUtil.dip2px(60)),paint);
                paint.setColor(ResourcesUtils.getColor(android.R.color.white));
                // The white box is 302 dp wide and 36 dp tall, which leaves a 20 dp grey margin on
                // the left and 12 dp above and below.
                canvas.drawRoundRect(new RectF(DeviceUtil.dip2px(20),
                        DeviceUtil.dip2px(12),
                        DeviceUtil.dip2px(322),
                        DeviceUtil.dip2px(48)),
                        DeviceUtil.dip2px(20),
                        DeviceUtil.dip2px(20),
                        paint);

            }
        };
        ShapeDrawable drawable=new ShapeDrawable();
        drawable.setShape(shape);
        this.setBackgroundDrawable(drawable);
    }

    public MessageDetailsEdit(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MessageDetailsEdit(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }



    @Override
    protected void onDraw(Canvas canvas) {
        // Only calls the standard drawing; the background is painted by the drawable set in
        // initView.
        super.onDraw(canvas);

    }
}
