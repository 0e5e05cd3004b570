/*
 * Supplies a ViewPager with a single guide page whose entry button passes clicks on only once a
 * consent checkbox is ticked. instantiateItem inflates the page through data binding, sets up the
 * click gate and the checkbox styling, and returns the root view itself as the page key.
 * isViewFromObject compares that key by identity, and destroyItem removes it from the container.
 */
package com.cyveRa.fcmodule.view.init.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import com.cyveRa.R;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.databinding.GuidePageFourBinding;

public class GuidePageAdapter extends PagerAdapter {
    View.OnClickListener listener;
    /**
     * Indexed by page position; getCount returns 1, so only index 0 is ever read.
     */
    int[] layoutId={
        R.layout.guide_page_four,
    };

    public GuidePageAdapter(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ViewDataBinding binding =  DataBindingUtil.inflate(ResourcesUtils.getInflater(),layoutId[position],container,false);
        if(position==0){
            // Position 0 uses the only layout in layoutId, so the generic binding is that layout's
            // generated class.
            GuidePageFourBinding fourBinding = (GuidePageFourBinding) binding;
            if (listener!=null){
                fourBinding.setClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks reach the outer listener only while the checkbox is ticked,
                        // except the service-info view, which passes even when unticked.
                        if(fourBinding.guidePageFourCheckbox.isChecked() || v.getId() == R.id.guide_page_four_service_info){
                            listener.onClick(v);
                        }
                    }
                });
            }
            // Styles the button from the checkbox's inflated state; the first color of each pair
            // applies when checked.
            boolean checked = fourBinding.guidePageFourCheckbox.isChecked();
            // 初始化checkbox状态
            fourBinding.guidePageFourIntoHome.setSolid(Color.parseColor(checked?"#FF9100":"#EEEEEE"));
            fourBinding.guidePageFourIntoHome.setTextColor(Color.parseColor(checked?"#ffffff":"#999999"));
            // Keeps the button's colors and clickability in step with each later toggle.
            fourBinding.guidePageFourCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    fourBinding.guidePageFourIntoHome.setSolid(Color.parseColor(isChecked?"#FF9100":"#EEEEEE"));
                    fourBinding.guidePageFourIntoHome.setTextColor(Color.parseColor(isChecked?"#ffffff":"#999999"));
                    fourBinding.guidePageFourIntoHome.setClickable(isChecked);
                }
            });
        }
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
