/*
 * Emits a counter from start to end inclusive, first after initialDelay and then once every
 * period, and then completes. Subscribing hands an IntervalObserver to the downstream and
 * schedules it as a periodic task. The task's disposable is stored in the observer, so disposing
 * the observer stops the timer. An ImmediateScheduler runs the task through a worker it creates,
 * while other schedulers schedule it directly.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class IntervalObservable extends Observable<Long> {

    public final Scheduler scheduler;

    public final long start;
    public final long end;

    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public IntervalObservable(long start, long end, long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {

        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void subscribeActual(Observer2<? super Long> observer) {

        // The constructor takes start as the initial counter value, in argument order counter then
        // end.
        IntervalObserver is = new IntervalObserver(observer, start, end);
        observer.onSubscribe(is);

        Scheduler sched = this.scheduler;
        if (sched instanceof ImmediateScheduler) {
            Scheduler.Worker w = sched.createWorker();
            // The worker is stored before scheduling, so disposing the observer also disposes the
            // worker.
            DisposableHelper.setOnce(is, w);

            w.schedulePeriodically(is, initialDelay, period, unit);
        } else {
            Disposable d = sched.schedulePeriodically(is, initialDelay, period, unit);
            DisposableHelper.setOnce(is, d);
        }

    }

    public static final class IntervalObserver extends AtomicReference<Disposable>
            implements Disposable, Runnable {

        private static final long serialVersionUID = 1891866368734007884L;

        public final Observer2<? super Long> downstream;
        public final long end;

        public long counter;

        public IntervalObserver(Observer2<? super Long> downstream, long counter, long end) {
            this.downstream = downstream;
            this.counter = counter;
            this.end = end;
        }

        @Override
        public final void run() {
            if (!isDisposed()) {
                long c = counter;

                downstream.onNext(c);

                // For example, start 3 and end 5 emit 3, 4 and 5, and complete right after 5 has
                // been emitted.
                if (c == end) {
                    // Disposing before onComplete stops the periodic task from running again.
                    DisposableHelper.dispose(this);
                    downstream.onComplete();
                } else {
                    counter = c + 1;
                }
            }
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public final boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }
    }

}
