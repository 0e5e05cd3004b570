/*
 * Binds each ESimInfoEntity to a row with a status text, a used-data percentage and a progress
 * value, and shifts a background image by setting its end margin from that same share. The used
 * fraction is clamped to 0..1 first, so the text, the progress and the margin all agree.
 */
package com.galrivio.prime.module.view.setting.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galrivio.prime.R
import com.galrivio.prime.databinding.RvItemCnHkNumberDataInfoBinding
import com.galrivio.prime.module.bean.ESimInfoEntity
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.ext.getDp

class CNHKESIMAdapter : BaseQuickAdapter<ESimInfoEntity, BaseDataBindingHolder<RvItemCnHkNumberDataInfoBinding>>(R.layout.rv_item_cn_hk_number_data_info) {
    override fun convert(holder: BaseDataBindingHolder<RvItemCnHkNumberDataInfoBinding>, item: ESimInfoEntity) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.bean = item
            // Only status 1, 2 and 3 assign statusInfo; any other value sets nothing here.
            when (item.status) {
                1 -> binding.statusInfo = ResourcesUtils.getString(R.string.esim_esim_status_inactive)
                2 -> binding.statusInfo = ResourcesUtils.getString(R.string.esim_esim_status_active)
                3 -> binding.statusInfo = ResourcesUtils.getString(R.string.esim_esim_status_invalid)
            }

            // Clamp to 0..1, so 1.3 becomes 1 and -0.2 becomes 0.
            val realPercent = if (item.usedDataPercentage >= 1) {
                1f
            } else if (item.usedDataPercentage <= 0) {
                0f
            } else {
                item.usedDataPercentage
            }
            // Truncates rather than rounds: 0.456 gives 45, shown as "45%" and used as the
            // progress value.
            val percent = (realPercent * 100).toInt()
            binding.useDataPercent = "${percent}%"
            binding.useDataProgress = percent

            var layoutParams = binding.ivBg.layoutParams as ConstraintLayout.LayoutParams
            // Full and empty use fixed margins of 10dp and 110dp; in between the margin is (1 -
            // fraction) * 115, so 0.4 gives 69dp.
            if (realPercent == 1f) {
                layoutParams.marginEnd = 10.getDp()
            } else if (realPercent == 0f) {
                layoutParams.marginEnd = 110.getDp()
            } else {
                layoutParams.marginEnd = ((1 - realPercent) * 115).getDp()
            }
            // Assigning the params back makes the view apply the changed margin.
            binding.ivBg.layoutParams = layoutParams

            // Writes the bound variables to the views now instead of on the next frame.
            binding.executePendingBindings()
        }
    }
}
