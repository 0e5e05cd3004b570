/*
 * Bundles the header parsers, object pool, array pool and content resolver it is given. The parser
 * list is stored as passed, without copying, so later changes to that list show through here.
 */
package unnamed;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the header parsers, pool, array pool and content resolver used to open images.
 */
public final class ImageSourceLoader {

    public final ObjectPool pool;
    public final ArrayPool arrayPool;
    public final ContentResolver contentResolver;
    public final List<ImageHeaderParser> parsers;

    static {
        // Constructs a DefaultService once, when the class is initialized, and keeps no reference
        // to it.
        new DefaultService();
    }


    public ImageSourceLoader(ArrayList<ImageHeaderParser> parsers, ObjectPool pool,
                      ArrayPool arrayPool, ContentResolver contentResolver) {
        this.pool = pool;
        this.arrayPool = arrayPool;
        this.contentResolver = contentResolver;
        this.parsers = parsers;
    }
}
