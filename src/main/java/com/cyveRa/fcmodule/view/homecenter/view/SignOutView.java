/*
 * A frame that draws a translucent black box with a small triangular pointer on top, holding a
 * centered sign-out text with an icon as its one child. init prepares the shared paint and path
 * once, adds the text view and enables drawing. onDraw then fills the box and the pointer with
 * that same paint. Because a frame runs onDraw before drawing its children, the text appears over
 * the fill.
 */
package com.cyveRa.fcmodule.view.homecenter.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyveRa.R;
import com.cyveRa.common.utils.DeviceUtil;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.UIUtil;

public class SignOutView extends FrameLayout {
    Paint paint = new Paint();
    Path path = new Path();

    public SignOutView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SignOutView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SignOutView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {


        paint.setColor(Color.parseColor("#000000"));
        // An alpha below 255 keeps the black fill see-through. It must follow setColor, because
        // setColor with an opaque color would reset the alpha.
        paint.setAlpha(102);
        paint.setAntiAlias(true);

        // The triangle's tip is at 73 dp on the top edge, and its base runs from 69 to 77 dp at 6
        // dp, where the box's top edge starts, so the pointer meets the box.
        path.moveTo(DeviceUtil.dip2px(73), 0);
        path.lineTo(DeviceUtil.dip2px(77), DeviceUtil.dip2px(6));
        path.lineTo(DeviceUtil.dip2px(69), DeviceUtil.dip2px(6));
        path.close();

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The top margin moves the centered text down, away from the pointer area.
        layoutParams.setMargins(0, DeviceUtil.dip2px(4), 0, 0);
        layoutParams.gravity = Gravity.CENTER;
        TextView signOutText = new TextView(context);
        signOutText.setText(ResourcesUtils.getString(R.string.sign_out));
        //设置单位和字体大小
        signOutText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        signOutText.setTextColor(ResourcesUtils.getColor(android.R.color.white));

        signOutText.setCompoundDrawables(UIUtil.getDrawable(R.drawable.quit, 0, 0, 20, 20),
                null, null, null);
        signOutText.setCompoundDrawablePadding(DeviceUtil.dip2px(7));
        signOutText.setGravity(Gravity.CENTER_VERTICAL);


        signOutText.setLayoutParams(layoutParams);
        addView(signOutText);

        // Frames skip onDraw by default; without this line the box and the pointer would not be
        // drawn.
        setWillNotDraw(false);
        postInvalidate();


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        RectF rectF = new RectF(0, DeviceUtil.dip2px(6), DeviceUtil.dip2px(85), DeviceUtil.dip2px(41));
        canvas.drawRect(rectF, paint);
        canvas.drawPath(path, paint);

    }
}
