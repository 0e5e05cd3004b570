/*
 * Forwards start, stop and destroy to each registered Target. The set is backed by a WeakHashMap,
 * so a target that nothing else references can be collected and drop out without being removed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Lifecycle listener that notifies {@link Target}s of Lifecycle events.
 */
public final class LifecycleSetListener implements LifecycleCallbacks {
    public final Set<Target<?>> targets =
            Collections.newSetFromMap(new WeakHashMap<Target<?>, Boolean>());


    @Override
    public void onStart() {
        // Each callback loops over the list returned by getSnapshot rather than over the weak set
        // itself.
        for (Target<?> target : (ArrayList<Target<?>>) CollectionUtils.getSnapshot(targets)) {
            target.onStart();
        }
    }

    @Override
    public void onStop() {
        for (Target<?> target : (ArrayList<Target<?>>) CollectionUtils.getSnapshot(targets)) {
            target.onStop();
        }
    }

    @Override
    public void onDestroy() {
        for (Target<?> target : (ArrayList<Target<?>>) CollectionUtils.getSnapshot(targets)) {
            target.onDestroy();
        }
    }
}
