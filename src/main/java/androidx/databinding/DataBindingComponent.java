package androidx.databinding;

/**
 * The interface the binding compiler writes into the app for instance binding adapters. This
 * project has none, so it is empty.
 */
public interface DataBindingComponent {
}
