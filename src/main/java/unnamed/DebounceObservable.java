/*
 * Emits an item only after timeout passes with no newer item from the source. Each onNext gives
 * the item a rising index and schedules a DebounceEmitter on this subscription's worker,
 * cancelling the previous emitter. When the timer fires, the emitter delivers only if its index
 * still equals emitIndex, so a newer item always wins. Completion flushes a pending item at once
 * before onComplete, while an error discards it. Timer runs and source signals can come from
 * different threads, which is why downstream is wrapped in a SerializedObserver.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class DebounceObservable<T> extends AbstractSourceObservable {

    public final long timeout;

    public final TimeUnit unit;

    public final Scheduler scheduler;

    public DebounceObservable(long timeout, TimeUnit unit, ObservableSource source, Scheduler scheduler) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    /**
     * Each subscription creates its own worker, and the observer disposes it on termination or
     * disposal.
     */
    @Override
    public final void subscribeActual(Observer2<? super T> downstream) {
        ((ObservableSource) source).subscribe(new DebounceObserver<T>(new SerializedObserver<T>(downstream), timeout, unit, scheduler.createWorker()));
    }

    public static final class DebounceObserver<T> implements Observer2<T>, Disposable {
        public final long timeout;
        public final TimeUnit unit;
        public final Scheduler.Worker worker;

        public final Observer2<? super T> downstream;

        public Disposable upstream;

        public DebounceEmitter<T> debounceTask;

        /**
         * This field is volatile because the worker thread reads it in DebounceEmitter.run while
         * the source thread increments it.
         */
        public volatile long emitIndex;

        public boolean done;

        public DebounceObserver(SerializedObserver downstream, long timeout, TimeUnit unit, Scheduler.Worker worker) {

            this.downstream = downstream;
            this.timeout = timeout;
            this.unit = unit;
            this.worker = worker;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T value) {
            if (done) {
                return;
            }
            // For example, items A then B arriving within timeout get indexes 1 and 2. When A's
            // timer runs, 1 differs from 2, so A is skipped and only B is emitted later.
            final long index = ++emitIndex;

            DebounceEmitter<T> dis = this.debounceTask;
            if (dis != null) {
                // Disposing the previous emitter cancels its scheduled timer.
                DisposableHelper.dispose(dis);
            }
            DebounceEmitter<T> newDebounce = new DebounceEmitter<T>(value, index, this);
            this.debounceTask = newDebounce;

            // The task returned by the worker is stored inside the emitter, so a later dispose of
            // the emitter cancels the timer.
            DisposableHelper.replace(newDebounce, worker.scheduleTask(newDebounce, timeout, unit));
        }

        @Override
        public final void onError(Throwable e) {
            if (done) {
                ObjectHelper.reportUndeliverable(e);
                return;
            }
            // On error the pending item is cancelled and never flushed.
            DebounceEmitter<T> dis = debounceTask;
            if (dis != null) {
                DisposableHelper.dispose(dis);
            }
            done = true;
            downstream.onError(e);
            worker.dispose();
        }

        @Override
        public final void onComplete() {
            if (done) {
                return;
            }

            done = true;
            DebounceEmitter<T> t = this.debounceTask;
            if (t != null) {
                // Disposing only cancels the timer. run checks fired rather than the disposed
                // state, so calling it next still emits a pending value whose timer has not fired
                // yet.
                DisposableHelper.dispose(t);
            }

            if (t != null) {
                t.run();
            }

            downstream.onComplete();
            worker.dispose();
        }

        @Override
        public final void dispose() {
            upstream.dispose();
            worker.dispose();
        }

        @Override
        public final boolean isDisposed() {
            // Disposal state is read from the worker, which dispose and both terminal events shut
            // down.
            return worker.isDisposed();
        }
    }


    public static final class DebounceEmitter<T> extends AtomicReference<Disposable>
            implements Runnable, Disposable {
        private static final long serialVersionUID = 6812032969491025141L;

        public final T value;
        public final long index;
        public final DebounceObserver<T> parent;

        /**
         * fired lets each emitter deliver at most once, whether it is run by the timer or by
         * onComplete.
         */
        public final AtomicBoolean fired = new AtomicBoolean();

        public DebounceEmitter(T value, long index, DebounceObserver<T> parent) {
            super();
            this.value = value;
            this.index = index;
            this.parent = parent;
        }

        @Override
        public final void run() {
            if (fired.compareAndSet(false, true)) {
                DebounceObserver<T> parent = this.parent;

                long idx = this.index;
                T value = this.value;
                if (idx == parent.emitIndex) {
                    parent.downstream.onNext(value);

                    // After emitting, the emitter marks itself disposed.
                    DisposableHelper.dispose(this);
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
