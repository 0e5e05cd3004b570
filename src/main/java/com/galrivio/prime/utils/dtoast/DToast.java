/*
 * Builds a toast whose content is a View the caller supplies, set up through chained setters that
 * each return the same instance. A static field holds the toast shown last by any instance.
 * Showing a toast or calling the static cancel() first dismisses that one, so at most one toast
 * from this class is tracked at a time. The millisecond duration only chooses between the system's
 * short and long lengths.
 */
package com.galrivio.prime.utils.dtoast;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 自定义View的吐司：make(context)后链式设置View、文字、位置和时长，再show()/showLong()；
 * cancel()取消当前显示的吐司
 */
public class DToast {

    /**
     * Shared by all instances. It holds the toast shown last by show(int) and is null after
     * cancel(), so only the newest toast can be cancelled through this class.
     */
    private static Toast current;

    private final Toast toast;
    private View view;
    private int duration = 2000;

    private DToast(Context context) {
        // The toast is created with the application context, not the context the caller passed.
        toast = new Toast(context.getApplicationContext());
    }

    public static DToast make(Context context) {
        // A null context returns null instead of a builder, so a caller that chains setters on the
        // result must check it first.
        if (context == null) return null;
        return new DToast(context);
    }

    public DToast setView(View view) {
        this.view = view;
        toast.setView(view);
        return this;
    }

    /** 设置View中某个TextView的文字 */
    public DToast setText(int viewId, CharSequence text) {
        // Does nothing until setView has been called. An id whose view is absent or is not a
        // TextView is also ignored.
        if (view != null) {
            View textView = view.findViewById(viewId);
            if (textView instanceof TextView) {
                ((TextView) textView).setText(text);
            }
        }
        return this;
    }

    public DToast setGravity(int gravity, int xOffset, int yOffset) {
        toast.setGravity(gravity, xOffset, yOffset);
        return this;
    }

    /** 时长（毫秒），超过2秒按长吐司显示 */
    public DToast setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public void show() {
        // With the default 2000 this gives LENGTH_SHORT. Values such as 2001 or 5000 give
        // LENGTH_LONG, and the exact millisecond count is never passed to the system.
        show(duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    public void showLong() {
        show(Toast.LENGTH_LONG);
    }

    private void show(int length) {
        // Dismisses whatever toast any instance showed last, including this same toast when it is
        // shown again.
        cancel();
        toast.setDuration(length);
        toast.show();
        // Recorded after show so the static cancel() can reach it later.
        current = toast;
    }

    public static void cancel() {
        if (current != null) {
            current.cancel();
            current = null;
        }
    }
}
