/*
 * Runs a three-second quiz countdown and tells the host activity when it ends. A java.util.Timer
 * thread fires once a second and posts a shared Runnable to a Handler, which decrements timeCount
 * and updates the label. At zero the Runnable cancels the timer, shows the go text and plays a
 * zoom-in animation, whose end hides the label and calls countdownFinished on the listener.
 * onViewCreated starts this, onPause stops the timer and drops pending posts, and onResume
 * restarts ticking on a fresh Timer from the remaining count.
 */
package com.rendarex.sdk.fragment.quiz

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.rendarex.common.fragment.CliveFragment
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.FragmentQuizCountdownBinding
import java.util.Timer
import java.util.TimerTask

internal class QuizCountdownFragment : CliveFragment() {
  private var _binding: FragmentQuizCountdownBinding? = null
  private val binding get() = _binding!!

  /**
   * Set in onAttach only when the host context implements QuizCountdownFinished.
   */
  private lateinit var countdownListener: QuizCountdownFinished
  private lateinit var runnable: Runnable

  /**
   * Seconds left: starting at 3, the ticks at one, two and three seconds show 2, then 1, then the
   * go text.
   */
  private var timeCount = 3
  private var timer = Timer()
  /**
   * Built with no looper argument, so it is tied to the looper of the thread that constructs the
   * fragment; the Timer thread hands each tick to it.
   */
  private val handler = Handler()
  private var timerPaused = false

  private fun startTimer() {
    val binding = binding
    val appearanceAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.zoom_in)

    appearanceAnimation.setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationStart(animation: Animation) {
      }

      override fun onAnimationEnd(animation: Animation) {
        this@QuizCountdownFragment.binding.quizCountdownTimer.visibility = View.GONE
        countdownListener.countdownFinished()
      }

      override fun onAnimationRepeat(animation: Animation) {
      }
    })

    binding.quizCountdownTimer.text = timeCount.toString()

    runnable = Runnable {
      timeCount--
      if (timeCount == 0) {
        timer.cancel()
        binding.quizCountdownTimer.text = getString(R.string.quiz_go)
        binding.quizCountdownTimer.setAnimation(appearanceAnimation)
        appearanceAnimation.start()
      } else {
        binding.quizCountdownTimer.text = timeCount.toString()
      }
    }

    scheduleTicks()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)

    if (context is QuizCountdownFinished) {
      countdownListener = context
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    _binding = FragmentQuizCountdownBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onPause() {
    super.onPause()

    timer.cancel()
    timer.purge()
    // Removing the runnable discards a tick that the Timer already posted but the Handler has not
    // yet run, so no second is counted while paused.
    handler.removeCallbacks(runnable)
    timerPaused = true
  }

  override fun onResume() {
    super.onResume()

    // A cancelled Timer cannot be reused, so ticking resumes on a new one.
    if (timerPaused && timeCount > 0) {
      timerPaused = false
      timer = Timer()
      scheduleTicks()
    }
  }

  /** Ticks once a second, from a second on. */
  private fun scheduleTicks() {
    timer.scheduleAtFixedRate(
        object : TimerTask() {
          override fun run() {
            handler.post(runnable)
          }
        },
        1000,
        1000
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    startTimer()
  }

  companion object {
    fun newInstance(): QuizCountdownFragment =
        QuizCountdownFragment()
  }
}
