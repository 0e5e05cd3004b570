/*
 * Wraps a task for an executor so that finishing, disposal and the arrival of the Future can
 * happen in any order. Each change to a slot is a compare-and-set against identity sentinels. run
 * records its thread, runs the task, hands any throwable to xe0.b, then marks both slots FINISHED
 * unless dispose marked them first. setFuture and dispose read these marks to decide whether to
 * cancel a Future and whether to interrupt.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Slot 0 holds the parent, slot 1 the future and slot 2 the thread running the task.
 */
public final class ScheduledRunnable extends AtomicReferenceArray<Object>
        implements Runnable, Callable<Object>, Disposable {

    private static final long serialVersionUID = -6120223772001106981L;

    public static final Object DISPOSED = new Object();
    public static final Object CANCELLED = new Object();
    public static final Object INTERRUPTED = new Object();
    public static final Object FINISHED = new Object();

    public final Runnable task;

    public ScheduledRunnable(Runnable task, Parent parent) {
        super(3);
        this.task = task;
        this.lazySet(0, parent);
    }

    @Override
    public Object call() {
        run();
        return null;
    }

    @Override
    public void run() {
        lazySet(2, Thread.currentThread());
        try {
            task.run();
        } catch (Throwable ex) {
            xe0.b(ex);
        } finally {
            lazySet(2, null);
            Object o = get(0);
            // If dispose already set DISPOSED, the parent was removed there. Otherwise the slot
            // becomes FINISHED, and the removal runs only for a non-null parent.
            if (o != DISPOSED && compareAndSet(0, o, FINISHED) && o != null) {
                ((Parent) o).remove(this);
            }

            for (;;) {
                o = get(1);
                // Retries when setFuture changes the slot at the same moment, and stops without
                // overwriting a CANCELLED or INTERRUPTED mark left by dispose.
                if (o == CANCELLED || o == INTERRUPTED || compareAndSet(1, o, FINISHED)) {
                    break;
                }
            }
        }
    }

    public void setFuture(Future<?> future) {
        for (;;) {
            Object o = get(1);
            // The task has already run, so the future is neither stored nor cancelled.
            if (o == FINISHED) {
                return;
            }
            if (o == CANCELLED) {
                future.cancel(false);
                return;
            }
            if (o == INTERRUPTED) {
                future.cancel(true);
                return;
            }
            if (compareAndSet(1, o, future)) {
                return;
            }
        }
    }

    @Override
    public void dispose() {
        for (;;) {
            Object o = get(1);
            if (o == FINISHED || o == CANCELLED || o == INTERRUPTED) {
                break;
            }

            // Disposing from inside the task's own thread uses CANCELLED and cancel(false), so
            // that thread does not interrupt itself.
            boolean interrupt = get(2) != Thread.currentThread();

            Object result = interrupt ? INTERRUPTED : CANCELLED;
            if (compareAndSet(1, o, result)) {
                // Null means no Future has arrived yet; the mark stays in place so that a later
                // setFuture cancels the Future on arrival.
                if (o != null) {
                    ((Future<?>)o).cancel(interrupt);
                }

                break;
            }
        }

        for (;;) {
            Object o = get(0);
            if (o == FINISHED || o == DISPOSED || o == null) {
                break;
            }
            if (compareAndSet(0, o, DISPOSED)) {
                ((Parent)o).remove(this);
                break;
            }
        }
    }

    @Override
    public boolean isDisposed() {
        Object o = get(0);
        return o == FINISHED || o == DISPOSED;
    }
}
