/*
 * An operator that drops the first count items from its source and forwards the rest, while errors
 * and completion pass through unchanged. Each subscription wraps the downstream observer in its
 * own SkipObserver, which carries a separate counter, so every subscriber skips independently. The
 * SkipObserver also stands in as the downstream's disposable and forwards dispose calls upstream.
 */
package unnamed;

public final class SkipObservable<T> extends AbstractObservableWithUpstream {
    public final long count;

    public SkipObservable(ObservableSource<T> source, long count) {
        super(source);
        this.count = count;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        ((ObservableSource) this.source).subscribe(new SkipObserver<>(observer, this.count));
    }

    public static final class SkipObserver<T> implements Observer<T>, Disposable {
        public Disposable upstream;
        public final Observer<? super T> downstream;
        /**
         * A per-subscription countdown; when it starts at 0, every item is forwarded.
         */
        public long remaining;

        public SkipObserver(Observer<? super T> downstream, long remaining) {
            this.downstream = downstream;
            this.remaining = remaining;
        }

        @Override
        public final void dispose() {
            // Both this and isDisposed rely on upstream, so they work only after onSubscribe has
            // stored it.
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        // Drops items until the remaining count reaches zero, then forwards them.
        @Override
        public final void onNext(T obj) {
            // With count 2 and items A, B, C: A takes remaining from 2 to 1, B takes it to 0, and
            // C is forwarded.
            long left = this.remaining;
            if (left != 0) {
                this.remaining = left - 1;
            } else {
                this.downstream.onNext(obj);
            }
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // validate rejects a second subscription when upstream is already set, so downstream
            // is told about this observer only once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
