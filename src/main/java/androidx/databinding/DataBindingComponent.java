package androidx.databinding;

/**
 * The component the data binding compiler writes per app, with a getter for every instance binding
 * adapter. The app's adapters are static, so it has no members.
 */
public interface DataBindingComponent {
}
