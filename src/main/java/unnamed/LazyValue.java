/*
 * value being null means nothing is cached yet, so only calls that find it null reach the
 * delegate. The result is checked with requireNonNull before it is stored.
 */
package unnamed;

/**
 * Fetches the delegate's value once and caches it.
 */
public final class LazyValue implements Provider<Object> {
    public final Provider delegate;
    public volatile Object value;

    public LazyValue(Provider p) {
        this.delegate = p;
    }

    @Override
    public final Object get() {
        if (this.value == null) {
            synchronized (this) {
                // The second check inside the lock stops a thread that waited for the lock from
                // calling the delegate again.
                if (this.value == null) {
                    Object t = this.delegate.get();
                    RxJavaPlugins.requireNonNull(t);
                    this.value = t;
                }
            }
        }
        return this.value;
    }
}
