/*
 * Binds phone-keypad KeyBean entries to image keys laid out by position modulo 3. Each key shows
 * its default image and gets the shared touch listener with its bean. Each key is then aligned by
 * column so the three keys of a row pull toward the middle.
 */
package com.cyveRa.fcmodule.view.phone.adapter;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.cyveRa.R;
import com.cyveRa.common.callback.FcViewTouchListener;
import com.cyveRa.common.custom_view.databinding.BaseBindingAdapter;
import com.cyveRa.common.utils.DeviceUtil;
import com.cyveRa.databinding.ItemPhoneKeyBinding;
import com.cyveRa.fcmodule.bean.KeyBean;

public class KeyAdapter extends BaseBindingAdapter<KeyBean, ItemPhoneKeyBinding> {
    FcViewTouchListener listener;

    public KeyAdapter(FcViewTouchListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_phone_key;
    }

    @Override
    protected void onBindItem(ItemPhoneKeyBinding binding, KeyBean item, int position) {
        binding.itemPhoneKeyIv.setImageResource(item.getIv_DefaultSrc());
        if (listener != null) {
            binding.itemPhoneKeyIv.setListener(listener, item);
        }

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.itemPhoneKeyIv.getLayoutParams();
        // Position modulo 3 picks the alignment. Position 3 gives 0: right-aligned with a 2dp
        // right margin. Position 4 gives 1: centred with no margins. Position 5 gives 2:
        // left-aligned with a 2dp left margin.
        switch (position % 3) {
            case 0:
                layoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                layoutParams.setMargins(0, 0, DeviceUtil.dip2px(2), 0);
                break;
            case 1:
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.setMargins(0, 0, 0, 0);
                break;
            case 2:
                layoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                layoutParams.setMargins(DeviceUtil.dip2px(2), 0, 0, 0);
                break;
            default:
                break;
        }
        // Setting the params back makes the view apply the changed gravity and margins.
        binding.itemPhoneKeyIv.setLayoutParams(layoutParams);
    }
}
