/*
 * Keeps a prepared MediaPlayer loaded with the scan beep raw resource, plus the system Vibrator,
 * and the constructor fills both through ensureResources. reset, ensureResources, close and
 * onError are synchronized on the instance, so releasing and rebuilding the player cannot
 * interleave. When the player reports an error, it is released and rebuilt. close releases it and
 * leaves player null until ensureResources runs again.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.util.Log;

import com.king.camera.scan.R;

import java.io.Closeable;

/**
 * Holds the scan beep player and the vibrator.
 */
public final class BeepManager implements MediaPlayer.OnErrorListener, Closeable {

    public MediaPlayer player;
    public final Context context;
    public Vibrator vibrator;

    public BeepManager(Context context) {
        this.context = context;
        this.player = null;
        ensureResources();
    }

    public final synchronized void reset() {
    }

    public final MediaPlayer createPlayer(Context context) {
        MediaPlayer player = new MediaPlayer();
        try {
            // The try-with-resources closes the asset descriptor once setDataSource has read it.
            // On any failure the partly built player is released and null is returned, so player
            // may stay null.
            try (final AssetFileDescriptor desc = context.getResources().openRawResourceFd(R.raw.camera_scan_beep)) {
                player.setDataSource(desc.getFileDescriptor(), desc.getStartOffset(), desc.getLength());
            }
            player.setOnErrorListener(this);
            player.setLooping(false);
            player.prepare();
            return player;
        } catch (Exception e) {
            LogUtils.printStackTrace();
            Log.getStackTraceString(e);
            player.release();
            return null;
        }
    }

    /**
     * Only fields that are still null are filled, so repeated calls keep the existing objects. A
     * player that failed to build is retried on the next call.
     */
    public final synchronized void ensureResources() {
        if (player == null) {
            player = createPlayer(context);
        }
        if (vibrator == null) {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }
    }

    @Override
    public final synchronized void close() {
        try {
            if (player != null) {
                player.release();
                player = null;
            }
        } catch (Exception e) {
            LogUtils.printStackTrace();
            Log.getStackTraceString(e);
        }
    }

    @Override
    public final synchronized boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning true tells MediaPlayer the error was handled. The broken player is released
        // and a fresh one is prepared in its place.
        close();
        ensureResources();
        return true;
    }

}
