/*
 * Callback contract taking a Disposable, a non-null success value or error, and completion.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResultObserver<T> {

    void onSubscribe(@NonNull Disposable aDisposable);

    void onSuccess(@NonNull T aT);

    void onError(@NonNull Throwable aE);

    void onComplete();
}
