package androidx.databinding;

/**
 * The app's binding component, which the DataBinding compiler generates for the app. No binding
 * adapter of the app is an instance method, so it declares no getters.
 */
public interface DataBindingComponent {
}
