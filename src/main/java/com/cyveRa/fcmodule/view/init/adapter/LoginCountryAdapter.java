/*
 * Binds each country entry to an item_login_country_code row. The base adapter holds the list and
 * the click callback passed to the constructor, and calls onBindItem for each row.
 */
package com.cyveRa.fcmodule.view.init.adapter;

import com.cyveRa.R;
import com.cyveRa.common.callback.ListItemOnclickInte;
import com.cyveRa.common.custom_view.databinding.BaseBindingAdapter;
import com.cyveRa.databinding.ItemLoginCountryCodeBinding;
import com.cyveRa.fcmodule.bean.LoginCountryBean;

import java.util.ArrayList;

/**
 * @Description：生成特定的适配器
 */
public class LoginCountryAdapter extends BaseBindingAdapter<LoginCountryBean, ItemLoginCountryCodeBinding> {


    public LoginCountryAdapter(ArrayList<LoginCountryBean> datas, ListItemOnclickInte<LoginCountryBean> listItemOnclickInte) {
        super(datas, listItemOnclickInte);
    }


    @Override
    protected void onBindItem(ItemLoginCountryCodeBinding binding, LoginCountryBean itemData, int position) {
        binding.setCountry(itemData);
        // The flag is set straight from the bean's drawable id, alongside the bound country
        // object.
        binding.itemLoginCountryCodeIcon.setImageResource(itemData.getCountryIcon());
    }

    @Override
    protected int getLayoutResId(int i) {
        return R.layout.item_login_country_code;
    }

}
