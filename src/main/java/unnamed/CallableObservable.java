/*
 * Calls the wrapped Callable on each subscription and emits its non-null result through a
 * ScalarDisposable, or delivers its exception through onError. call() returns the same checked
 * value directly.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableObservable<T> extends Observable<T> implements Callable<T> {

    public final Callable<? extends T> callable;

    public CallableObservable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer) {
        ScalarDisposable<T> d = new ScalarDisposable<T>(observer);
        // onSubscribe runs first, so a downstream that disposes at once never triggers the
        // callable.
        observer.onSubscribe(d);
        if (d.isDisposed()) {
            return;
        }
        T value;
        try {
            value = callable.call();
            Preconditions.requireNonNull(value, "Callable returned null");
        } catch (Throwable e) {
            RxJavaPlugins.throwIfFatal(e);
            // After disposal the observer no longer listens, so the error is reported as
            // undeliverable.
            if (!d.isDisposed()) {
                observer.onError(e);
            } else {
                ObjectHelper.reportUndeliverable(e);
            }
            return;
        }
        d.emit(value);
    }

    @Override
    public final T call() throws Exception {
        T value = callable.call();
        Preconditions.requireNonNull(value, "The callable returned a null value");
        return value;
    }
}
