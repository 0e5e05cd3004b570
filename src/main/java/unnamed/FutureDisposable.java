package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Disposable container that allows setting a {@link Future}.
 */
public abstract class FutureDisposable extends AtomicReference<Future<?>> implements Disposable {

    private static final long serialVersionUID = 1811839108042568751L;
    /**
     * These are sentinels compared by identity. They are two separate instances, so finished and
     * disposed stay distinct from each other and from any real future.
     */
    public static final FutureTask<Void> FINISHED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);
    public static final FutureTask<Void> DISPOSED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);

    public final Runnable task;

    public Thread runner;

    public FutureDisposable(Runnable task) {
        this.task = task;
    }

    /**
     * Sets the Future on this container or cancels it if the container has been disposed.
     *
     * @param f the future instance to set, not null
     */
    public final void setFuture(Future<?> f) {
        // This is a CAS loop that retries when another thread changes the slot between get and
        // compareAndSet. Once a sentinel is present, no future is stored.
        for (; ; ) {
            Future<?> o = get();
            if (o == FINISHED) {
                return;
            }
            if (o == DISPOSED) {
                // Interrupts only when cancelling from a thread other than the runner, so the
                // runner never interrupts itself.
                f.cancel(runner != Thread.currentThread());
                return;
            }
            if (compareAndSet(o, f)) {
                return;
            }
        }
    }

    @Override
    public final void dispose() {
        Future<?> f = get();
        if (f != FINISHED && f != DISPOSED) {
            if (compareAndSet(f, DISPOSED)) {
                if (f != null) {
                    f.cancel(runner != Thread.currentThread());
                }
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        Future<?> f = get();
        return f == FINISHED || f == DISPOSED;
    }
}
