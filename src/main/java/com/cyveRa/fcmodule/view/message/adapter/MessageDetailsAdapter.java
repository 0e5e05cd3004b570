/*
 * Binds chat messages to two row layouts picked by each item's direction, sets each row's time
 * flag from the gap to the next item, and plays voice messages from other-side rows. A tap on a
 * row's voice control goes through startVoice, which stops any current clip, and then playVoice,
 * which fetches the clip with an authorization header and prepares it asynchronously. The
 * prepared, error and completion callbacks move the row view between loading, playing and stopped,
 * notify the optional play listener and record a statistics event. Playback state is the static
 * MediaPlayer, shared across instances, plus the row view and last tapped position held per
 * adapter.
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
import com.cyveRa.common.callback.MediaPlayerPlayListener;
import com.cyveRa.common.callback.VoiceClickCallback;
import com.cyveRa.common.custom_view.databinding.BaseBindingAdapter;
import com.cyveRa.common.utils.AudioManagerUtils;
import com.cyveRa.common.utils.ImageUtil;
import com.cyveRa.common.utils.LogUtils;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.SpUtils;
import com.cyveRa.common.utils.imetis.IMetisUtil;
import com.cyveRa.constant.fc.FcNetUrl;
import com.cyveRa.databinding.ItemMyMessageDetailBinding;
import com.cyveRa.databinding.ItemOtherMessageDetailBinding;
import com.cyveRa.fcmodule.bean.MessageViewInfoBean;
import com.cyveRa.fcmodule.view.message.view.MessageDetailsItemView;
import com.galrivio.imetis.constant.EVENT_LEVEL;

import java.util.HashMap;
import java.util.Map;

public class MessageDetailsAdapter extends BaseBindingAdapter<MessageViewInfoBean, ViewDataBinding> {
    /**
     * View type codes; getItemViewType returns one of the two, and getLayoutResId tests only
     * meType.
     */
    private int ortherType = 1;
    private int meType = 2;
    private ListItemOnclickInte<MessageViewInfoBean> itemOnclickInte;
    /**
     * Static, so every instance of this adapter shares one player, and stopVoice on any instance
     * releases it.
     */
    private static MediaPlayer mediaPlayer;
    private MessageDetailsItemView messDetailView;
    /**
     * Position of the last row whose voice control was tapped; -1 until the first tap.
     */
    private int tempPosition = -1;
    private MediaPlayerPlayListener playerPlayListener;


    /**
     * The callback gets the clicked view's id with the bound position and item.
     */
    public MessageDetailsAdapter(ListItemOnclickInte<MessageViewInfoBean> onclickInte) {
        itemOnclickInte = onclickInte;
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, MessageViewInfoBean item, int position) {
        if (binding instanceof ItemMyMessageDetailBinding) {
            ItemMyMessageDetailBinding messageDetailBinding = (ItemMyMessageDetailBinding) binding;
            messageDetailBinding.setBean(item);
            // The last row always gets true. Message type "3" rows also get true without checking
            // the neighbour; other rows compare their time with the next item's, e.g. a gap of
            // 360000 is over 5*60*1000 = 300000 and gives true, while 180000 gives false.
            if (position != getItemCount() - 1) {
                if (TextUtils.equals(item.getMessage_type(), "3")) {
                    messageDetailBinding.setHidetime(true);
                } else {
                    long mTime = Math.abs(item.getLongTime() - items.get(position + 1).getLongTime());
                    boolean time = mTime > 5 * 60 * 1000;
                    messageDetailBinding.setHidetime(time);
                }
            } else {
                messageDetailBinding.setHidetime(true);
            }
            messageDetailBinding.setClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemOnclickInte.onItemclick(v.getId(), position, item);
                }
            });
            ImageUtil.showNetCircleImage(messageDetailBinding.itemMyMessageDetailFace, item.getPicUrl());
        } else {
            ItemOtherMessageDetailBinding otherMessageBinding = (ItemOtherMessageDetailBinding) binding;
            otherMessageBinding.setBean(item);
            // Same time rule as for the other layout.
            if (position != getItemCount() - 1) {
                if (TextUtils.equals(item.getMessage_type(), "3")) {
                    otherMessageBinding.setHidetime(true);
                } else {
                    long mTime = Math.abs(item.getLongTime() - items.get(position + 1).getLongTime());
                    boolean time = mTime > 5 * 60 * 1000;
                    otherMessageBinding.setHidetime(time);
                }
            } else {
                otherMessageBinding.setHidetime(true);
            }
            // Only rows using the other-message layout get a voice tap handler.
            otherMessageBinding.itemOtherMessageDetailContent.setVoiceOnclick(new VoiceClickCallback() {
                @Override
                public void clickCallBack() {
                    try {
                        //两次点击同一个item.对当前的播放进行停止
                        if (mediaPlayer != null && mediaPlayer.isPlaying() && tempPosition == position) {
                            stopVoice();
                        } else {
                            startVoice(item, otherMessageBinding.itemOtherMessageDetailContent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Recorded after either branch, so the next tap is compared against this row.
                    tempPosition = position;
                }
            });
            otherMessageBinding.setClick(new View.OnClickListener() {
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
            return R.layout.item_other_message_detail;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Direction "i" selects the other-message layout; any other value, including null, gets
        // meType.
        if (TextUtils.equals(items.get(position).getDirection(), "i")) {
            return ortherType;
        }
        return meType;
    }

    public void stopVoice() {
        try {
            if (mediaPlayer != null) {
                // The inner catch lets release() still run when stop() throws
                // IllegalStateException, which MediaPlayer does in states such as idle or error.
                try {
                    mediaPlayer.stop();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }
            // Returns the row view to its stopped look and drops it, so a later stopVoice won't
            // touch it again.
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
        // Stops first so that only one clip plays at a time across rows.
        stopVoice();
        playVoice(item, view);
    }

    private void playVoice(MessageViewInfoBean item, MessageDetailsItemView mMessDetailView) {
        // resetTime calls stopVoice, which nulls messDetailView, so it has to run before this
        // assignment or it would clear the new view.
        resetTime();
        messDetailView = mMessDetailView;
        // Only message type "2" is played; for any other type the view is stored and no player is
        // made.
        if (TextUtils.equals(item.getMessage_type(), "2")) {
            try {
                // The clip URL is the base URL plus the item's relative path, and the request
                // carries a Bearer token read from the cached "token" entry.
                String url = FcNetUrl.getNetUrl() + item.getVurl();
                Uri uri = Uri.parse(url);
                Map<String, String> headers = new HashMap<>();
                String token = SpUtils.CACHE.getString("token");
                headers.put("Authorization", "Bearer " + token);
                // A new player each time, because stopVoice released the previous one.
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(BaseApplication.getIns(), uri, headers);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // Runs once prepareAsync finishes: starts playback, switches the view from loading
                // to playing, notifies the listener and records a successful statistics event.
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Checks the field, because stopVoice may have set it to null before
                        // preparation finished.
                        if (mediaPlayer != null) {
                            mediaPlayer.start();
                        }
                        if (mMessDetailView != null) {
                            mMessDetailView.startVoice();
                        }
                        if (playerPlayListener != null)
                            playerPlayListener.mediaPlayerPreparedListener();
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("isSucc", true);
                        IMetisUtil.recordStatistics("event_voice_mail_times", ResourcesUtils.getString(R.string.event_receive_voice_mail_message), hashMap, true, EVENT_LEVEL.INFO);
                    }
                });

                // The error path matches the setup catch below: record the failure, tell the
                // listener playback ended, then release the player and reset the view.
                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("isSucc", false);
                        IMetisUtil.recordStatistics("event_voice_mail_times", ResourcesUtils.getString(R.string.event_receive_voice_mail_message), hashMap, true, EVENT_LEVEL.INFO);
                        if (playerPlayListener != null) playerPlayListener.mediaPlayerCompleListener();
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

                // On a normal end, release the player and reset the view, call the audio utility's
                // messageDetailHandFree, then notify the listener.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        stopVoice();
                        AudioManagerUtils.getIns().messageDetailHandFree();
                        resetTime();
                        if (playerPlayListener != null) playerPlayListener.mediaPlayerCompleListener();
                    }
                });

                mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        LogUtils.d("打印语音数据"+mp.isPlaying());
                        return false;
                    }
                });

                // Preparation runs in the background, so the view shows its loading state until
                // onPrepared or onError fires.
                mediaPlayer.prepareAsync();
                if (mMessDetailView != null) {
                    mMessDetailView.loadingVoice();
                }
            } catch (Exception e) {
                e.printStackTrace();
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("isSucc", false);
                IMetisUtil.recordStatistics("event_voice_mail_times", ResourcesUtils.getString(R.string.event_receive_voice_mail_message), hashMap, true, EVENT_LEVEL.INFO);
                if (playerPlayListener != null) playerPlayListener.mediaPlayerCompleListener();
                stopVoice();
            }
        }
    }

    /**
     * Optional listener told when a clip is prepared and when playback ends or fails; every call
     * site checks it for null.
     */
    public void setPlayerPlayListener(MediaPlayerPlayListener playListener) {
        playerPlayListener = playListener;
    }


    /**
     * Only calls stopVoice; used before a new clip is set up and after one completes.
     */
    private void resetTime() {
        stopVoice();
    }


}
