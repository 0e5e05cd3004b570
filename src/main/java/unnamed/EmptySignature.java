/*
 * Supplies one shared cache key that adds no bytes to a disk cache digest, so it leaves any
 * combined key unchanged.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class EmptySignature implements CacheKey {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override // unnamed.CacheKey
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

    @Override // java.lang.Object
    public final String toString() {
        return "EmptySignature";
    }
}
