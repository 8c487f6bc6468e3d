package com.belrelia.sdk.ui.template

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * The base of the SDK's embeddable components: a view the host places in its own screen and then
 * initialises with its fragment or activity. The view is a lifecycle owner that follows that
 * screen, so it can observe view models and run work in [scope]; dialogs show in [parentContext].
 */
abstract class AXSBaseComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), LifecycleOwner {

    private val registry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle get() = registry

    /** Runs while the screen lives; cancelled when it is destroyed. */
    val scope: CoroutineScope get() = lifecycleScope

    /** The screen's activity, once initialised. */
    protected var parentContext: Context? = null
        private set

    protected fun initFragment(fragment: Fragment) {
        parentContext = fragment.requireActivity()
        follow(if (fragment.view != null) fragment.viewLifecycleOwner else fragment)
    }

    protected fun initActivity(activity: AppCompatActivity) {
        parentContext = activity
        follow(activity)
    }

    private fun follow(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            registry.handleLifecycleEvent(event)
            if (event == Lifecycle.Event.ON_RESUME) onResume()
        })
    }

    /** Called each time the screen resumes. */
    protected open fun onResume() {}

    /** Shows the component. */
    open fun show() {
        visibility = VISIBLE
    }
}
