/*
 * Hosts a drop-down date picker: a dimmed mask and an inflated calendar panel stacked inside an
 * inner container, all hidden until opened. setDropDownMenu must run first, because it builds the
 * panel and wires its confirm, cancel, mask and drag handlers; before that, openMenu and closeMenu
 * do nothing. openMenu moves this view down by a top margin and animates the panel in, and
 * closeMenu animates it out and hides the container a little later. Every outcome is reported
 * through the CalendarDropCallBack set by the caller.
 */
package com.galrivio.prime.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galrivio.prime.R;
import com.galrivio.prime.widget.calendar.CalendarView;
import com.galrivio.prime.widget.dialog.DialogTopLineView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;


public class CalendarDownView extends ConstraintLayout {

    public CalendarDownView(Context context) {
        this(context, null);
    }

    public CalendarDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Index 0 of the styleable is read as the mask color; if it is absent, the field's initial
        // value is kept.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.CalendarDownView);
        maskColor = t.getColor(0, maskColor);
        t.recycle();

        containerView = new ConstraintLayout(context);
        ConstraintLayout.LayoutParams rootParams = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        containerView.setLayoutParams(rootParams);

        rootParams = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The layout params passed to addView are the ones that take effect, so the container
        // fills this view and is pinned to its bottom.
        rootParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        this.addView(containerView, rootParams);
    }

    private CalendarDropCallBack calendarDropCallBack;
    private View popView;
    private View maskView;
    /**
     * Default mask color, used when the styled attribute is not set.
     */
    private int maskColor = 0x88888888;
    private ConstraintLayout containerView;
    private CalendarView mCalendarView;

    public void setCalendarDropCallBack(CalendarDropCallBack callBack){
        this.calendarDropCallBack = callBack;
    }
    /**
     * 初始化方法
     */
    public void setDropDownMenu(){
        // Builds the views the open and close methods depend on; calling it again would add a
        // second mask and panel to the container.
        popView = LayoutInflater.from(getContext()).inflate(R.layout.drop_selectdate, null);

        maskView = new View(getContext());

        maskView.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        maskView.setBackgroundColor(maskColor);

        ConstraintLayout.LayoutParams popParams = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        popView.setLayoutParams(popParams);

        // The mask goes in at index 0 and the panel at index 1, so the panel draws above the mask.
        containerView.addView(maskView, 0);
        containerView.addView(popView, 1);

        containerView.setVisibility(View.GONE);
        maskView.setVisibility(View.GONE);
        popView.setVisibility(View.GONE);

        // 点击蒙板区域，菜单收起
        maskView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                closeMenu();
            }
        });
        // This empty listener consumes taps on the panel so they do not reach the mask behind it
        // and close the menu.
        popView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        mCalendarView = popView.findViewById(R.id.appoint_calendar);
        TextView mTvConfirm = popView.findViewById(R.id.tv_confirm);
        mTvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar current = Calendar.getInstance();
                List<Date> timeZone = mCalendarView.getTimeZone();
                // When the first entry is null, the caller only gets calendarSelectOk and the menu
                // stays open. Otherwise the current time and the list are passed on and the menu
                // closes.
                if (timeZone.get(0) == null){
                    if (calendarDropCallBack!=null){
                        calendarDropCallBack.calendarSelectOk();
                    }
                    return;
                }
                if (calendarDropCallBack!=null){
                    calendarDropCallBack.calendarSelectCall(current,timeZone);
                }
                closeMenu();
            }
        });
        TextView mTvCancel = popView.findViewById(R.id.tv_cancel);
        mTvCancel.setOnClickListener(v -> dispatchCancelClick(this, v));

        DialogTopLineView mDvTopLine = popView.findViewById(R.id.dv_top_line);
        // A drag that goes past half the panel's height closes it. For example, with a 600px
        // panel, touchY 301 passes the 300 threshold.
        mDvTopLine.setOnTouchScrollListener(touchY -> {
            if (touchY > popView.getHeight()/2f){
                if (calendarDropCallBack!=null){
                    calendarDropCallBack.calendarSelectOk();
                }
                closeMenu();
            }
        });
    }

    /**
     * Static route for the cancel button's lambda, which calls the private onCancelClick.
     */
    public static void dispatchCancelClick(CalendarDownView downView, View v) {
        downView.onCancelClick(v);
    }

    /**
     * Cancel is reported as calendarSelectOk, the same call used for an empty confirm and a
     * drag-close.
     */
    private void onCancelClick(View v){
        if (calendarDropCallBack!=null){
            calendarDropCallBack.calendarSelectOk();
        }
        closeMenu();
    }


    /***********************************************
     * menu open、close method
     ***********************************************/
    public boolean isShowing() {
        // The container stays VISIBLE for up to 250 ms after closeMenu, so this can report true
        // while the panel is already hidden.
        return containerView != null && containerView.getVisibility() == View.VISIBLE;
    }

    public void openMenu(int y) throws Exception {

        if (containerView == null || popView == null || maskView == null)
            return;

        // Acts as a toggle: if the panel is already visible, this closes it instead.
        if (popView.getVisibility() == View.VISIBLE) {
            closeMenu();
        } else {

            // Runs before any visibility change, so if the parent's params are the wrong type the
            // exception leaves the menu closed.
            popTopHeight(y);

            containerView.setVisibility(View.VISIBLE);
            popView.setVisibility(View.VISIBLE);

            Animation menuInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.drop_menu_in);
            // setAnimation attaches the animation, and it runs when the view is next drawn after
            // being made visible.
            popView.setAnimation(menuInAnim);

            Animation alphaInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.drop_mask_in);
            maskView.setAnimation(alphaInAnim);
            maskView.setVisibility(View.VISIBLE);
            if (calendarDropCallBack!=null){
                calendarDropCallBack.calendarMeunByOpened();
            }
        }
    }

    public void closeMenu() {

        if (containerView == null || popView == null || maskView == null)
            return;

        // The panel and mask hide at once while their out-animations play. The container is hidden
        // after a delay, so it keeps its space until the animations finish.
        popView.setVisibility(View.GONE);

        Animation menuOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.drop_menu_out);
        popView.setAnimation(menuOutAnim);

        Animation alphaOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.drop_mask_out);
        maskView.setAnimation(alphaOutAnim);
        maskView.setVisibility(View.GONE);
        if (calendarDropCallBack!=null){
            calendarDropCallBack.calendarMeunByClosed();
        }
        // Uses the current thread's looper. The check inside skips hiding if openMenu made the
        // panel visible again within the 250 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (containerView != null && popView.getVisibility() != View.VISIBLE) {
                    containerView.setVisibility(View.GONE);
                }
            }
        }, 250);
    }


    /**
     * Shifts this whole view down by y pixels using its top margin. This only works when the
     * parent gives it ConstraintLayout params; otherwise a checked Exception is thrown.
     */
    public void popTopHeight(int y) throws Exception {
        if (getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams relayoutParams = (ConstraintLayout.LayoutParams) this.getLayoutParams();
            relayoutParams.topMargin = y;
            this.setLayoutParams(relayoutParams);
        } else {
            throw new Exception("布局异常");
        }
    }

    public void clearAllSelect(){
        if (mCalendarView!=null) {
            mCalendarView.clearAllSelect();
        }
    }

    public void refreshAllSelect(){
        if (mCalendarView!=null) {
            mCalendarView.refreshCalendar();
        }
    }


    /**
     * Uses Date.toString's fixed format, where tokens 1 and 2 are the month abbreviation and day
     * of month. Only indices 0 and 1 are read.
     */
    public static String getSplitDateStr(List<Date> dateList){
        String beginDay = "";
        String endDay = "";
        if (dateList!=null&&dateList.get(0)!=null){
            String[] day0 = dateList.get(0).toString().split(" ");
            beginDay =day0[1]+" "+day0[2];
        }
        if (dateList!=null&&dateList.get(1)!=null){
            String[] day1 = dateList.get(1).toString().split(" ");
            endDay =day1[1]+" "+day1[2];
        }

        String dateStr = "";
        // A missing begin yields "" even if an end exists. Begin alone gives "<month> <day>", and
        // both give "<month> <day>-<month> <day>".
        if ( !TextUtils.isEmpty(beginDay)&&TextUtils.isEmpty(endDay))
        {
            dateStr = beginDay;
        }
        else if (!TextUtils.isEmpty(beginDay)&&!TextUtils.isEmpty(endDay)){
            dateStr = beginDay+"-"+endDay;
        }
        return dateStr;

    }

    public interface CalendarDropCallBack {

        void calendarSelectCall(Calendar current, List<Date>  dateList);

        void calendarSelectOk();

        void calendarMeunByOpened();

        void calendarMeunByClosed();
    }
}
