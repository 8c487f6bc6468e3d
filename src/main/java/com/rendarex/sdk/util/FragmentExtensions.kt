/*
 * Fragment extensions for parent-scoped ViewModels and for the host activity's toolbar and status
 * bar.
 */
package com.rendarex.sdk.util

import android.view.WindowManager
import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rendarex.sdk.R

// Scopes the ViewModel to the parent fragment's ViewModelStore
@MainThread
inline fun <reified VM : ViewModel>
        /**
         * Resolution is lazy, so requireParentFragment throws only on first access when there is
         * no parent; a null factoryProducer keeps the default factory.
         */
        Fragment.parentViewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
) = createViewModelLazy(VM::class, { requireParentFragment().viewModelStore }, factoryProducer)

fun Fragment.setupToolbar(toolbar: Toolbar, showBackButton: Boolean = true, showTitle: Boolean = false) {
    (activity as AppCompatActivity?)?.apply {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(showBackButton)
        supportActionBar?.setDisplayShowTitleEnabled(showTitle)
    }
}

fun Fragment.setupStatusBar(integer: Int? = null) {
    activity?.window?.apply {
        // The flag lets the window draw the status bar background, which statusBarColor needs in
        // order to take effect.
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = requireContext().getColor(integer ?: R.color.colorSecondary)
    }
}
