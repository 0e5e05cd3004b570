/*
 * Shows the picked local image paths for upload, where an empty path marks the add-photo slot.
 * Each row forwards clicks with the view id, position and path to the listener held in this
 * class's own field.
 */
package com.cyveRa.fcmodule.view.homecenter.adapter;

import android.text.TextUtils;
import android.view.View;

import com.cyveRa.R;
import com.cyveRa.common.callback.ListItemOnclickInte;
import com.cyveRa.common.custom_view.databinding.BaseBindingAdapter;
import com.cyveRa.common.utils.ImageUtil;
import com.cyveRa.databinding.ItemUpPictureBinding;

public class UpPictureAdapter extends BaseBindingAdapter<String, ItemUpPictureBinding> {
    private ListItemOnclickInte<String> itemOnclickInte;



    public UpPictureAdapter(ListItemOnclickInte<String> itemOnclickInte) {
        this.itemOnclickInte = itemOnclickInte;


    }


    @Override
    protected void onBindItem(ItemUpPictureBinding binding, String item, int position) {
        binding.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check lets the adapter work without a listener; clicks are then
                // ignored.
                if (itemOnclickInte != null)
                    itemOnclickInte.onItemclick(view.getId(), position, item);
            }
        });
        // An empty or null path shows the upload placeholder and hides the delete icon. Any other
        // path loads that local image and shows delete.
        if (TextUtils.isEmpty(item)) {
            binding.itemUpPictureIv.setImageResource(R.drawable.icon_upphoto);
            binding.itemUpPictureDelete.setVisibility(View.GONE);
        } else {
            ImageUtil.showLocalImage(item, binding.itemUpPictureIv);
            binding.itemUpPictureDelete.setVisibility(View.VISIBLE);
            binding.itemUpPictureDelete.setImageResource(R.drawable.icon_delete);
        }
    }

    @Override
    protected int getLayoutResId(int position) {
        return R.layout.item_up_picture;
    }

}
