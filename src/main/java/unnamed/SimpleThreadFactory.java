/*
 * Creates a new thread for each runnable, without setting a name, priority or daemon flag.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

public final class SimpleThreadFactory implements ThreadFactory {

    @Override
    public Thread newThread(@NonNull Runnable r) {
        return new Thread(r);
    }

}
