/*
 * An edit text whose background is a custom-drawn shape: a white strip with a grey rounded field
 * inset on it. Every constructor runs initView, so the background is set however the view is
 * created. All shape sizes are fixed dp values converted to pixels and do not follow the view's
 * measured size.
 */
package com.cyveRa.fcmodule.view.homecenter.view;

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

public class InvitedMembersView extends AppCompatEditText {
    public InvitedMembersView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public InvitedMembersView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public InvitedMembersView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Makes sure the view's own draw pass runs.
        setWillNotDraw(false);
        Shape shape = new Shape() {
            @Override
            public void draw(Canvas canvas, Paint paint) {

                paint.setAntiAlias(true);
                paint.setColor(ResourcesUtils.getColor(android.R.color.white));
                // The white strip is a fixed 375 by 55 dp, whatever the view's actual size.
                RectF rectF = new RectF(0, 0, DeviceUtil.dip2px(375), DeviceUtil.dip2px(55));
                canvas.drawRect(rectF, paint);
                paint.setColor(Color.parseColor("#F3F3F3"));
                // The grey field spans 52 to 307 dp across and 10 to 45 dp down, a 255 by 35 dp
                // box. Its 18 dp corner radius is about half the height, so the ends come out
                // nearly round.
                canvas.drawRoundRect(new RectF(DeviceUtil.dip2px(52), DeviceUtil.dip2px(10),
                                DeviceUtil.dip2px(307), DeviceUtil.dip2px(45)),
                        DeviceUtil.dip2px(18), DeviceUtil.dip2px(18), paint);

            }
        };

        ShapeDrawable shapeDrawable = new ShapeDrawable();
        shapeDrawable.setShape(shape);
        setBackgroundDrawable(shapeDrawable);


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }
}
