/*
 * Plays a one-shot swipe tutorial as soon as the view is constructed. Six animations are loaded
 * from resources and chained through listeners. The hand rises from the bottom while both phone
 * pages swipe, then it rotates, drops back down, and its group fades out. Only the end of the
 * fade-out notifies animFinishedCallback, so the callback must be assigned before that chain
 * finishes.
 */
package com.rendarex.sdk.view.animation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.ViewNewsSwipeBinding
import com.rendarex.sdk.util.setAllStartAnimation

internal class NewsSwipeAnimView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val binding: ViewNewsSwipeBinding

  /**
   * Invoked once when the fade-out ends; if it is still null at that moment, completion goes
   * unreported.
   */
  var animFinishedCallback: (() -> Unit)? = null

  init {
    // Inflation must come before init, because launchAnimation reads the binding immediately.
    binding = ViewNewsSwipeBinding.inflate(LayoutInflater.from(context), this, true)
    init(context, attrs, defStyleAttr)
  }

  private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
    launchAnimation(context)
  }

  private fun launchAnimation(context: Context) {
    val animHandFromBottom = AnimationUtils.loadAnimation(context, R.anim.anim_swipe_hand_from_bottom)
    val animHandRotate = AnimationUtils.loadAnimation(context, R.anim.anim_swipe_hand_rotate)
    val animHandToBottom = AnimationUtils.loadAnimation(context, R.anim.anim_swipe_hand_to_bottom)
    val animHandFadeOut = AnimationUtils.loadAnimation(context, R.anim.anim_swipe_hand_fade_out)
    val animPage1SwipeToLeft = AnimationUtils.loadAnimation(context, R.anim.anim_swipe_page_to_left)
    val animPage2SwipeFromRight = AnimationUtils.loadAnimation(context, R.anim.anim_swipe_page_from_right)

    // Every listener is attached before the first startAnimation, so the first stage's start
    // callback is not missed.
    binding.run {
      animHandFromBottom.setAnimationListener(object : CustomAnimationListener {
        // The page swipes are started from this start callback, so they run alongside the hand's
        // rise rather than after it.
        override fun onAnimationStart(animation: Animation?) {
          binding.imgPhoneContent1.startAnimation(animPage1SwipeToLeft)
          binding.imgPhoneContent2.startAnimation(animPage2SwipeFromRight)
        }

        override fun onAnimationEnd(animation: Animation?) {
          binding.imgHand.startAnimation(animHandRotate)
        }
      })
      animHandRotate.setAnimationListener(object : CustomAnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
          binding.imgHand.startAnimation(animHandToBottom)
        }
      })
      animHandToBottom.setAnimationListener(object : CustomAnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
          // The fade-out is handed to the whole hand group through setAllStartAnimation rather
          // than to imgHand alone.
          binding.groupHandView.setAllStartAnimation(animHandFadeOut)
        }
      })
      animHandFadeOut.setAnimationListener(object : CustomAnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
          animFinishedCallback?.invoke()
        }
      })

      // Starts the chain; each later stage is started from the end callback of the stage before
      // it.
      imgHand.startAnimation(animHandFromBottom)
    }
  }
}
