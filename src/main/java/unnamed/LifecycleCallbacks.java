/*
 * Callback contract for start, stop and destroy notifications, none of which return a value.
 */
package unnamed;

public interface LifecycleCallbacks {
    void onStart();

    void onStop();

    void onDestroy();
}
