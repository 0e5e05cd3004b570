/*
 * Binds chat message beans to two row layouts, picked per item from its user type, and sends each
 * row's clicks to the callback given to the constructor. Each row also gets a time flag worked out
 * from the gap to the next item in the list. Voice state is a MediaPlayer in a static field,
 * shared by every instance of this class, plus the row view last given playback; stopVoice
 * releases the player and resets that view.
 */
package com.cyveRa.fcmodule.view.message.adapter;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;
import com.cyveRa.common.base.BaseApplication;
import com.cyveRa.common.callback.ListItemOnclickInte;
import com.cyveRa.common.custom_view.databinding.BaseBindingAdapter;
import com.cyveRa.common.utils.AudioManagerUtils;
import com.cyveRa.common.utils.ImageUtil;
import com.cyveRa.common.utils.SpUtils;
import com.cyveRa.constant.fc.FcNetUrl;
import com.cyveRa.databinding.ItemFamilyGroupMemberBinding;
import com.cyveRa.databinding.ItemMyMessageDetailBinding;
import com.cyveRa.fcmodule.bean.MessageViewInfoBean;
import com.cyveRa.fcmodule.view.message.view.MessageDetailsItemView;

import java.util.HashMap;
import java.util.Map;

public class FamilyGroupAdapter extends BaseBindingAdapter<MessageViewInfoBean, ViewDataBinding> {
    /**
     * View type codes returned by getItemViewType and matched in getLayoutResId; only meType is
     * tested there, so any other value gets the member layout.
     */
    private int memberType = 1;
    private int meType = 2;
    private ListItemOnclickInte<MessageViewInfoBean> itemOnclickInte;
    /**
     * Static, so one player is shared by every instance of this adapter, and stopVoice on any
     * instance releases it.
     */
    private static MediaPlayer mediaPlayer;
    /**
     * Row view currently showing voice state; stopVoice tells it to stop and then drops the
     * reference.
     */
    private MessageDetailsItemView messDetailView;
    private int tempPosition = -1;

    /**
     * The callback gets the clicked view's id with the bound position and item, so one listener
     * can serve every clickable child of a row.
     */
    public FamilyGroupAdapter(ListItemOnclickInte<MessageViewInfoBean> onclickInte) {
        itemOnclickInte = onclickInte;
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, MessageViewInfoBean item, int position) {
        // The binding's class follows the layout chosen in getLayoutResId, so this check splits
        // user-type-1 rows from member rows.
        if (binding instanceof ItemMyMessageDetailBinding) {
            ItemMyMessageDetailBinding messageDetailBinding = (ItemMyMessageDetailBinding) binding;
            ImageUtil.showNetCircleImage(messageDetailBinding.itemMyMessageDetailFace, item.getPicUrl());
            messageDetailBinding.setBean(item);
            // Compares with the next item, so the last row has no neighbour and always gets true.
            // Math.abs makes the order of the two times irrelevant; against 5*60*1000 = 300000, a
            // gap of 360000 gives true and 180000 gives false.
            if (position != getItemCount() - 1) {
                long mTime = Math.abs(item.getLongTime() - items.get(position + 1).getLongTime());
                boolean time = mTime > 5 * 60 * 1000;
                messageDetailBinding.setHidetime(time);
            } else {
                messageDetailBinding.setHidetime(true);
            }
            // position and item are captured at bind time, so the callback reports the values from
            // this row's most recent bind.
            messageDetailBinding.setClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemOnclickInte.onItemclick(v.getId(), position, item);
                }
            });


        } else {
            ItemFamilyGroupMemberBinding familyGroupMemberBinding = (ItemFamilyGroupMemberBinding) binding;
            ImageUtil.showNetCircleImage(familyGroupMemberBinding.itemFamilyGroupMemberFace, item.getPicUrl());
            familyGroupMemberBinding.setBean(item);
            // Same gap rule as the other layout: true for the last row, or when the next item's
            // time differs by more than 300000.
            if (position != getItemCount() - 1) {
                long mTime = Math.abs(item.getLongTime() - items.get(position + 1).getLongTime());
                boolean time = mTime > 5 * 60 * 1000;
                familyGroupMemberBinding.setHidetime(time);
            } else {
                familyGroupMemberBinding.setHidetime(true);
            }
            familyGroupMemberBinding.setClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemOnclickInte.onItemclick(v.getId(), position, item);
                }
            });
        }

    }

    @Override
    protected int getLayoutResId(int viewType) {
        if (viewType == meType) {
            return R.layout.item_my_message_detail;
        } else {
            return R.layout.item_family_group_member;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // User type 1 selects meType and so item_my_message_detail; every other value uses the
        // member layout.
        if (items.get(position).getUserType() == 1) {
            return meType;
        }
        return memberType;
    }

    /**
     * Releases the shared player and resets the row view, nulling both so a second call does
     * nothing. Exceptions are printed and not rethrown.
     */
    public void stopVoice() {
        try {
            if (mediaPlayer != null) {
                // A released MediaPlayer can't be reused, so the field is cleared and the next
                // playback has to build a new one.
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            if (messDetailView != null) {
                messDetailView.stopVoice();
                messDetailView = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 播放语音
     */
    private void startVoice(MessageViewInfoBean item, MessageDetailsItemView view) {
        stopVoice();
        playVoice(item, view);
    }

    private void playVoice(MessageViewInfoBean item, MessageDetailsItemView mMessDetailView) {
        resetTime();
        messDetailView = mMessDetailView;
        if (TextUtils.equals(item.getMessage_type(), "2")) {
            try {
                String url = FcNetUrl.getNetUrl() + item.getVurl();
                Uri uri = Uri.parse(url);
                Map<String, String> headers = new HashMap<>();
                String token = SpUtils.CACHE.getString("token");
                headers.put("Authorization", "Bearer " + token);
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(BaseApplication.getIns(), uri, headers);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        if (mediaPlayer != null) {
                            mediaPlayer.start();
                        }
                        if (mMessDetailView != null) {
                            mMessDetailView.startVoice();
                        }
                    }
                });
                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        stopVoice();
                        return false;
                    }
                });
                mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        return false;
                    }
                });
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        stopVoice();
                        AudioManagerUtils.getIns().messageDetailHandFree();
                        resetTime();
                    }
                });
                mediaPlayer.prepareAsync();
                if (mMessDetailView != null) {
                    mMessDetailView.loadingVoice();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void resetTime() {
        stopVoice();
    }
}
