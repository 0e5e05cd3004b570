/*
 * A hot subject that relays each onNext, onError and onComplete to the observers subscribed at
 * that moment. Subscribers live in an immutable array held by an AtomicReference: subscribing and
 * removing build a new array and swap it in with compareAndSet, retrying under contention, so
 * emitters iterate a snapshot without locks. Termination swaps in the TERMINATED sentinel, after
 * which new subscribers get the stored error or a completion at once. Each subscriber's
 * PublishDisposable marks it disposed and removes it from the array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject<T> extends Subject<T> {
    /**
     * TERMINATED and EMPTY are both zero-length but are distinct instances, so identity checks
     * tell a finished subject apart from one with no subscribers.
     */
    public static final PublishDisposable[] TERMINATED = new PublishDisposable[0];
    public static final PublishDisposable[] EMPTY = new PublishDisposable[0];
    public final AtomicReference<PublishDisposable<T>[]> subscribers = new AtomicReference<>(EMPTY);
    /**
     * Set only by onError, and read by late subscribers to choose between onError and onComplete.
     */
    public Throwable error;

    /**
     * Builds a copy of the array without the given entry and swaps it in, retrying if another
     * thread changed the array first. It returns without any change when the subject has
     * terminated, has no subscribers, or does not contain the entry.
     */
    public final void remove(PublishDisposable<T> publishDisposable) {
        PublishDisposable<T>[] next;
        AtomicReference<PublishDisposable<T>[]> atomicReference;
        PublishDisposable<T>[] current;
        do {
            atomicReference = this.subscribers;
            current = atomicReference.get();
            if (current == TERMINATED) {
                return;
            }
            PublishDisposable<T>[] empty = EMPTY;
            if (current != empty) {
                int length = current.length;
                int index = -1;
                for (int j = 0; j < length; j++) {
                    if (current[j] == publishDisposable) {
                        index = j;
                        break;
                    }
                }
                if (index >= 0) {
                    if (length == 1) {
                        // Removing the last entry reuses EMPTY instead of allocating a new
                        // zero-length array, which keeps the identity checks against EMPTY valid.
                        next = empty;
                    } else {
                        next = new PublishDisposable[(length - 1)];
                        System.arraycopy(current, 0, next, 0, index);
                        // For example, removing index 1 from three entries copies entry 0, then
                        // entry 2, into a two-slot array.
                        System.arraycopy(current, index + 1, next, index, (length - index) - 1);
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        } while (!atomicReference.compareAndSet(current, next));
    }

    @Override
    public final void onComplete() {
        AtomicReference<PublishDisposable<T>[]> atomicReference = this.subscribers;
        PublishDisposable<T>[] current = atomicReference.get();
        PublishDisposable<T>[] terminated = TERMINATED;
        if (current != terminated) {
            // getAndSet claims the final array atomically, so each observer in it is completed
            // exactly once, and a concurrent subscriber either lands in this array or sees
            // TERMINATED.
            for (PublishDisposable<T> subscriber : atomicReference.getAndSet(terminated)) {
                if (!subscriber.get()) {
                    subscriber.observer.onComplete();
                }
            }
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        if (throwable != null) {
            AtomicReference<PublishDisposable<T>[]> atomicReference = this.subscribers;
            PublishDisposable<T>[] current = atomicReference.get();
            PublishDisposable<T>[] terminated = TERMINATED;
            // An error after termination has no observer left to receive it, so it goes to the
            // global RxJavaPlugins handler.
            if (current == terminated) {
                RxJavaPlugins.onError(throwable);
                return;
            }
            this.error = throwable;
            for (PublishDisposable<T> subscriber : atomicReference.getAndSet(terminated)) {
                // A disposed subscriber cannot receive the error, so the error is routed to
                // RxJavaPlugins instead of being lost.
                if (subscriber.get()) {
                    RxJavaPlugins.onError(throwable);
                } else {
                    subscriber.observer.onError(throwable);
                }
            }
            return;
        }
        throw new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
    }

    @Override
    public final void onNext(T t) {
        if (t != null) {
            // The array is read once. An observer added during the loop misses this item, and one
            // disposed during it is skipped by the flag check.
            for (PublishDisposable<T> subscriber : this.subscribers.get()) {
                if (!subscriber.get()) {
                    subscriber.observer.onNext(t);
                }
            }
            return;
        }
        throw new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (this.subscribers.get() == TERMINATED) {
            // Once the subject has terminated, an incoming upstream subscription is cancelled
            // immediately; otherwise it is left alone.
            disposable.dispose();
        }
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        PublishDisposable<T> publishDisposable = new PublishDisposable<>(observer, this);
        // onSubscribe is sent before the observer joins the array, so the observer may dispose
        // during that call; the check after adding handles that case.
        observer.onSubscribe(publishDisposable);
        boolean added;
        while (true) {
            AtomicReference<PublishDisposable<T>[]> atomicReference = this.subscribers;
            PublishDisposable<T>[] current = atomicReference.get();
            added = false;
            if (current == TERMINATED) {
                break;
            }
            int length = current.length;
            // Copy-on-write: with two subscribers, a three-slot array is built and the new one
            // goes at index 2.
            PublishDisposable<T>[] next = new PublishDisposable[(length + 1)];
            System.arraycopy(current, 0, next, 0, length);
            next[length] = publishDisposable;
            if (atomicReference.compareAndSet(current, next)) {
                added = true;
                break;
            }
        }
        if (added) {
            // The subscriber may have been disposed while it was being added.
            if (publishDisposable.get()) {
                remove(publishDisposable);
            }
            return;
        }
        // Reaching here means the array was TERMINATED, so the terminal event is replayed to this
        // observer.
        Throwable th = this.error;
        if (th != null) {
            observer.onError(th);
        } else {
            observer.onComplete();
        }
    }

    public static final class PublishDisposable<T> extends AtomicBoolean implements Disposable {
        private static final long serialVersionUID = 3562861878281475070L;
        public final Observer<? super T> observer;
        public final PublishSubject<T> parent;

        public PublishDisposable(Observer<? super T> observer, PublishSubject<T> parentSubject) {
            this.observer = observer;
            this.parent = parentSubject;
        }

        @Override
        public final void dispose() {
            // compareAndSet makes remove run only once, however often or concurrently dispose is
            // called.
            if (compareAndSet(false, true)) {
                this.parent.remove(this);
            }
        }

        @Override
        public final boolean isDisposed() {
            return get();
        }
    }
}
