package androidx.databinding;

/**
 * Written by the data-binding compiler in a Gradle build: the app declares no instance binding
 * adapters, so the component has no members.
 */
public interface DataBindingComponent {
}
