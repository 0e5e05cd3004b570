/*
 * MediaPlayer info listener whose type picks the handler. Type 0 goes to
 * MessageDetailsAdapter.logPlaybackInfo and any other value goes to
 * WelcomeMessageViewModel.ignoreLocalPlayerError, and the handler's return value becomes onInfo's
 * result.
 */
package unnamed;

import android.media.MediaPlayer;

import com.galrivio.prime.module.view.message.adapter.MessageDetailsAdapter;
import com.galrivio.prime.module.view.setting.viewModel.WelcomeMessageViewModel;

public final class MediaInfoListener implements MediaPlayer.OnInfoListener {

  public final int type;

  public MediaInfoListener(int value) {
    this.type = value;
  }

  @Override
  public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
    switch (this.type) {
      case 0:
        return MessageDetailsAdapter.logPlaybackInfo(mediaPlayer, what, extra);
      default:
        return WelcomeMessageViewModel.ignoreLocalPlayerError(mediaPlayer, what, extra);
    }
  }

}
