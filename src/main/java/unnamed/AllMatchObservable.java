/*
 * Produces a single true when every item from the source passes the predicate, and false as soon
 * as one item fails. An empty source also yields true. Subscribing wraps the downstream
 * SingleObserver in an AllMatchObserver. That observer tests each item, disposes the upstream on
 * the first failing item and reports false, or reports true on completion. The done flag lets only
 * one terminal signal reach the downstream. fuseToObservable hands the same source and predicate
 * to AllMatchFuseObservable.
 */
package unnamed;

public final class AllMatchObservable<T> extends Single<Boolean> implements Fuseable<Boolean> {

    public final ObservableSource<T> source;
    public final Predicate<? super T> predicate;

    public AllMatchObservable(ObservableSource<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super Boolean> observer) {
        // Each subscription gets its own observer, so done and upstream are never shared between
        // subscribers.
        AllMatchObserver<T> allObserver = new AllMatchObserver<T>(observer, predicate);
        source.subscribe(allObserver);
    }

    @Override
    public final Observable<Boolean> fuseToObservable() {
        return new AllMatchFuseObservable<T>(source, predicate);
    }

    public static final class AllMatchObserver<T> implements Observer2<T>, Disposable {
        public final SingleObserver<? super Boolean> downstream;
        public final Predicate<? super T> predicate;

        public Disposable upstream;

        public boolean done;

        public AllMatchObserver(SingleObserver<? super Boolean> actual, Predicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                // The observer itself is handed downstream, so disposing the Single disposes the
                // source subscription.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T value) {
            if (done) {
                return;
            }

            boolean b;
            try {
                b = predicate.test(value);
            } catch (Throwable ex) {
                // Fatal errors are rethrown here. Otherwise the source is disposed before onError,
                // so no more items arrive after the failure is reported.
                RxJavaPlugins.throwIfFatal(ex);
                upstream.dispose();
                onError(ex);
                return;
            }
            // The first failing item decides the result. For example, items 2, 4, 5 with an
            // even-number test report false at 5, and done makes any later items be ignored.
            if (!b) {
                done = true;
                upstream.dispose();
                downstream.onSuccess(false);
            }
        }

        @Override
        public final void onError(Throwable e) {
            if (done) {
                // An error that arrives after the result was already sent goes to
                // reportUndeliverable instead of becoming a second terminal signal.
                ObjectHelper.reportUndeliverable(e);
                return;
            }
            done = true;
            downstream.onError(e);
        }

        @Override
        public final void onComplete() {
            if (done) {
                return;
            }
            done = true;
            // Reaching completion with done still false means no item failed the test, including
            // the case of zero items.
            downstream.onSuccess(true);
        }

        @Override
        public final void dispose() {
            upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
