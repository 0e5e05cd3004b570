/*
 * Adapts an Observer to a Consumer of errors: accept casts its argument to Throwable and hands it
 * to the observer's onError, so a non-Throwable argument throws ClassCastException.
 */
package unnamed;

public final class ErrorConsumer<T> implements Consumer {
    public final Observer<T> observer;

    public ErrorConsumer(Observer<T> observer) {
        this.observer = observer;
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        Throwable error = (Throwable) throwable;
        this.observer.onError(error);
    }
}
