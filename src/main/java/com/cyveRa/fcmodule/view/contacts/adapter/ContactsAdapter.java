/*
 * Binds contact rows for a RecyclerView list and adds an edit mode used to mark contacts for
 * deletion. onBindItem reads the adapter-wide isSelected flag on every bind, so after setEdit
 * calls notifyDataSetChanged each row shows the current mode. In edit mode a tap on the row flips
 * that contact's delete mark and rebinds only that row; outside edit mode the tap goes to the
 * listener. Taps on the delete button go to the listener in both modes.
 */
package com.cyveRa.fcmodule.view.contacts.adapter;

import android.text.TextUtils;
import android.view.View;

import com.cyveRa.R;
import com.cyveRa.common.callback.ListItemOnclickInte;
import com.cyveRa.common.custom_view.databinding.BaseBindingAdapter;
import com.cyveRa.databinding.ItemContactBinding;
import com.cyveRa.fcmodule.db.entity.ContactItemBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ContactsAdapter extends BaseBindingAdapter<ContactItemBean, ItemContactBinding> {
    /**
     * Optional listener; every call site checks it for null, so a null listener silently ignores
     * clicks.
     */
    ListItemOnclickInte<ContactItemBean> itemOnclickInte;
    /**
     * Edit-mode flag shared by all rows, not the selection of one row; the per-row mark is the
     * bean's isDelete value.
     */
    boolean isSelected;

    public ContactsAdapter(ListItemOnclickInte<ContactItemBean> inte) {
        itemOnclickInte = inte;
    }

    @Override
    protected void onBindItem(ItemContactBinding binding, ContactItemBean itemData, int position) {
        binding.setContact(itemData);
        binding.setIsSelect(isSelected);
        // The select view's selected state mirrors the bean's delete mark, which the edit-mode tap
        // below toggles.
        binding.itemContactSelect.setSelected(itemData.isDelete());
        // A row shows its initials header only when its initials differ from the row above, so
        // rows with equal initials must be adjacent. Example: initials A, A, B show headers at
        // positions 0 and 2 only.
        if (position == 0) {
            binding.setIsVisible(true);
        } else {
            binding.setIsVisible(!TextUtils.equals(items.get(position - 1).getInitials(), itemData.getInitials()));
        }
        binding.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete button reaches the listener whatever the mode, with the view id, the
                // bound position and the bean.
                if (v.getId() == R.id.item_contact_delete) {
                    if (itemOnclickInte != null) {
                        itemOnclickInte.onItemclick(v.getId(), position, itemData);
                    }
                } else {
                    // 编辑模式下点击切换选中状态
                    if (isSelected) {
                        items.get(position).setDelete(!items.get(position).isDelete());
                        notifyItemChanged(position);
                    } else {
                        if (itemOnclickInte != null) {
                            itemOnclickInte.onItemclick(v.getId(), position, itemData);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_contact;
    }

    /**
     * 设置编辑模式
     *
     * @param isEdit
     */
    public void setEdit(boolean isEdit) {
        isSelected = isEdit;
        // Leaving edit mode clears every delete mark on the main thread. The whole list is then
        // refreshed on the main thread in both modes, so each row picks up the new isSelected.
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
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                notifyDataSetChanged();
            }
        });
    }
}
