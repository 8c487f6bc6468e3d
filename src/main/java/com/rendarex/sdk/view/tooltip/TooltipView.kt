/*
 * Shows a tooltip with text, an icon and an optional info icon that, when tapped, asks
 * TooltipViewModel for the link of the configured web page. The model publishes a link or an error
 * through LiveData. The view observes it only while attached and only if a LifecycleOwner is found
 * in its context chain. It then opens the link or shows a Snackbar. Dependencies come from
 * injection in init, and on detach the view removes its observer and clears the model's
 * subscriptions itself.
 */
package com.rendarex.sdk.view.tooltip

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.rendarex.common.helper.AnimationType
import com.rendarex.common.helper.WebLinkHelper
import com.rendarex.common.util.getDrawable
import com.rendarex.common.util.setVisible
import com.rendarex.sdk.databinding.TooltipViewBinding
import com.rendarex.sdk.external.RendaRex
import com.garnora.type.WebPageType
import javax.inject.Inject

internal class TooltipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var webLinkHelper: WebLinkHelper

    /**
     * Built straight from the factory rather than through a ViewModelProvider, so no store owns it
     * and the view calls onCleared itself on detach. It is lazy, so the factory is first read
     * after init has injected it.
     */
    private val viewModel by lazy { viewModelFactory.create(TooltipViewModel::class.java) }

    private var lastHandledState: TooltipViewModel.ToolTipState? = null

    /**
     * LiveData hands the last value to each new observation, including one made when the view is
     * attached again. Skipping the object already handled keeps an old link from reopening and an
     * old error from showing twice. Each fetch result is a new object, so it still passes.
     */
    private val stateObserver = Observer<TooltipViewModel.ToolTipState> { state ->
        if (state !== lastHandledState) {
            lastHandledState = state
            handleState(state)
        }
    }

    /**
     * Inflated and added to this view during construction, before init runs injection.
     */
    private val binding: TooltipViewBinding =
        TooltipViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        RendaRex.getComponent().inject(this)
    }

    private fun handleState(state: TooltipViewModel.ToolTipState) {
        when (state) {
            is TooltipViewModel.ToolTipState.ErrorState -> {
                showErrorMessage(state.errorMsg)
            }
            is TooltipViewModel.ToolTipState.LinkObtainedState -> {
                openWebPage(state.link)
            }
        }
    }

    private fun openWebPage(link: String) {
        webLinkHelper.type = AnimationType.VERTICAL
        webLinkHelper.openWebLink(link, context)
    }

    private fun showErrorMessage(errorMsg: String) {
        Snackbar.make(binding.parentLayout, errorMsg, Snackbar.LENGTH_SHORT).show()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Walks the ContextWrapper chain to the first LifecycleOwner.
        // State is observed only when such an owner is found; otherwise results are
        // never shown.
        findLifecycleOwner()?.let {
            viewModel.state.observe(it, stateObserver)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.state.removeObserver(stateObserver)
        // Clearing drops the result of any fetch still pending, but later fetches can still run if
        // the view is attached again.
        viewModel.onCleared()
    }

    private fun findLifecycleOwner(): LifecycleOwner? {
        var ctx: Context? = context
        while (ctx != null) {
            if (ctx is LifecycleOwner) return ctx
            ctx = (ctx as? ContextWrapper)?.baseContext
        }
        return null
    }

    fun setup(
        @DrawableRes tooltipIconBackground: Int,
        @StringRes tooltipText: Int,
        shouldShowInfoIcon: Boolean = false,
        webPageType: WebPageType? = null
    ) {
        binding.apply {
            tooltipCopy.text =  resources.getString(tooltipText)
            tooltipIcon.background = getDrawable(tooltipIconBackground)
            tooltipInfoIcon.setVisible(shouldShowInfoIcon)

           // The listener is set even when webPageType is null, and taps then do nothing. Calling
           // setup again replaces it.
           tooltipInfoIcon.setOnClickListener {
               webPageType?.let { viewModel.fetchWebPage(it) }
           }
        }
    }
}
