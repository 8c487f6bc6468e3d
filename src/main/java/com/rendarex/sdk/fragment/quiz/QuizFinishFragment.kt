/*
 * Shows the end-of-quiz screen: the player's time and score, plus buttons to register, turn on
 * notifications, open the results or the leaderboard, and close. It gets an injected
 * QuizFinishPresenter in onAttach, binds to it in onViewCreated and unbinds in onDestroyView. It
 * implements QuizFinishView so the presenter can toggle buttons and fill in the score. The quiz id
 * is read once from the host activity's intent and passed both to presenter requests and, as an
 * extra under QUIZ_ID, to the results and leaderboard activities.
 */
package com.rendarex.sdk.fragment.quiz

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import com.rendarex.sdk.R
import com.rendarex.sdk.activity.quiz.QuizLeaderboardActivity
import com.rendarex.sdk.activity.quiz.QuizResultsActivity
import com.rendarex.sdk.databinding.FragmentQuizFinishedBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.fragment.base.RequireLoginFragment
import com.rendarex.sdk.util.askForLogin
import javax.inject.Inject

class QuizFinishFragment : RequireLoginFragment(), QuizFinishView {
  private var _binding: FragmentQuizFinishedBinding? = null
  private val binding get() = _binding!!

  @Inject
  lateinit var presenter: QuizFinishPresenter

  private var isViewCreated = false
  private var quizId: Int = -1

  override fun onDestroyView() {
    presenter.unBindView()
    super.onDestroyView()
    _binding = null
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    RendaRex.getComponent().inject(this)
  }

  override fun onUserLoggedIn() {
    // Re-runs the login check, which toggles the register button and requests finish data again
    // through getFinishData.
    presenter.checkLoggedIn()
  }

  override fun onUserNotLoggedIn() {}

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    _binding = FragmentQuizFinishedBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    presenter.bindView(this)

    // Falls back to -1 only when the activity, its intent or its extras are null; if the extras
    // exist but lack the key, Bundle.getInt returns 0.
    quizId = activity?.intent?.extras?.getInt(QUIZ_ID) ?: -1

    binding.quizFinishRegisterButton.setOnClickListener { activity?.askForLogin() }
    binding.quizFinishNotificationButton.setOnClickListener { presenter.enableNotifications() }
    binding.quizFinishResultsButton.setOnClickListener { startResultsActivity() }
    binding.quizFinishLeaderboardButton.setOnClickListener { startLeaderboardActivity() }
    binding.quizFinishCloseButton.setOnClickListener { activity?.finish() }

    // quizId is assigned above before this call, because checkLoggedIn calls back into
    // getFinishData, which skips the request while quizId is negative.
    presenter.checkLoggedIn()
    presenter.checkNotificationsEnabled()
    presenter.checkResultsAvailable(quizId)
    presenter.getFinishData(quizId)
    isViewCreated = true

    binding.backButton.setOnClickListener { activity?.finish() }
  }

  private fun startResultsActivity() {
    val intent = Intent(context, QuizResultsActivity::class.java)
    intent.putExtra(QUIZ_ID, quizId)
    startActivity(intent)
  }

  private fun startLeaderboardActivity() {
    val intent = Intent(context, QuizLeaderboardActivity::class.java)
    intent.putExtra(QUIZ_ID, quizId)
    startActivity(intent)
  }

  override fun enableResultsButton() {
    val binding = binding
    binding.quizFinishResultsButton.isEnabled = true
    binding.quizFinishResultsButton.alpha = 1.0f
    binding.quizStayTunedLayout.visibility = View.GONE
  }

  override fun getFinishData() {
    // A negative id, such as the -1 default, sends no request.
    if (quizId >= 0) {
      presenter.getFinishData(quizId)
    }
  }

  override fun hideNotificationButton() {
    // INVISIBLE rather than GONE keeps the button's space in the layout.
    binding.quizFinishNotificationButton.visibility = View.INVISIBLE
  }

  override fun hideRegisterButton() {
    binding.quizFinishRegisterButton.visibility = View.INVISIBLE
  }

  override fun notificationsEnabled() {
    hideNotificationButton()
    Snackbar.make(
        binding.quizResultsLayout,
        getString(R.string.quiz_finish_notifications_enabled),
        Snackbar.LENGTH_LONG
    )
        .show()
  }

  override fun showRegisterButton() {
    binding.quizFinishRegisterButton.visibility = View.VISIBLE
  }

  override fun showUserRank(
      correctAnswersCount: Int,
      totalQuestionsCount: Int,
      time: String
  ) {
    val binding = binding
    binding.quizFinishTimeLayout.visibility = View.VISIBLE
    binding.quizFinishScoreLayout.visibility = View.VISIBLE
    binding.quizFinishTime.text = time
    // context is null once the fragment is detached, and the label text is then set to null; the
    // two counts fill the quiz_score_slash format arguments.
    binding.quizFinishCorrectAnswers.text = context?.getString(
        R.string.quiz_score_slash,
        correctAnswersCount,
        totalQuestionsCount
    )
  }

  companion object {
    const val QUIZ_ID = "quiz_id"
    fun newInstance(): QuizFinishFragment = QuizFinishFragment()
  }
}
