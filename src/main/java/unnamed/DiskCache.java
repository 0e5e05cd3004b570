package unnamed;

import androidx.annotation.Nullable;

import java.io.File;

///  A cache that stores data on disk.

public interface DiskCache {

    interface a {}

    /** Returns the cached file for the given key, or null if there is none. */
    @Nullable
    File get(Key key);

    /** Writes data for the given key into the cache. */
    void put(Key key, DataHolder writer);

    /** Clears the cache. */
    void clear();
}
