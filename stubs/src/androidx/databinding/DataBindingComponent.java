// Stand-in for androidx.databinding's DataBindingComponent (the data-binding runtime is not served), not the real library.
package androidx.databinding;

/** Hands binding adapters to the bindings; this app's bindings call theirs statically, so it has no members. */
public interface DataBindingComponent {
}
