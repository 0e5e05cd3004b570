/*
 * Static helpers for playback without DRM. They return the unsupported manager or an empty session
 * reference, and do nothing on prepare or release.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;

public final class DrmSessions {

  static {
    DrmSessionManager manager = DrmSessionManager.DRM_UNSUPPORTED;
  }

  @Deprecated
  public static DrmSessionManager getUnsupported() {
    return DrmSessionManager.DRM_UNSUPPORTED;
  }

  public static DrmSessionManager.DrmSessionReference acquireSession(
      DrmSessionManager drmSessionManager,
      @Nullable DrmSessionEventListener.EventDispatcher eventDispatcher,
      Format format) {
    // Ignores all three arguments and returns the shared EMPTY reference for any input.
    return DrmSessionManager.DrmSessionReference.EMPTY;
  }

  public static void prepare(DrmSessionManager drmSessionManager) {}

  public static void release(DrmSessionManager drmSessionManager) {}
}
