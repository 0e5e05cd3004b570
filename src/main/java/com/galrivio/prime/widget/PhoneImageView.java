/*
 * Image key that reports touches to a FcViewTouchListener and swaps between the bean's pressed and
 * default images. Keys with an empty child name fire the two-argument down as soon as they are
 * pressed. Keys with a child name either fire down on a release under 500 ms, or fire longClick
 * after 500 ms of holding, decided by a delayed Runnable that release cancels. setListener has to
 * supply the bean before touches arrive, because both image swaps read it directly.
 */
package com.galrivio.prime.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.galrivio.prime.callback.FcViewTouchListener;
import com.galrivio.prime.module.bean.KeyBean;

public class PhoneImageView extends AppCompatImageView {

    FcViewTouchListener<KeyBean> listener;

    KeyBean keyBean;

    /**
     * Press time in milliseconds, set only for keys with a child name and reset to 0 on every
     * release.
     */
    long downTime;

    /**
     * Pending long-press task; release removes it and clears the field.
     */
    Runnable runnable = null;


    public PhoneImageView(Context context) {
        super(context);
    }

    public PhoneImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    // The single-argument down fires on every press, whatever the key type.
                    listener.down(keyBean);
                }
                if (listener != null && keyBean != null && TextUtils.isEmpty(keyBean.getChildName())) {
                    listener.down(this, keyBean);
                } else {
                    // Keys with a secondary value wait for a long press before firing
                    downTime = System.currentTimeMillis();
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            // Only the task still stored in the field may fire; release sets the
                            // field to null, so a task that runs after release does nothing.
                            if (runnable == this) {
                                if (listener != null) {
                                    listener.longClick(PhoneImageView.this, keyBean);
                                }
                            }
                        }
                    };
                    postDelayed(runnable, 500);
                }
                setImageResource(keyBean.getIv_PressedSrc());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.upOrCancel(this, keyBean);
                }
                setImageResource(keyBean.getIv_DefaultSrc());

                // Short taps on child-name keys fire down on release: pressed at 1000 ms and
                // released at 1300 ms gives 300 < 500. A hold of 500 ms or more has already fired
                // longClick, so down is skipped.
                if (System.currentTimeMillis() - downTime < 500) {
                    if (listener != null && keyBean != null && !TextUtils.isEmpty(keyBean.getChildName())) {
                        listener.down(this, keyBean);
                    }
                }
                downTime = 0;

                if (runnable != null) {
                    removeCallbacks(runnable);
                    runnable = null;
                }
                break;
            default:
                break;
        }
        // Returning true always consumes the event, so the view keeps receiving the up or cancel
        // event of the same gesture.
        return true;
    }

    public FcViewTouchListener getListener() {
        return listener;
    }

    public void setListener(FcViewTouchListener<KeyBean> listener, KeyBean bean) {
        this.listener = listener;
        this.keyBean = bean;
    }
}
