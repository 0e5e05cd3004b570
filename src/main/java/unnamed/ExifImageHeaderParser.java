/*
 * Answers image header queries through ExifInterface on API 27 and above. It never reports an
 * image type, and reads orientation from the EXIF Orientation tag; the ByteBuffer variant wraps
 * the buffer as a stream and reuses the stream path.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

@RequiresApi(27)
public final class ExifImageHeaderParser implements ImageHeaderParser {
    @Override // com.bumptech.glide.load.ImageHeaderParser
    @NonNull
    public final ImageHeaderParser.ImageType getType(@NonNull InputStream is) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override // com.bumptech.glide.load.ImageHeaderParser
    public final int getOrientation(@NonNull InputStream is, @NonNull ByteArrayPool byteArrayPool) throws IOException {
        // A missing tag gives the default 1, and a stored 0 is reported as -1; any other value is
        // returned unchanged.
        int orientation = new ExifInterface(is).getAttributeInt("Orientation", 1);
        return orientation == 0 ? -1 : orientation;
    }

    @Override // com.bumptech.glide.load.ImageHeaderParser
    @NonNull
    public final ImageHeaderParser.ImageType getType(@NonNull ByteBuffer byteBuffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override // com.bumptech.glide.load.ImageHeaderParser
    public final int getOrientation(@NonNull ByteBuffer byteBuffer, @NonNull ByteArrayPool byteArrayPool) throws IOException {
        AtomicReference bufferRef = ByteBufferUtil.bufferRef;
        // The byte array pool is passed through unchanged; the stream variant does not use it.
        return getOrientation(new ByteBufferUtil.BufferInputStream(byteBuffer), byteArrayPool);
    }
}
