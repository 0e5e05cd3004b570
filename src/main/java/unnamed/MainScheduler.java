/*
 * Exposes one HandlerScheduler that posts to the main Looper. The nested holder class builds it,
 * and static initialization copies it into mainScheduler. A null or a failure is passed through
 * ExceptionHelper.wrapOrThrow and propagates out of the static initializer.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainScheduler {

    public static final HandlerScheduler mainScheduler;

    static {
        HandlerScheduler scheduler;
        try {
            scheduler = MainSchedulerHolder.mainScheduler;
            if (scheduler == null)
                throw new NullPointerException("Scheduler Callable returned null");
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
        mainScheduler = scheduler;
    }

    /**
     * Get the Scheduler that schedules work on the main thread.
     *
     * @return the main thread Scheduler
     */
    public static HandlerScheduler getMainScheduler() {
        final HandlerScheduler scheduler = mainScheduler;
        if (scheduler == null)
            throw new NullPointerException("scheduler == null");
        return scheduler;
    }

    public static final class MainSchedulerHolder {
        public static final HandlerScheduler mainScheduler
                = new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }
}
