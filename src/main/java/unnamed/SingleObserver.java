package unnamed;

/**
 * Receives either a success value or an error.
 *
 * @param <T> the value type to be received
 */
public interface SingleObserver<T> {

    /**
     * Hands over the Disposable that can cancel the connection.
     *
     * @param d the Disposable whose {@link Disposable#dispose()} cancels the connection
     */
    void onSubscribe(Disposable d);

    /**
     * Receives the success value.
     *
     * @param t the value
     */
    void onSuccess(T t);

    /**
     * Receives the error.
     *
     * @param e the exception encountered
     */
    void onError(Throwable e);
}
