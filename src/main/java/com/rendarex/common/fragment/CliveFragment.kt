/*
 * Base fragment that gets analytics, preferences and remote config injected when attached. It
 * binds an AutoDisposable to its lifecycle once the view exists and runs transition animations on
 * a hardware layer. Subclasses can read the injected fields from onAttach onward.
 */
package com.rendarex.common.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.rendarex.common.di.RendaRexCommon
import com.rendarex.common.lifecycle.AutoDisposable
import com.rendarex.data.helper.Preferences
import com.rendarex.data.shared.RemoteConfig
import javax.inject.Inject

abstract class CliveFragment : Fragment() {

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics
    @Inject
    lateinit var preferences: Preferences
    @Inject
    lateinit var remoteConfig: RemoteConfig

    val autoDisposable = AutoDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before any injected field is read, because reading a lateinit field
        // earlier throws UninitializedPropertyAccessException.
        RendaRexCommon.getComponent().inject(this)
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        var animationInner = super.onCreateAnimation(transit, enter, nextAnim)

        // When the framework supplies no animation but a resource id was given, the animation is
        // loaded here so the layer handling below applies to it as well.
        if (animationInner == null && nextAnim != 0) {
            animationInner = AnimationUtils.loadAnimation(activity, nextAnim)
        }

        animationInner?.let {
            if (view != null) {
                // The view draws on a hardware layer for the length of the animation and is
                // returned to no layer when it ends. This listener replaces any listener already
                // set on the animation.
                view?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                it.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {

                    }

                    override fun onAnimationEnd(animation: Animation) {
                        // The view may already be gone by the time the animation ends.
                        if (view != null) {
                            view?.setLayerType(View.LAYER_TYPE_NONE, null)
                        }
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                        // Not needed
                    }
                })
            }
        }

        return animationInner
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a fragment whose view is recreated binds again to
        // the same lifecycle.
        autoDisposable.bindTo(lifecycle)
    }

    /**
     * Null while the fragment is not attached to an activity.
     */
    protected val applicationContext get() = activity?.applicationContext
}
