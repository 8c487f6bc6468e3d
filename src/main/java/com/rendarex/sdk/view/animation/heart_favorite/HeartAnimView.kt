/*
 * Animates a two-layer heart icon into or out of its checked look. onViewClicked picks the
 * sequence: adding slides the background heart in from the top and then the foreground, while
 * removing slides the foreground out first and then the background. Each layer is hidden only
 * after its own exit finishes. setState applies the final visibility of both layers at once, with
 * no animation.
 */
package com.rendarex.sdk.view.animation.heart_favorite

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.rendarex.common.util.setVisible
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.ViewHeartAnimBinding
import com.rendarex.sdk.view.animation.CustomAnimationListener
import java.util.concurrent.TimeUnit

open class HeartAnimView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Assigned by inflate() during construction, so every method called after the constructor can
   * read it.
   */
  private lateinit var binding: ViewHeartAnimBinding

  init {
    inflate()
  }

  private fun addToFavorite() {
    // Both animations are loaded fresh on each call, so repeated clicks never stack listeners on
    // one shared Animation. At 250 ms each, the whole sequence takes 500 ms.
    val bgAnim = getAnimation(R.anim.slide_from_top)
    val fgAnim = getAnimation(R.anim.slide_from_top)
    bgAnim.setAnimationListener(object : CustomAnimationListener {
      override fun onAnimationEnd(animation: Animation?) {
        binding.imgCheckedHeartFg.setVisible(true)
        binding.imgCheckedHeartFg.startAnimation(fgAnim)
      }
    })
    // The background is shown before its slide starts, and the foreground only once that slide
    // ends.
    binding.imgCheckedHeartBg.setVisible(true)
    binding.imgCheckedHeartBg.startAnimation(bgAnim)
  }

  private fun getAnimation(@AnimRes res: Int) =
    AnimationUtils.loadAnimation(context, res).apply {
      // Replaces the duration defined in the animation resource with DURATION.
      this.duration = DURATION
    }

  private fun inflate() {
    binding = ViewHeartAnimBinding.inflate(LayoutInflater.from(context), this, true)
  }

  private fun removeFromFavorite() {
    val fgAnim = getAnimation(R.anim.slide_to_top)
    val bgAnim = getAnimation(R.anim.slide_to_top)
    fgAnim.setAnimationListener(object : CustomAnimationListener {
      override fun onAnimationEnd(animation: Animation?) {
        binding.imgCheckedHeartFg.setVisible(false)

        // Starting the background only here makes the exit run foreground first: 250 ms, then 250
        // ms.
        binding.imgCheckedHeartBg.startAnimation(bgAnim)
      }
    })
    bgAnim.setAnimationListener(object : CustomAnimationListener {
      override fun onAnimationEnd(animation: Animation?) {
        binding.imgCheckedHeartBg.setVisible(false)
      }
    })
    binding.imgCheckedHeartFg.startAnimation(fgAnim)
  }

  @JvmName("onViewClicked")
  internal fun onViewClicked(isChecked: Boolean) {
    if (isChecked) {
      addToFavorite()
    } else {
      removeFromFavorite()
    }
  }

  @JvmName("setState")
  internal fun setState(isChecked: Boolean) {
    binding.imgCheckedHeartBg.setVisible(isChecked)
    binding.imgCheckedHeartFg.setVisible(isChecked)
  }

  companion object {
    /**
     * Equals 250 ms, because toMillis on the MILLISECONDS unit leaves the value unchanged.
     */
    private val DURATION = TimeUnit.MILLISECONDS.toMillis(250)
  }
}
