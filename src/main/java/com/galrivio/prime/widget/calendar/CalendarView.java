/*
 * Shows one month as a seven-column grid of 42 dates and lets the user pick a date range within a
 * window from one month back (exclusive) to the moment of rendering (inclusive). renderCalendar
 * sets that window, makes the current instant the range start, fills cells and creates the
 * adapter, so it must run before navigation, clicks or clearAllSelect. Arrow handlers shift
 * curDate and refill cells via setAdapterNewData; taps pass through handleItemClick to selectSDate
 * or selectEDate, which update the shared selection fields. The adapter then restyles every cell
 * from those fields, and getTimeZone returns the chosen start and end.
 */
package com.galrivio.prime.widget.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrivio.prime.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * @desc 描述     ：自定义日历控件
 */
public class CalendarView extends LinearLayout {

    /**
     * Month being displayed; because the grid is built from a clone of it, every cell carries the
     * time of day captured when renderCalendar ran.
     */
    private Calendar curDate;
    private TextView tvCurrentDate;

    private ImageView ivBeforeYear;
    private ImageView ivBeforeMonth;
    private ImageView ivAfterYear;
    private ImageView ivAfterMonth;

    private RecyclerView recyclerView;
    private GridLayoutManager gridLayoutManager;
    private SubRvAdapter subRvAdapter = null;

    /**
     * Six weeks always cover a month: the worst case, a 31-day month starting on Saturday, needs 6
     * leading cells plus 31, which is 37.
     */
    private final int maxCellCount = 6 * 7;

    /**
     * Grid dates in display order, starting on a Sunday; both grid builders clear and refill this
     * list, and the adapter is constructed over it.
     */
    private final ArrayList<Date> cells = new ArrayList<>();

    /**
     * Exclusive lower bound: a cell is enabled only when its time is strictly later.
     */
    private Date canSelectOldDate;

    /**
     * Inclusive upper bound and the marker for today, taken from the device clock in
     * renderCalendar.
     */
    private Date dateFromServer;

    /**
     * True when the next in-month tap should start a fresh range; selectSDate sets it false so
     * later taps go to selectEDate.
     */
    private boolean isSelectingSTime = true;

    private Date eDateTime;
    private Date sDateTime;
    /**
     * Anchor that selectEDate pairs the next tap with; selectSDate sets it together with
     * sDateTime.
     */
    private Date latelyDateTime;

    /**
     * Title size is held in pixels and applied with COMPLEX_UNIT_PX, so it is not scaled twice.
     */
    private int titleColor;
    private int titleSize;

    private int enableSelectColor;
    private int disableSeletColor;

    private Context context;


    /**
     * Binds one grid date to a day cell; styling depends only on the view's shared fields, so each
     * notifyDataSetChanged restyles all cells from the current selection.
     */
    public class SubRvAdapter extends BaseQuickAdapter<Date, BaseViewHolder> {

        public SubRvAdapter(int layoutResId, @Nullable List<Date> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder helper, Date item) {

            // Cells are only ever given highlight styles here, never reset to plain, so a reused
            // holder would keep another date's start, end or range look.
            helper.setIsRecyclable(false); //禁止复用
            int numDay = item.getDate();
            ((CalendarDayTextView) helper.getView(R.id.calendar_day_tv)).setText(String.valueOf(numDay));
            // Example: rendered on 15 March at 10:00, the bound is 15 February 10:00, so 16
            // February to 15 March are enabled and 15 February is not.
            if (item.getTime() <= dateFromServer.getTime() && item.getTime() > canSelectOldDate.getTime()) {
                ((CalendarDayTextView) helper.getView(R.id.calendar_day_tv)).setTextColor(enableSelectColor);
            } else {
                ((CalendarDayTextView) helper.getView(R.id.calendar_day_tv)).setTextColor(disableSeletColor);
            }
            // Only the month number is compared; the 42 cells span at most the previous, current
            // and next month, so a match means the displayed month.
            if (item.getMonth() == curDate.getTime().getMonth()) {
                helper.getView(R.id.calendar_day_tv).setVisibility(View.VISIBLE);

                // Cells strictly between start and end get the segment background; the start and
                // end cells are styled further down.
                if (sDateTime != null && eDateTime != null && item.getTime() > sDateTime.getTime()
                        && item.getTime() < eDateTime.getTime()) {

                    // getDay is 6 for Saturday and 0 for Sunday.
                    if (item.getDay() == 6) {
                        ((CalendarDayRelativeLayout) helper.getView(R.id.calendar_day_rl)).isDurationSat();
                    } else if (item.getDay() == 0) {
                        ((CalendarDayRelativeLayout) helper.getView(R.id.calendar_day_rl)).isDurationSun();
                    } else {
                        // Keeps the end day's rounded background from being overwritten by the
                        // plain segment.
                        if (!isSameDay(item, eDateTime)) {
                            helper.getView(R.id.calendar_day_rl).setBackgroundResource(R.drawable.calendar__segment_bg);
                        }
                    }

                    // In-range text takes a fixed colour, overriding the enabled or disabled
                    // colour set above, except on the end day.
                    if (!isSameDay(item, eDateTime)) {
                        ((CalendarDayTextView) helper.getView(R.id.calendar_day_tv)).setTextColor(getResources().getColor(R.color.color000000));
                    }
                }

                if (eDateTime != null && isSameDay(item, eDateTime)) {
                    ((CalendarDayTextView) helper.getView(R.id.calendar_day_tv)).isETime(true);
                    ((CalendarDayRelativeLayout) helper.getView(R.id.calendar_day_rl)).isETime();
                }


                if (sDateTime != null && isSameDay(item, sDateTime)) {
                    // With an end chosen the start also gets the left rounded background; a lone
                    // start has only its text marked, as there is no range to join.
                    if (eDateTime != null) {
                        ((CalendarDayTextView) helper.getView(R.id.calendar_day_tv)).isSTime(true);
                        ((CalendarDayRelativeLayout) helper.getView(R.id.calendar_day_rl)).isSTime();
                    } else {
                        ((CalendarDayTextView) helper.getView(R.id.calendar_day_tv)).isSTime(true);
                    }
                }

                // Exact millisecond equality works because grid dates share dateFromServer's time
                // of day.
                if (item.getTime() == dateFromServer.getTime()) {
                    ((CalendarDayTextView) helper.getView(R.id.calendar_day_tv)).setToday(true);
                }
            } else {
                // INVISIBLE, not GONE, keeps the cell's space so the weekday columns stay aligned.
                helper.getView(R.id.calendar_day_tv).setVisibility(View.INVISIBLE);
            }
        }
    }

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index in the MyCalendar styleable, each falling back to a default
        // when unset.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyCalendar);
        titleColor = typedArray.getColor(2, 0xff000000);
        // Default title size is 18sp converted to pixels for the display density.
        titleSize = (int) typedArray.getDimension(3, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18.0f, context.getResources().getDisplayMetrics()));
        enableSelectColor = typedArray.getColor(0, context.getResources().getColor(R.color.text_black));
        disableSeletColor = typedArray.getColor(1, context.getResources().getColor(R.color.color999999));

        typedArray.recycle();
        this.context = context;
        init(context);
    }

    private void init(Context context) {
        // removeAllViews lets refreshCalendar rebuild without stacking a second layout; bindView
        // must run first because renderCalendar writes to the title and the RecyclerView.
        removeAllViews();
        bindView(context);
        renderCalendar();
    }

    private void bindView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated unattached so views can be configured before the explicit addView below.
        View view = inflater.inflate(R.layout.appoint_calendarview, this, false);
        tvCurrentDate = view.findViewById(R.id.current_date);
        ivBeforeYear = view.findViewById(R.id.iv_before_year);
        ivBeforeMonth = view.findViewById(R.id.iv_before_month);
        ivAfterYear = view.findViewById(R.id.iv_after_year);
        ivAfterMonth = view.findViewById(R.id.iv_after_month);
        recyclerView = view.findViewById(R.id.calendar_rv);


        tvCurrentDate.setTextColor(titleColor);
        tvCurrentDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);


        // One column per weekday; vertical scrolling is off so the six rows stay fixed and only
        // the arrows change the month.
        gridLayoutManager = new GridLayoutManager(getContext(), 7) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        gridLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);

        addView(view);
        initListener();
    }

    private void initListener() {
        ivBeforeYear.setOnClickListener(this::handlePrevYear);
        ivBeforeMonth.setOnClickListener(this::handlePrevMonth);
        ivAfterYear.setOnClickListener(this::handleNextYear);
        ivAfterMonth.setOnClickListener(this::handleNextMonth);
    }

    /***
     * 向前一年
     * */
    private void handlePrevYear(View view) {
        // Moving by a year or month keeps the selection; only the grid is rebuilt.
        curDate.add(Calendar.YEAR, -1);
        setAdapterNewData();
    }

    /***
     * 向前一月
     * */
    private void handlePrevMonth(View view) {
        // Adding a month can clamp the day, e.g. 31 March to 28 February, but the grid is rebuilt
        // from the first of the month, so the clamp never shifts it.
        curDate.add(Calendar.MONTH, -1);
        setAdapterNewData();
    }

    /***
     * 向后一年
     * */
    private void handleNextYear(View view) {
        curDate.add(Calendar.YEAR, 1);
        setAdapterNewData();
    }

    /***
     * 向后一月
     * */
    private void handleNextMonth(View view) {
        curDate.add(Calendar.MONTH, 1);
        setAdapterNewData();
    }

    /***
     * Item的点击事件
     * */
    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Position indexes cells directly, as the adapter shows the same dates in the same order.
        // Taps outside the enabled window or the shown month change nothing and only redraw.
        Date selDate = cells.get(position);
        if (selDate.getTime() <= dateFromServer.getTime() && selDate.getTime() > canSelectOldDate.getTime()) {
            if (selDate.getMonth() == curDate.getTime().getMonth()) {
                if (isSelectingSTime) {
                    // Without a complete range the tap becomes a new start, and the next tap
                    // chooses the end.
                    if (eDateTime == null || sDateTime == null) {
                        selectSDate(selDate, false);
                    } else {
                        // With a full range, tapping the start leaves the old end as the lone
                        // start, and tapping the end leaves the start alone; both return early.
                        if (selDate.getTime() == sDateTime.getTime()) {
                            isSelectingSTime = false;
                            sDateTime = eDateTime;
                            eDateTime = null;
                            return;
                        } else if (selDate.getTime() == eDateTime.getTime()) {
                            isSelectingSTime = false;
                            eDateTime = null;
                            return;
                        } else {
                            selectSDate(selDate, false);
                        }
                    }

                } else {
                    // Once a start exists every tap goes to selectEDate, which also handles taps
                    // on the start or end themselves.
                    selectEDate(selDate);
                }
            }
        }

        subRvAdapter.notifyDataSetChanged();
    }

    /***
     * 调用刷新数据
     * */
    private void setAdapterNewData() {
        // Rebuilds the grid with the same steps as renderCalendar but keeps the adapter, the
        // enabled window and the selection.
        cells.clear();

        Calendar calculateCalendar = (Calendar) curDate.clone();
        // 确定当月第一天
        calculateCalendar.set(Calendar.DAY_OF_MONTH, 1);
        tvCurrentDate.setText(CommonUtils.getLocalLanguageDate("yyyy/MM", calculateCalendar.getTime().getTime()));


        // 确定当月第一天为星期几
        int preMonthRelax = calculateCalendar.get(Calendar.DAY_OF_WEEK) - 1;
        // 往前推几天
        calculateCalendar.add(Calendar.DATE, -preMonthRelax);
        // Example: if the 1st is a Wednesday, DAY_OF_WEEK is 4, three days of the previous month
        // lead, and 42 consecutive dates follow from that Sunday.
        while (cells.size() < maxCellCount) {
            Date date = calculateCalendar.getTime();
            cells.add(date);
            calculateCalendar.add(Calendar.DATE, 1);
        }
        subRvAdapter.notifyDataSetChanged();
    }

    /****
     * 清除掉所有选中日期
     * */

    public void clearAllSelect() {
        // The next valid in-month tap becomes the start; latelyDateTime is left as is because
        // selectSDate overwrites it first.
        eDateTime = null;
        sDateTime = null;
        isSelectingSTime = true;

        subRvAdapter.notifyDataSetChanged();
    }

    /**
     * 返回时间段
     */
    public List<Date> getTimeZone() {
        // Always two entries, start then end; the end is null while only a start is chosen, and
        // both are null after clearAllSelect.
        List<Date> dateList = new ArrayList<>();
        dateList.add(sDateTime);
        dateList.add(eDateTime);
        return dateList;
    }

    /***
     * 刷新日历
     * */
    public void refreshCalendar() {
        // Full rebuild: re-inflates the layout, re-reads the clock for the window and resets the
        // selection to the current instant as start.
        init(context);
    }

    public void renderCalendar() {
        cells.clear();
        TimeZone timeZone = TimeZone.getDefault();//获取时区
        TimeZone.setDefault(timeZone);//设置时区
        // The clock is read once here; dateFromServer, the lower bound and every grid cell take
        // their time of day from this instant.
        curDate = Calendar.getInstance();
        dateFromServer = curDate.getTime();
        canSelectOldDate = dateFromServer;
        // The current instant becomes the start with no end, so the first valid tap picks the end.
        selectSDate(dateFromServer, false);

        curDate.add(Calendar.MONTH, -1);
        // 找到之前月份中与今天同一日期的一天, 作为可选日期的下限
        // The month-back date has today's day of month unless it was clamped, e.g. 15 March gives
        // 15 February and 31 March gives 28 or 29 February.
        canSelectOldDate = curDate.getTime();


        // Returns curDate to the current month, possibly on a clamped day; the grid below starts
        // from the first either way.
        curDate.add(Calendar.MONTH, 1);
        Calendar calculateCalendar = (Calendar) curDate.clone();
        // 确定当月第一天
        calculateCalendar.set(Calendar.DAY_OF_MONTH, 1);
        tvCurrentDate.setText(CommonUtils.getLocalLanguageDate("yyyy/MM", calculateCalendar.getTime().getTime()));
        // 确定当月第一天位于周几
        int preMonthRelax = calculateCalendar.get(Calendar.DAY_OF_WEEK) - 1;
        // 往前推几天
        calculateCalendar.add(Calendar.DATE, -preMonthRelax);
        while (cells.size() < maxCellCount) {
            Date date = calculateCalendar.getTime();

            cells.add(date);
            calculateCalendar.add(Calendar.DATE, 1);

        }
        // A new adapter over cells is created on every render and the click listener is attached
        // to it.
        subRvAdapter = new SubRvAdapter(R.layout.calendar_text_day, cells);
        recyclerView.setAdapter(subRvAdapter);

        subRvAdapter.setOnItemClickListener(this::handleItemClick);
    }

    /**
     * 计算出结束的日期
     */
    public void selectEDate(Date date) {
        // Without a start the tap is ignored. latelyDateTime is set whenever sDateTime is, because
        // selectSDate sets both and the branches below clear or move them together.
        if (sDateTime != null) {
            // Tapping the start: a lone start clears the selection and restarts the cycle; with an
            // end, the end becomes the only start.
            if (date.getTime() == sDateTime.getTime()) {
                if (eDateTime == null) {
                    sDateTime = null;
                    latelyDateTime = null;
                    isSelectingSTime = true;
                } else {
                    sDateTime = eDateTime;
                    eDateTime = null;
                    latelyDateTime = sDateTime;
                }

                return;
            }

            // Tapping the end drops it and makes the start the anchor again.
            if (eDateTime != null && date.getTime() == eDateTime.getTime()) {
                eDateTime = null;
                latelyDateTime = sDateTime;
                return;
            }

            // The new range runs between anchor and tap in time order. Example: anchor on the
            // 10th, tap the 5th gives 5th to 10th with anchor 5th; tapping the 20th then gives 5th
            // to 20th.
            if (date.getTime() > latelyDateTime.getTime()) {
                eDateTime = date;

                sDateTime = latelyDateTime;
            } else {
                eDateTime = latelyDateTime;
                sDateTime = date;
            }

            latelyDateTime = date;
        }


    }

    /***
     * 选择开始日期
     */
    public void selectSDate(Date startDate, boolean retentionPrevouis) {
        sDateTime = startDate;

        // The class passes false, so its own calls always drop the end.
        if (!retentionPrevouis) {
            eDateTime = null;
        }

        latelyDateTime = startDate;
        // Routes the next tap to selectEDate.
        isSelectingSTime = false;
    }

    /**
     * 判断两个日历是否是同一天
     */
    public static boolean isSameDay(Date date1, Date date2) {
        // Compares calendar days in the default time zone, ignoring time of day; a null date
        // throws IllegalArgumentException.
        if (date1 == null || date2 == null)
            throw new IllegalArgumentException("The date must not be null");
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        return isSameDay(cal1, cal2);
    }

    /**
     * 判断两个日历是否是同一天
     */
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null)
            throw new IllegalArgumentException("The date must not be null");

        // Era, year and day of year together pin one day, so 1 March of different years never
        // matches.
        return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));

    }
}
