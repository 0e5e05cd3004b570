/*
 * Encoder for loaded resources that also reports which EncodeMode to use for the given options.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResourceDataEncoder<T> extends DataEncoder<LoadedResource<T>> {

    @NonNull
    EncodeMode getEncodeMode(@NonNull LoadOptions options);
}
