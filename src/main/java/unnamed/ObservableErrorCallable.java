/*
 * An Observable that fails each subscriber straight away: every subscription asks the supplier for
 * a fresh Throwable, then sends onSubscribe with an empty disposable, followed by onError.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ObservableErrorCallable<T> extends Observable<T> {
    public final Callable<? extends Throwable> throwableSupplier;

    public ObservableErrorCallable(Callable<? extends Throwable> throwableSupplier) {
        this.throwableSupplier = throwableSupplier;
    }

    @Override
    public final void subscribeActual(Observer<? super T> s) {
        Throwable error;
        try {
            error = throwableSupplier.call();
            // A null from the supplier becomes a NullPointerException, and the catch below sends
            // that exception instead.
            ObjectHelper.requireNonNull(error, "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable t) {
            error = t;
            // Fatal errors such as VirtualMachineError are rethrown here, not delivered to the
            // observer.
            Exceptions.throwIfFatal(t);
        }
        s.onSubscribe(EmptyDisposable.INSTANCE);
        s.onError(error);
    }

}
