package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * Applies a change from an old state value to a new one on a component.
 */
public interface StateUpdater {
    /**
     * Restricted to the library, its group and subclasses. Both state arguments must be non-null.
     */
    @RestrictTo({
            RestrictTo.Scope.LIBRARY,
            RestrictTo.Scope.LIBRARY_GROUP,
            RestrictTo.Scope.SUBCLASSES
    })
    void apply(
            @NonNull ComponentState view,
            @NonNull StateValue oldState,
            @NonNull StateValue newState
    );
}
