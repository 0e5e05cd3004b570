package androidx.databinding.library.baseAdapters;

/**
 * Written by the data-binding compiler in a Gradle build: the BR of the baseAdapters library,
 * which declares no bindable properties.
 */
public class BR {
  public static final int _all = 0;
}
