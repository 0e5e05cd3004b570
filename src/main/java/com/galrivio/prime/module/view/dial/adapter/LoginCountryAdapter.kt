/*
 * Shows login country rows by binding each bean to the row's data-binding variable and setting the
 * flag image from the bean's icon resource id. Rows that have no data binding are left untouched,
 * so the non-null assertions below only run after that check.
 */
package com.galrivio.prime.module.view.dial.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galrivio.prime.R
import com.galrivio.prime.databinding.ItemLoginCountryCodeBinding
import com.galrivio.prime.module.bean.LoginCountryBean

class LoginCountryAdapter(data: MutableList<LoginCountryBean>) : BaseQuickAdapter<LoginCountryBean, BaseDataBindingHolder<ItemLoginCountryCodeBinding>>(R.layout.item_login_country_code, data) {
    override fun convert(holder: BaseDataBindingHolder<ItemLoginCountryCodeBinding>, item: LoginCountryBean) {
        if (null == holder.dataBinding) return
        holder.dataBinding!!.country = item
        holder.dataBinding!!.itemLoginCountryCodeIcon?.setImageResource(item.countryIcon)
    }
}
