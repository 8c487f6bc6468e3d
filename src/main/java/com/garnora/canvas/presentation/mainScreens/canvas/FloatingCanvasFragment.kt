/*
 * Shows a widget screen inside CanvasActivity, chosen by an id taken from its arguments rather
 * than by a fixed screen type. It sets screenId before the base class builds the view. It gives
 * the page a toolbar with a back arrow and no options menu. When widgets fail to load, it shows a
 * dialog that either closes the activity or retries the load.
 */
package com.garnora.canvas.presentation.mainScreens.canvas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.rendarex.common.util.DialogUtil
import com.rendarex.common.util.setMargins
import com.garnora.canvas.R
import com.garnora.canvas.presentation.mainScreens.base.BaseScreenFragment
import com.garnora.type.ScreenType

class FloatingCanvasFragment : BaseScreenFragment() {

    override var screenId: String? = null
    override val screenType: ScreenType
        get() = ScreenType.UNKNOWN__

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Read here, before delegating to the base class, so screenId is already in place when the
        // base view is built; newInstance stores it under CanvasActivity.CANVAS_ID.
        screenId = arguments?.getString(CanvasActivity.CANVAS_ID)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Zeroes every margin of the swipe container in the base layout.
        binding.swipeContainer.setMargins(0, 0, 0, 0)
    }

    override fun setUpToolbar(title: String?) {
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding.toolbar)
            // The back arrow calls the host activity's onBackPressed.
            binding.toolbar.setNavigationOnClickListener { onBackPressed() }
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(true)
                // The title is written into the custom toolbarTitle view, not passed to the action
                // bar.
                binding.toolbarTitle.text = title
            }

            // New CoordinatorLayout params carry no behavior, so any behavior set on the previous
            // app bar params is dropped along with the old size.
            val toolbarLayoutParams = CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            binding.appBarLayout.layoutParams = toolbarLayoutParams
        }
    }

    override fun onRetrieveWidgetsError(error: String?) {
        super.onRetrieveWidgetsError(error)
        hideProgress()
        // The title is empty, and the message falls back to widget_empty_message when error is
        // null. Close finishes the activity; retry calls refreshWidgets with its default
        // throttling of zero.
        DialogUtil.showSimpleDialog(context,
            "",
            error ?: context?.getString(R.string.widget_empty_message),
            getString(R.string.close),
            { _, _ ->
                activity?.finish()
            },
            getString(R.string.remote_config_retry),
            { _, _ -> refreshWidgets() },
            false
        )
    }

    // no menu for floating canvas.
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {}
    override fun onPrepareOptionsMenu(menu: Menu) {}

    companion object {
        /**
         * A null id is stored as is, so screenId is read back as null.
         */
        fun newInstance(screenId: String?) =
            FloatingCanvasFragment().apply {
                arguments = Bundle().apply {
                    putString(CanvasActivity.CANVAS_ID, screenId)
                }
            }
    }
}
