/*
 * Shows a searchable list of countries and returns the one the user taps to the caller. initView
 * sets up the title bar and list, then hooks the search box and side index bar, and initData asks
 * the view model to load the list. Two LiveData values drive the screen: the country list refills
 * the adapter, and an index value scrolls that row to the top. Both the search text and the
 * side-bar letter go to viewModel.getIndex along with the adapter's current items. A tap returns
 * the country as JSON with result code 2 and closes the screen.
 */
package com.cyveRa.fcmodule.view.phone;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyveRa.R;
import com.cyveRa.common.base.BaseActivity;
import com.cyveRa.common.callback.ListItemOnclickInte;
import com.cyveRa.common.custom_view.WaveSideBar;
import com.cyveRa.common.utils.JSONUtils;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.databinding.ActivityCountryCodeBinding;
import com.cyveRa.fcmodule.bean.Country;
import com.cyveRa.fcmodule.view.phone.adapter.CountryCodeAdapter;
import com.cyveRa.fcmodule.view.phone.viewmodel.CountryCodeViewModel;

import java.util.ArrayList;

public class CountryCodeActivity extends BaseActivity<ActivityCountryCodeBinding, CountryCodeViewModel> implements View.OnClickListener {

    CountryCodeAdapter adapter;
    LinearLayoutManager layoutManager;

    @Override
    public Class<CountryCodeViewModel> getViewModel() {
        return CountryCodeViewModel.class;
    }

    @Override
    protected void initView() {
        binding.setLeftUrl(ResourcesUtils.getDrawable(R.drawable.btn_back));
        binding.setClick(this);
        // The list must be built before the listeners, because their callbacks read
        // adapter.getItems().
        setAdapter();
        initListener();
    }

    /**
     * 设置搜索框和索引栏监听
     */
    private void initListener() {
        binding.countryCodeSeach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Guards against null before calling toString, so an empty callback does nothing.
                if (s == null) {
                    return;
                }
                // Passes the typed text with the flag true, while the side bar passes false, so
                // getIndex can tell the two sources apart.
                viewModel.getIndex(adapter.getItems(), s.toString(), true);
            }

        });

        binding.countryCodeWsb.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                viewModel.getIndex(adapter.getItems(), index, false);
            }
        });
    }

    /**
     * 设置 Adapter
     */
    private void setAdapter() {
        layoutManager = new LinearLayoutManager(mActivity);//布局管理器
        layoutManager.setSmoothScrollbarEnabled(true);//平滑滚动条
        layoutManager.setAutoMeasureEnabled(true);//自动测量
        binding.countryCodeRv.setLayoutManager(layoutManager);//设置布局管理器
        binding.countryCodeRv.setHasFixedSize(true);//固定尺寸
        binding.countryCodeRv.setNestedScrollingEnabled(false);//禁止嵌套滑动

        adapter = new CountryCodeAdapter(new ListItemOnclickInte<Country>() {
            @Override
            public void onItemclick(int viewId, int position, Country javaBean) {
                // Puts the country on the intent that launched this screen, as JSON under
                // "Country", so the caller reads it back with result code 2.
                getIntent().putExtra("Country", JSONUtils.objectToJson(javaBean));
                setResult(2, getIntent());
                finish();
            }
        });
        binding.countryCodeRv.setAdapter(adapter);//添加适配器

    }

    @Override
    protected void initData() {

        viewModel.getCountryCodeList();//加载国家代码列表
        // Observing after the load request is enough, since LiveData delivers its latest value
        // once this activity becomes active.
        viewModel.liveData.observe(this, new Observer<ArrayList<Country>>() {
            @Override
            public void onChanged(ArrayList<Country> countries) {
                adapter.refreshData(countries);
            }
        });
        viewModel.index.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer o) {
                // An offset of 0 puts the matched row at the very top of the list, not just
                // somewhere on screen.
                layoutManager.scrollToPositionWithOffset(o, 0);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the title bar's back icon is handled, and any other view that uses this listener is
        // ignored.
        if (view.getId() == R.id.title_bar_left_iv) {
            mActivity.onBackPressed();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_country_code;
    }
}
