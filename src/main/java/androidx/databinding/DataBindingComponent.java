package androidx.databinding;

/**
 * The app's binding component. Every binding adapter of the app is static (the one in
 * com.rendarex.common.binding.GeneralBinding is a top-level function), so no adapter instance is
 * needed and the component declares no getters.
 */
public interface DataBindingComponent {
}
