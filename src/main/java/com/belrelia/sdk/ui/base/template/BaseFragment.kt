package com.belrelia.sdk.ui.base.template

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.belrelia.sdk.ui.base.utils.getNavController
import kotlinx.coroutines.CoroutineScope

/**
 * A screen of the SDK: inflates the layout its [FragmentConfig] names, binds it through [bind],
 * shows its toolbar settings in the host, and takes the back and home presses first.
 */
abstract class BaseFragment<Binding : ViewBinding> : Fragment() {

    private val config = FragmentConfig()
    private var _binding: Binding? = null

    val binding: Binding get() = _binding ?: error("binding read outside the view's lifetime")

    val rawNavController: NavController get() = findNavController()

    /** The coroutine scope of the current view. */
    val scope: CoroutineScope get() = viewLifecycleOwner.lifecycleScope

    /** Changes the screen's settings; once shown, the host gets them at once. */
    fun configureFragment(block: FragmentConfig.() -> Unit) {
        config.block()
        setHasOptionsMenu(config.menu != 0)
        if (isResumed) invalidateFragmentConfig()
    }

    fun invalidateFragmentConfig() {
        (activity as? FragmentConfigHost)?.applyFragmentConfig(config)
        activity?.invalidateOptionsMenu()
    }

    /**
     * Binds the inflated view; a screen without a binding class keeps the view as its root. A
     * screen that binds its views itself (e.g. one layout of several) returns null.
     */
    @Suppress("UNCHECKED_CAST")
    open fun bind(view: View): Binding? = ViewBinding { view } as Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = if (config.layout != 0) inflater.inflate(config.layout, container, false)
        else FrameLayout(inflater.context)
        _binding = bind(view)
        return view
    }

    override fun onResume() {
        super.onResume()
        invalidateFragmentConfig()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (config.menu != 0) inflater.inflate(config.menu, menu)
    }

    /** How a screen wants its host to look: its layout, toolbar, title, home icon and menu. */
    class FragmentConfig {
        @LayoutRes var layout: Int = 0
        @StringRes var title: Int = 0
        var titleText: String? = null
        @DrawableRes var homeIcon: Int = 0
        @MenuRes var menu: Int = 0
        var toolbarVisible: Boolean = true
        var botBarVisible: Boolean = true
        var translucentToolbar: Boolean = false
        var translucentStatusBar: Boolean = false
        /** Keeps the screen out of screenshots (barcodes). */
        var secure: Boolean = false
    }

    /** Returns true when the screen handled the back press itself. */
    open fun onBackPressed(): Boolean = false

    /** Returns true when the screen handled the toolbar's home button itself. */
    open fun onHomePressed(): Boolean = false

    /** Goes one step back, leaving the host when this is its first screen. */
    open fun navigateUp() {
        if (!getNavController().navigateUp()) activity?.finish()
    }
}
