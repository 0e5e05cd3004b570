/*
 * Builds a ModelLoader for a LoadRequest, and release frees what the loader holds.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResourceLoader<T, Y> {
    @NonNull
    ModelLoader<T, Y> load(@NonNull LoadRequest data);

    void release();
}
