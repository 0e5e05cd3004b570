/*
 * Loads data for file, android.resource and content URIs. handles filters by scheme, and
 * buildLoadData pairs an ObjectKey of the Uri with a fetcher from the injected factory. Each of
 * the three nested factories acts as both the ModelLoaderFactory and the fetcher factory, so load
 * returns a UriLoader bound to that factory. Only the fetcher type differs between them: asset
 * file descriptor, input stream or parcel file descriptor, each read through the factory's
 * ContentResolver.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriLoader<Data> implements ModelLoader<Uri, Data> {
  /**
   * Wrapped as unmodifiable so callers cannot change the shared static set. The scheme match is
   * case-sensitive, so "FILE" is not handled.
   */
  public static final Set<String> SUPPORTED_SCHEMES =
      Collections.unmodifiableSet(
          new HashSet<>(Arrays.asList("file", ContentResolver.SCHEME_ANDROID_RESOURCE,
              ContentResolver.SCHEME_CONTENT)));

  public final UriFetcherFactory<Data> factory;

  public UriLoader(UriFetcherFactory<Data> factory) {
    this.factory = factory;
  }

  @Override
  public final boolean handles(@NonNull Uri model) {
    // A Uri with no scheme gives null, which the set does not contain, so the result is false.
    return SUPPORTED_SCHEMES.contains(model.getScheme());
  }

  @Override
  public final ModelLoader.LoadData<Data> buildLoadData(@NonNull Uri model, int width, int height,
      @NonNull LoadOptions options) {
    // Width, height and options are ignored, and the key wraps only the Uri.
    return new ModelLoader.LoadData<>(new ObjectKey(model), factory.createFetcher(model));
  }

  public interface UriFetcherFactory<Data> {
    DataFetcher<Data> createFetcher(Uri uri);
  }

  public static final class AssetFileDescriptorFactory
      implements ModelLoaderFactory<Uri, AssetFileDescriptor>, UriFetcherFactory<AssetFileDescriptor> {

    public final ContentResolver contentResolver;

    public AssetFileDescriptorFactory(
        ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    /**
     * Nothing is released here; the factory holds only the ContentResolver it was given.
     */
    @Override
    public final void release() {
    }

    @Override
    public final ModelLoader<Uri, AssetFileDescriptor> load(MultiLoaderFactory multiFactory) {
      return new UriLoader<>(this);
    }

    @Override
    public final DataFetcher<AssetFileDescriptor> createFetcher(Uri uri) {
      return new AssetFileDescriptorFetcher(contentResolver, uri);
    }
  }

  public static final class InputStreamFactory implements ModelLoaderFactory<Uri, InputStream>,
      UriFetcherFactory<InputStream> {

    public final ContentResolver contentResolver;

    public InputStreamFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    @Override
    public final void release() {
    }

    @NonNull
    @Override
    public final ModelLoader<Uri, InputStream> load(MultiLoaderFactory multiFactory) {
      return new UriLoader<>(this);
    }

    @Override
    public final DataFetcher<InputStream> createFetcher(Uri uri) {
      return new StreamFetcher(contentResolver, uri);
    }
  }

  public static final class ParcelFileDescriptorFactory
      implements ModelLoaderFactory<Uri, ParcelFileDescriptor>, UriFetcherFactory<ParcelFileDescriptor> {

    public final ContentResolver contentResolver;

    public ParcelFileDescriptorFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    @Override
    public final void release() {

    }

    @NonNull
    @Override
    public final ModelLoader<Uri, ParcelFileDescriptor> load(MultiLoaderFactory multiFactory) {
      return new UriLoader<>(this);
    }

    @Override
    public final DataFetcher<ParcelFileDescriptor> createFetcher(Uri uri) {
      return new FileDescriptorFetcher(contentResolver, uri);
    }
  }
}
