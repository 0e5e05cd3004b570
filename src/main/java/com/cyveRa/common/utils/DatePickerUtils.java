/*
 * Resizes the NumberPicker columns inside a date picker layout so they share the screen width by
 * fixed weights. Each resizePikcer overload finds the pickers with findNumberPicker, chooses a
 * weight table by how many it found, and passes each picker and its weight to the matching
 * resizeNumberPicker. That method takes fixed dp allowances for arrows, margins and buttons off
 * the screen width and scales what is left. The two paths differ only in where dp conversion and
 * screen width come from: DisplayUtil with the picker's Context, or DeviceUtil.
 */
package com.cyveRa.common.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class DatePickerUtils {
    /**
     * 按权重重新分配日期选择器中各个NumberPicker的宽度
     *
     * @param tp 包含NumberPicker的布局
     */
    public static void resizePikcer(FrameLayout tp) {
        // Pickers come back in layout order, so weight i goes to the i-th column; with three
        // columns the first gets 0.22 and the other two get 0.17.
        List<NumberPicker> npList = findNumberPicker(tp);
        float[] widthRatio = null;

        if (npList.size() == 3) {//如果有3个日期不一样的NumberPicker则使用该分配权重
            widthRatio = new float[]{0.22f, 0.17f, 0.17f};
        } else if (npList.size() == 2) {//如果是隐藏种1个，有2个日期不一样的，则使用该权重
            widthRatio = new float[]{0.17f, 0.17f};
        }

        //这里没有加入传入NumberPicker数量和权重数量是否一样的判断，因为日期选择器只有可能2个或3个。

        //循环重新分配每个NumberPicker的宽度
        for (int i = 0; i < npList.size(); i++) {
            // Precondition: exactly two or three pickers are found, since widthRatio is set only
            // for those counts and the loop indexes it by picker position; with zero pickers the
            // loop does not run.
            resizeNumberPicker(npList.get(i), widthRatio[i]);
        }
    }

    public static void resizePikcer(Activity activity, FrameLayout tp) {
        List<NumberPicker> npList = findNumberPicker(tp);
        float[] widthRatio = null;

        if (npList.size() == 3) {//如果有3个日期不一样的NumberPicker则使用该分配权重
            widthRatio = new float[]{0.22f, 0.17f, 0.17f};
        } else if (npList.size() == 2) {//如果是隐藏种1个，有2个日期不一样的，则使用该权重
            widthRatio = new float[]{0.17f, 0.17f};
        }

        //这里没有加入传入NumberPicker数量和权重数量是否一样的判断，因为日期选择器只有可能2个或3个。

        //循环重新分配每个NumberPicker的宽度
        for (int i = 0; i < npList.size(); i++) {
            resizeNumberPicker(activity, npList.get(i), widthRatio[i]);
        }
    }


    /**
     * 得到viewGroup里面的numberPicker组件
     *
     * @param viewGroup 需要查找的ViewGroup （一般是LinearLayout）
     */
    private static List<NumberPicker> findNumberPicker(ViewGroup viewGroup) {
        // Direct NumberPicker children are collected. A LinearLayout child is searched
        // recursively, and the first one that holds any pickers is returned at once, dropping
        // pickers already gathered at this level. Other ViewGroup types are not searched.
        List<NumberPicker> npList = new ArrayList<NumberPicker>();
        if (viewGroup == null)
            return npList;

        View child = null;
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            child = viewGroup.getChildAt(i);
            if (child instanceof NumberPicker) {
                npList.add((NumberPicker) child);
            } else if (child instanceof LinearLayout) {
                List<NumberPicker> childList = findNumberPicker((ViewGroup) child);
                if (childList.size() > 0) {
                    return childList;
                }
            }
        }
        return npList;
    }

    /**
     * 根据传入的权重比例 设置NumberPicker的宽度
     *
     * @param child       需要重新设置宽度的NumberPicker
     * @param widthWeight 权重比例，0~1
     */
    private static void resizeNumberPicker(NumberPicker child, float widthWeight) {
        int margin = DisplayUtil.dip2px(child.getContext(), 5);//每个NumberPicker的左右间隔
        int arrowsWidth = DisplayUtil.dip2px(child.getContext(), 32);//上下调节箭头的宽度

        // Ten margins cover the left and right gaps. Example: on a 1080 px screen where 5, 32 and
        // 100 dp convert to 15, 96 and 300 px, the space is 1080 - 96 - 150 - 300 = 534 px, so
        // weight 0.22 gives 117 px and 0.17 gives 90 px after the int cast truncates.
        int npMargins = 10 * margin;//总共的外间隔

        int buttonMargin = DisplayUtil.dip2px(child.getContext(), 100);//取消，ok，和重置button的综合宽度+间隔


        //新计算出来的宽度
        int layoutW = (int) ((DisplayUtil.getDisplayWidthPixels(child.getContext()) - arrowsWidth - npMargins - buttonMargin) * widthWeight);

        LinearLayout.LayoutParams npParam = new LinearLayout.LayoutParams(layoutW, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 5 dp margin counted in npMargins is applied on both sides of each picker, with a
        // fixed width and wrap-content height.
        npParam.setMargins(margin, 0, margin, 0);

        child.setLayoutParams(npParam);
    }

    private static void resizeNumberPicker(Activity activity, NumberPicker child, float widthWeight) {
        int margin = DeviceUtil.dip2px(5);//每个NumberPicker的左右间隔
        int arrowsWidth = DeviceUtil.dip2px(32);//上下调节箭头的宽度

        int npMargins = 10 * margin;//总共的外间隔

        int buttonMargin = DeviceUtil.dip2px(100);//取消，ok，和重置button的综合宽度+间隔


        //新计算出来的宽度
        int layoutW = (int) ((DeviceUtil.getWidth() - arrowsWidth - npMargins - buttonMargin) * widthWeight);

        LinearLayout.LayoutParams npParam = new LinearLayout.LayoutParams(layoutW, ViewGroup.LayoutParams.WRAP_CONTENT);
        npParam.setMargins(margin, 0, margin, 0);

        child.setLayoutParams(npParam);
    }
}
