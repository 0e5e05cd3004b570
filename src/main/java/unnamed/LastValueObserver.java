/*
 * Keeps only the most recent item. An error clears that item, records the error and calls
 * countDown.
 */
package unnamed;

public final class LastValueObserver<T> extends BlockingObserver<T> {

    @Override
    public final void onNext(T t) {
        value = t;
    }

    @Override
    public final void onError(Throwable t) {
        value = null;
        error = t;
        countDown();
    }

}
