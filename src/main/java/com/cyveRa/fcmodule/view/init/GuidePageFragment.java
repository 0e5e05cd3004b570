/*
 * Shows a swipeable sequence of guide pages and mirrors the selected page into an observable index
 * the layout is bound to. GuidePageAdapter fills the ViewPager and is given this fragment, which
 * is also the click listener for the guide's buttons. Each page change writes the position into
 * pageIndex, and because the binding holds that same ObservableInt, the layout updates without
 * being rebound. Clicks either hand the host MainActivity over to the login screen or open
 * WebActivity on the service agreement, passing isNet, title and url in a Bundle.
 */
package com.cyveRa.fcmodule.view.init;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.viewpager.widget.ViewPager;

import com.cyveRa.R;
import com.cyveRa.common.base.BaseFragment;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.SkipUtil;
import com.cyveRa.constant.fc.FcNetUrl;
import com.cyveRa.databinding.FragmentGuidePageBinding;
import com.cyveRa.fcmodule.view.homecenter.WebActivity;
import com.cyveRa.fcmodule.view.init.adapter.GuidePageAdapter;
import com.cyveRa.fcmodule.view.init.viewmodel.GuidePageViewModel;
import com.cyveRa.fcmodule.view.main.MainActivity;

public class GuidePageFragment extends BaseFragment<FragmentGuidePageBinding, GuidePageViewModel> implements View.OnClickListener {

    /**
     * Starts at 0, matching the first page. It is written only by onPageSelected and read by the
     * layout through the binding.
     */
    ObservableInt pageIndex=new ObservableInt();


    @Override
    public Class<GuidePageViewModel> getViewModel() {
        return GuidePageViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide_page;
    }


    @Override
    protected void initView() {
        setAdapter();
    }

    @Override
    protected void initData() {

        // The binding keeps this same instance, so each later pageIndex.set() reaches the layout
        // without another setNum call.
        binding.setNum(pageIndex);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.guide_page_four_into_home://进入首页
                    ((MainActivity)getActivity()).replaceLoginFragment();
                break;
            case R.id.guide_page_four_service_info://服务协议

                // The isNet, title and url keys are the bundle WebActivity is given to decide what
                // page to show and what title to use.
                Bundle mBundle3 = new Bundle();
                mBundle3.putBoolean("isNet", true);
                mBundle3.putString("title", ResourcesUtils.getString(R.string.service_agreement));
                mBundle3.putString("url", FcNetUrl.getServiceAgreement());
                SkipUtil.skipActivity(WebActivity.class, mBundle3);

                break;
        }
    }

    private void setAdapter() {
        GuidePageAdapter guidePageAdapter=new GuidePageAdapter(this);
        binding.guidePageVp.setAdapter(guidePageAdapter);
        // The listener is attached after the adapter, so page changes of the populated pager are
        // what update pageIndex.
        initPageChangeListener();
    }

    private void initPageChangeListener() {
        binding.guidePageVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping from the first to the second page sets 1 here, and the bound layout sees
                // num = 1.
                pageIndex.set(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
