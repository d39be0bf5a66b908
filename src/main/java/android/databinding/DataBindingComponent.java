package android.databinding;

/**
 * Holds the binding adapters of a binding pass. The app declares no binding adapters, so it has no
 * members.
 */
public interface DataBindingComponent {
}
