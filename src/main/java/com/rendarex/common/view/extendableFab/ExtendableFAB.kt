/*
 * A ConstraintLayout that builds an expandable floating action menu: one main FloatingActionButton
 * with mini-FAB rows stacked above it, each row a button plus a label. The injected presenter is
 * bound in init and on attach and unbound on detach, and it receives click Observables and calls
 * back into the add, toggle and clear methods. addMenuFab must come before any addMiniFab, because
 * each new view is constrained above previousFABId. animationToggle and toggleFabMenu treat child
 * 0 as the main FAB, and fabMenuImage keeps its icon so collapsing can restore it after the cross
 * image is shown.
 */
package com.rendarex.common.view.extendableFab

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jakewharton.rxbinding2.view.RxView
import com.rendarex.common.R
import com.rendarex.common.databinding.FabSubmenuItemBinding
import com.rendarex.common.di.RendaRexCommon
import com.rendarex.common.helper.WebLinkHelper
import com.rendarex.common.util.GlideUtils
import com.rendarex.common.util.setAllMargins
import com.rendarex.common.util.setImageWithGlide
import com.rendarex.common.util.setViewToBottomEnd
import com.rendarex.common.util.setViewTopOFOtherView
import com.rendarex.common.util.setVisible
import com.rendarex.data.client.model.menu.FabItem
import io.reactivex.Observable
import javax.inject.Inject

class ExtendableFAB @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr), ExtendableFABView {

    @Inject
    lateinit var presenter: ExtendableFABPresenter

    @Inject
    lateinit var webLinkHelper: WebLinkHelper

    private lateinit var binding: FabSubmenuItemBinding

    private val subFabsList: MutableList<View?> = mutableListOf()
    private var animationBackground: Int = 0
    private var previousFABId = 0
    private var fabMenuImage: Drawable? = null
    private var fabMargins = 0
    private var rotateAnimationEnabled = false
    private var crossImage: Drawable
    private lateinit var fabColorBackground: ColorStateList
    private lateinit var expandAnimation: Animation
    private lateinit var collapseAnimation: Animation
    private lateinit var rotateAnimation: Animation
    private lateinit var rotateBackAnimation: Animation

    init {
        // Injection has to run before presenter.bindView below, or the lateinit presenter would
        // throw.
        RendaRexCommon.getComponent().inject(this)
        // Animations and fabColorBackground are set only here; without XML attributes the
        // defaults below are used.
        attrs.let {
            context.obtainStyledAttributes(it,
                    R.styleable.ExtendableFAB, defStyleAttr, 0).apply {
                try {
                    collapseAnimation = AnimationUtils.loadAnimation(context, getResourceId(R.styleable.ExtendableFAB_fab_collapse_animation, R.anim.fab_collaps))
                    expandAnimation = AnimationUtils.loadAnimation(context, getResourceId(R.styleable.ExtendableFAB_fab_expand_animation, R.anim.fab_expand))
                    rotateAnimation = AnimationUtils.loadAnimation(context, getResourceId(R.styleable.ExtendableFAB_fab_rotate_animation, R.anim.rotate_fab))
                    rotateBackAnimation = AnimationUtils.loadAnimation(context, getResourceId(R.styleable.ExtendableFAB_fab_rotate_back_animation, R.anim.rotate_fab_back))
                    // This stores a resource id, not a color value, because animationToggle passes
                    // it to setBackgroundResource.
                    animationBackground = getResourceId(R.styleable.ExtendableFAB_fab_animation_background, R.color.transparentBlack_87)
                    fabColorBackground = ColorStateList.valueOf(getColor(R.styleable.ExtendableFAB_fab_color, ContextCompat.getColor(context, R.color.fabColor)))
                    rotateAnimationEnabled = getBoolean(R.styleable.ExtendableFAB_fabe_rotate_animation_enabled, false)
                    fabMargins = getDimensionPixelSize(R.styleable.ExtendableFAB_fab_margin, 0)
                } finally {
                    // Recycling in finally returns the TypedArray even if loading an animation
                    // throws.
                    recycle()
                }
            }
        }
        // The !! throws here if the close drawable cannot be resolved.
        crossImage = ContextCompat.getDrawable(context, R.drawable.ic_close_black)!!
        // Binding also happens in onAttachedToWindow, so the view is bound again after a detach
        // and reattach.
        presenter.bindView(this)
    }

    //add main fab
    override fun addMenuFab(menuFab: FabItem, fabIndex: Int) {
        // Glide delivers a copy of the main icon into fabMenuImage so collapsing can restore it;
        // until it arrives, collapsing sets a null drawable.
        val simpleTarget = object : SimpleTarget<BitmapDrawable>() {
            override fun onResourceReady(resource: BitmapDrawable, transition: Transition<in BitmapDrawable>?) {
                fabMenuImage = resource
            }

        }

        val fabMainParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            setAllMargins(fabMargins)
        }
        GlideUtils.updateTarget(context, simpleTarget, menuFab.FABImage)

        FloatingActionButton(context).apply {
            id = View.generateViewId()
            backgroundTintList = fabColorBackground
            menuFab.FABImage?.let { setImageWithGlide(it) }
            // An item without an image gets its icon cleared rather than keeping a default.
            if (menuFab.FABImage == null) setImageIcon(null)
            size = FloatingActionButton.SIZE_NORMAL
            // fabIndex sets the child position; animationToggle casts child 0, so the main FAB
            // must be added at index 0.
            addView(this, fabIndex, fabMainParams)
            val set = ConstraintSet()
            set.clone(this@ExtendableFAB)
            set.setViewToBottomEnd(id)
            set.applyTo(this@ExtendableFAB)
            // Recording this id makes the first mini row stack directly above the main FAB.
            previousFABId = id
        }
    }

    //add minifab
    override fun addMiniFab(miniFab: FabItem, fabIndex: Int) {
        // The row is inflated without attaching, so that addView can insert it at fabIndex.
        val subFabView = LayoutInflater.from(context).inflate(R.layout.fab_submenu_item, this, false)
        subFabView.id = View.generateViewId()
        // binding is overwritten on every call, so after several rows it refers only to the last
        // one added.
        binding = FabSubmenuItemBinding.bind(subFabView).apply {
            fabSubmenu.apply {
                backgroundTintList = fabColorBackground
                miniFab.FABImage?.let { setImageWithGlide(it) }
                if (miniFab.FABImage == null) fabSubmenu.setImageIcon(null)
            }
            fabLabel.apply {
                text = miniFab.FABTitle ?: ""
            }
        }
        subFabsList.add(subFabView)
        addView(subFabView, fabIndex)
        val set = ConstraintSet()
        set.clone(this@ExtendableFAB)
        // Each row chains above the previous one: main id A, then mini B above A, then mini C
        // above B.
        set.setViewTopOFOtherView(subFabView.id, previousFABId)
        set.applyTo(this)
        // Rows start hidden and only show when animationToggle expands the menu.
        setVisible(subFabView, false)
        previousFABId = subFabView.id
    }

    override fun animationToggle(isToggled: Boolean) {
        val animation: Animation
        val rotation: Animation
        var drawable: Drawable?

        if (isToggled) {
            // When expanded, the layout gets the dimmed background and the main FAB switches to
            // the cross image.
            setBackgroundResource(animationBackground)
            animation = expandAnimation
            rotation = rotateAnimation
            drawable = crossImage
        } else {
            setBackgroundResource(0)
            animation = collapseAnimation
            rotation = rotateBackAnimation
            drawable = fabMenuImage
        }

        // This throws ClassCastException if child 0 is not a FloatingActionButton.
        val mainFab = getChildAt(0) as FloatingActionButton
        if (rotateAnimationEnabled) mainFab.startAnimation(rotation)
        // The image swap lands IMAGE_SWITCH_SPEED ms after the optional rotation starts, not at
        // the same instant.
        mainFab.postDelayed({
            mainFab.setImageDrawable(drawable)
        }, IMAGE_SWITCH_SPEED)

        // Only the rows at indices 1 to childCount - 1 are visited, for example i = 1 and 2 with
        // three children; with only the main FAB the range is empty.
        for (i: Int in 1..childCount - 1) {
            val subFab = getChildAt(i)
            // Each child is rebound to reach its label and button; this assumes every child after
            // index 0 is a fab_submenu_item row.
            val subBinding = FabSubmenuItemBinding.bind(subFab)

            subBinding.fabLabel.startAnimation(animation)
            subBinding.fabSubmenu.startAnimation(animation)
            setVisible(subFab, isToggled)
            // This sets the container's own clickability, not the row's, to the same value on
            // every pass.
            isClickable = isToggled
        }
    }

    /**
     * fabIndex is a child index, so 0 would return clicks from the main FAB.
     */
    override fun toggleFabMini(fabIndex: Int): Observable<Any> = RxView.clicks(getChildAt(fabIndex))

    override fun toggleFabMenu(): Observable<Any> = RxView.clicks(getChildAt(0))

    override fun setFABVisibility(visible: Boolean) {
        setVisible(this, visible)
    }

    fun setup(screenName: String) {
        presenter.getExtendedNavigation(screenName)
    }

    override fun clearFABItems() {
        setBackgroundResource(0)
        // Removing every child also drops the main FAB, so a rebuild must add it again at index 0.
        removeAllViews()
    }

    override fun clearAnimation() {
        // The presenter is told only when there are children and the view is shown;
        // super.clearAnimation runs in every case.
        if (!(childCount <= 0 || !isShown)) {
            presenter.clearAnimation()
        }
        super.clearAnimation()
    }

    /**
     * Clicks on the layout itself, outside any FAB, reach this stream.
     */
    override fun onClickOutsideView(): Observable<Any> = RxView.clicks(this)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.bindView(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.unBindView()
        // The list keeps its size, with each entry set to null, so the inflated rows are no longer
        // referenced from it.
        for (i: Int in 0..subFabsList.size - 1) subFabsList[i] = null
    }

    override fun startDeepLink(deepLink: String?) {
        webLinkHelper.openWebLink(deepLink, context)
    }

    companion object {
        /**
         * The value is in milliseconds, as passed to postDelayed.
         */
        private const val IMAGE_SWITCH_SPEED: Long = 100
    }
}
