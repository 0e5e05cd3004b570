package com.cyveRa.fcmodule.view.message.adapter;

import android.text.TextUtils;
import android.view.View;

import com.cyveRa.R;
import com.cyveRa.common.callback.ListItemOnclickInte;
import com.cyveRa.common.custom_view.databinding.BaseBindingAdapter;
import com.cyveRa.constant.fc.FcConstantUtil;
import com.cyveRa.databinding.ItemMessageBinding;
import com.cyveRa.fcmodule.bean.MessageItemViewBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Conversation list adapter. In edit mode, a click toggles that item's delete mark instead of
 * being passed to the click callback.
 */
public class MessageAdapter extends BaseBindingAdapter<MessageItemViewBean, ItemMessageBinding> {
    ListItemOnclickInte<MessageItemViewBean> mClick;
    boolean isSelect = false;

    public MessageAdapter(ListItemOnclickInte<MessageItemViewBean> item) {
        mClick = item;
    }

    @Override
    protected void onBindItem(ItemMessageBinding binding, MessageItemViewBean message, int posstion) {
        binding.setMessage(message);
        // The row whose contact number equals FAMILY_GROUP_NUMBER gets isDelete false and the top
        // background. Rows with no contact bean take the other branch.
        if (message.getContactBean() != null && TextUtils.equals(message.getContactBean().getPhone_number(), FcConstantUtil.FAMILY_GROUP_NUMBER)) {
            binding.setIsDelete(false);
            binding.itemMessageCtl.setBackgroundResource(R.drawable.bg_top_item_message);
        } else {
            binding.setIsDelete(true);
            binding.itemMessageCtl.setBackgroundResource(R.drawable.bg_item_message);
        }

        binding.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int viewId = view.getId();
                // The delete button closes the swipe menu first; the click then still toggles or
                // reports below.
                if (viewId == R.id.item_message_ctv_delete) {
                    binding.itemMessageSml.quickClose();
                }
                // isSelect is read at click time, so switching edit mode takes effect without
                // rebinding rows.
                if (isSelect) {
                    items.get(posstion).setDelete(!items.get(posstion).isDelete());
                    binding.itemMessageSelect.setSelected(items.get(posstion).isDelete());
                } else {
                    if (mClick != null) mClick.onItemclick(view.getId(), posstion, items.get(posstion));
                }
            }
        });
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_message;
    }

    public void setEdit(boolean isEdit) {
        isSelect = isEdit;
        // Marks are cleared on the io thread, and only when leaving edit mode. Entering edit mode
        // just refreshes the list on the main thread.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                if (!isEdit) {
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).setDelete(false);
                    }
                }
                emitter.onNext(true);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isSuccess) throws Exception {
                notifyDataSetChanged();
            }
        });

    }
}
