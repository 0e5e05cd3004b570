/*
 * Thin static wrappers over platform calls. They cover MediaFormat reads that fall back to a
 * default when a key is absent, Trace async-section and counter calls, and single setters on
 * RemoteInput, ShortcutInfo and WindowInsets builders.
 */
package unnamed;

import android.app.RemoteInput;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.graphics.Insets;
import android.media.MediaFormat;
import android.os.Trace;
import android.view.WindowInsets;

public final class CompatUtils {

  /**
   * Returns -1 when the format has no sample rate, so a missing value can be told apart from a
   * real one.
   */
  public static int getSampleRate(android.media.MediaFormat mediaFormat) {
    return mediaFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE, -1);
  }

  public static float getFrameRate(android.media.MediaFormat mediaFormat) {
    return mediaFormat.getFloat(MediaFormat.KEY_FRAME_RATE, -1f);
  }

  public static int getMaxInputSize(android.media.MediaFormat mediaFormat) {
    return mediaFormat.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE, -1);
  }

  /**
   * Unlike the other integer getters here, the fallback is 0, so an absent key and a stored 0 give
   * the same result.
   */
  public static int getIntegerByKey(android.media.MediaFormat mediaFormat, String key) {
    return mediaFormat.getInteger(key, 0);
  }

  /**
   * The argument order is swapped relative to Trace. The same name and cookie pair must be passed
   * to the matching end call.
   */
  public static void beginAsyncSection(int cookie, String methodName) {
    Trace.beginAsyncSection(methodName, cookie);
  }

  public static void setCounter(long counterValue, String methodName) {
    Trace.setCounter(methodName, counterValue);
  }

  public static void setEditChoices(RemoteInput.Builder builder, int editChoices) {
    builder.setEditChoicesBeforeSending(editChoices);
  }

  public static void setLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
    builder.setLocusId(locusId);
  }

  public static void setTappableInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setTappableElementInsets(insets);
  }

  /**
   * Defaults to 1f, meaning width and height are equal, when the key is missing.
   */
  public static float getPixelAspectRatio(android.media.MediaFormat mediaFormat) {
    return mediaFormat.getFloat("pixel-width-height-ratio-float", 1f);
  }

  public static int getColorRange(android.media.MediaFormat mediaFormat) {
    return mediaFormat.getInteger(MediaFormat.KEY_COLOR_RANGE, -1);
  }

  public static void setMandatoryGestureInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setMandatorySystemGestureInsets(insets);
  }
}
