// Stands in for the androidx.databinding.DataBindingComponent interface that the data-binding compiler writes
// for each app (no annotation processor runs in this build). The app's binding adapters are all static, so the
// interface has no members, as the compiler would write it.
package androidx.databinding;

public interface DataBindingComponent {
}
