/*
 * Base for running Runnables on workers now, after a delay or at a fixed rate. Each schedule call
 * creates a fresh worker from the subclass, wraps the task so that disposing the returned handle
 * disposes that worker, and passes it to the worker's scheduleTask. Periodic tasks schedule
 * themselves again after each run, staying aligned to the first start time unless the wall clock
 * jumps by more than a drift tolerance.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class Scheduler {
    /**
     * Read once, when the class loads, from the system property rx2.scheduler.drift-tolerance, in
     * minutes, with a default of 15; 15 minutes gives 900,000,000,000 nanoseconds.
     */
    public static final long DRIFT_TOLERANCE_NANOS = TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L));

    public abstract Worker createWorker();

    public static long now(TimeUnit timeUnit) {
        // Built on System.currentTimeMillis, so it follows wall-clock changes and keeps
        // millisecond resolution even when asked for nanoseconds.
        return timeUnit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    public Disposable scheduleDirect(Runnable runnable) {
        return schedule(runnable, 0, TimeUnit.NANOSECONDS);
    }

    public Disposable schedule(Runnable runnable, long delay, TimeUnit unit) {
        // A new worker for each call, owned by the returned ScheduledRunnable, so disposing the
        // handle disposes only this task's worker.
        Worker worker = createWorker();
        ObjectHelper.checkNotNull(runnable);
        ScheduledRunnable scheduled = new ScheduledRunnable(runnable, worker);
        worker.scheduleTask(scheduled, delay, unit);
        return scheduled;
    }

    public Disposable schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {
        Worker worker = createWorker();
        ObjectHelper.checkNotNull(run);
        DisposableRunnable decoratedRun = new DisposableRunnable(run, worker);
        Disposable disposable = worker.schedulePeriodically(decoratedRun, initialDelay, period, unit);
        // When the worker refuses the task with EmptyDisposable.INSTANCE, the caller gets that
        // value and so sees the refusal. Otherwise the caller gets the wrapper, whose dispose
        // stops later runs and disposes the worker.
        return disposable == EmptyDisposable.INSTANCE ? disposable : decoratedRun;
    }

    public static abstract class Worker implements Disposable {
        public abstract Disposable scheduleTask(Runnable runnable, long delay, TimeUnit timeUnit);

        public static long now(TimeUnit unit) {
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }

        public void scheduleNow(Runnable run) {
            scheduleTask(run, 0, TimeUnit.NANOSECONDS);
        }

        public final Disposable schedulePeriodically(Runnable initialRun, long initialDelay, long period, TimeUnit unit) {
            // initial will hold the first run's handle, and mainDisposable starts out pointing at
            // it. Each later run puts its next handle into mainDisposable, so disposing the
            // returned value reaches whichever run is pending.
            SequentialDisposable initial = new SequentialDisposable();
            SequentialDisposable mainDisposable = new SequentialDisposable(initial);
            ObjectHelper.checkNotNull(initialRun);
            long periodInNanoseconds = unit.toNanos(period);
            long firstNowNanoseconds = now(TimeUnit.NANOSECONDS);
            long firstStartInNanoseconds = firstNowNanoseconds + unit.toNanos(initialDelay);
            Disposable d = scheduleTask(new PeriodicTask(firstStartInNanoseconds, initialRun, firstNowNanoseconds, mainDisposable, periodInNanoseconds), initialDelay, unit);
            if (d == EmptyDisposable.INSTANCE) {
                return d;
            }
            // The first handle exists only after scheduleTask returns; later runs write to
            // mainDisposable, not to initial.
            DisposableHelper.replace(initial, d);
            return mainDisposable;
        }

        public final class PeriodicTask implements Runnable {
            /**
             * Periods counted since startInNanoseconds; the next tick falls count periods after
             * start.
             */
            public long count;
            public final Runnable decoratedRun;
            public long lastNowNanoseconds;
            public final long periodInNanoseconds;
            public final SequentialDisposable sd;
            public long startInNanoseconds;

            public PeriodicTask(long firstStartInNanoseconds, Runnable decoratedRun, long firstNowNanoseconds, SequentialDisposable sd, long periodInNanoseconds) {
                this.decoratedRun = decoratedRun;
                this.sd = sd;
                this.periodInNanoseconds = periodInNanoseconds;
                this.lastNowNanoseconds = firstNowNanoseconds;
                this.startInNanoseconds = firstStartInNanoseconds;
            }

            @Override // java.lang.Runnable
            public void run() {
                this.decoratedRun.run();
                SequentialDisposable sd = this.sd;
                if (!sd.isDisposed()) {
                    TimeUnit timeUnit = TimeUnit.NANOSECONDS;
                    Worker worker = Worker.this;
                    long nowNanoseconds = now(timeUnit);
                    long tolerance = Scheduler.DRIFT_TOLERANCE_NANOS;
                    long lastNow = this.lastNowNanoseconds;
                    long period = this.periodInNanoseconds;
                    long nextTick;
                    // Keep the fixed-rate schedule unless the clock jumped beyond the drift tolerance
                    if (nowNanoseconds + tolerance >= lastNow && nowNanoseconds < lastNow + period + tolerance) {
                        long start = this.startInNanoseconds;
                        // With start 1,000 and period 100, the third rescheduling targets 1,000 +
                        // 3 × 100 = 1,300, however late the earlier runs were.
                        nextTick = (++this.count) * period + start;
                    } else {
                        // The clock jumped, so the next tick is one period from now, and start
                        // moves so that start + count × period still equals that tick.
                        nextTick = nowNanoseconds + period;
                        this.startInNanoseconds = nextTick - period * (++this.count);
                    }
                    this.lastNowNanoseconds = nowNanoseconds;
                    // The delay is measured from now, so a late run gets a shorter delay. The new
                    // handle goes into sd so that disposal reaches the pending run.
                    DisposableHelper.replace(sd, worker.scheduleTask(this, nextTick - nowNanoseconds, timeUnit));
                }
            }
        }
    }

    public static final class ScheduledRunnable implements Disposable, Runnable {
        public Thread runnerThread;
        public final Runnable runnable;
        public final Worker worker;

        public ScheduledRunnable(Runnable runnable, Worker worker) {
            this.runnable = runnable;
            this.worker = worker;
        }

        @Override // java.lang.Runnable
        public final void run() {
            // Recorded so that dispose can tell when it is called from within this task's own run.
            this.runnerThread = Thread.currentThread();
            try {
                this.runnable.run();
            } finally {
                dispose();
                this.runnerThread = null;
            }
        }

        @Override // unnamed.Disposable
        public final void dispose() {
            // Called from the running thread on an ExecutorWorker, dispose sets the disposed flag
            // and calls the executor's shutdown, at most once. All other cases dispose the worker
            // normally.
            if (this.runnerThread == Thread.currentThread()) {
                Worker worker = this.worker;
                if (worker instanceof ExecutorWorker) {
                    ExecutorWorker executorWorker = (ExecutorWorker) worker;
                    if (!executorWorker.disposed) {
                        executorWorker.disposed = true;
                        executorWorker.executor.shutdown();
                    }
                    return;
                }
            }
            this.worker.dispose();
        }

        @Override // unnamed.Disposable
        public final boolean isDisposed() {
            return this.worker.isDisposed();
        }
    }

    public static final class DisposableRunnable implements Disposable, Runnable {
        public volatile boolean disposed;
        public final Runnable runnable;
        public final Worker worker;

        public DisposableRunnable(Runnable runnable, Worker worker) {
            this.runnable = runnable;
            this.worker = worker;
        }

        @Override // java.lang.Runnable
        public final void run() {
            // Does nothing after dispose. A task that throws is reported to RxJavaPlugins, its
            // worker is disposed so no further runs happen, and the error is rethrown wrapped.
            if (!this.disposed) {
                try {
                    this.runnable.run();
                } catch (Throwable ex) {
                    RxJavaPlugins.handleError(ex);
                    this.worker.dispose();
                    throw ExceptionHelper.wrap(ex);
                }
            }
        }

        @Override // unnamed.Disposable
        public final void dispose() {
            this.disposed = true;
            this.worker.dispose();
        }

        @Override // unnamed.Disposable
        public final boolean isDisposed() {
            return this.disposed;
        }
    }
}
