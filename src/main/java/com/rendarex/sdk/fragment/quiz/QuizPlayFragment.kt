/*
 * Runs the quiz play screen. It reads the quiz id, shuffle flag, per-question duration and banner
 * from the host activity's intent, asks the presenter for the questions and pages through them in
 * a view pager. Each page shown stamps a start time and, when a duration is set, fills a tagged
 * progress bar that answers by itself on time-out. Each answer stops the elapsed timer, stamps an
 * end time and, two seconds later, either sends the answer or advances. The presenter reports back
 * through QuizPlayView, and onPause and onResume hold and restart both the timer and the pending
 * step.
 */
package com.rendarex.sdk.fragment.quiz

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.rendarex.common.fragment.CliveFragment
import com.rendarex.common.util.GlideUtils
import com.rendarex.data.client.model.v2.response.Question
import com.rendarex.sdk.R
import com.rendarex.sdk.activity.quiz.QuizFinishActivity
import com.rendarex.sdk.adapter.QuestionAdapter
import com.rendarex.sdk.databinding.FragmentQuizPlayBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.view.ProgressBarAnimation

import javax.inject.Inject

class QuizPlayFragment : CliveFragment(), QuizPlayView, QuizAnswerSelected {

    @Inject
    lateinit var presenter: QuizPlayPresenter

    private lateinit var quizAdapter: QuestionAdapter
    /**
     * Seconds per question from the intent. At 0 the adapter gets no footer and
     * animateProgressBarForPage draws no countdown, so a question never times out.
     */
    private var durationSeconds: Int = 0
    private var randomSort = false
    /**
     * Delays each post-answer step by 2000 ms; the pending step is held in runnable so pause and
     * resume can drop and re-post it.
     */
    private val handler = Handler()
    /**
     * A no-op before any answer has been scheduled and once the scheduled one has run, so onPause
     * can always remove it and onResume post it again.
     */
    private var runnable: Runnable = Runnable { }
    /**
     * True from a question's display until it is answered, while the elapsed timer counts.
     */
    private var timing = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentQuizPlayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        presenter.bindView(this)
        // A missing id reads as -1, and then no questions are requested and the pager stays empty.
        val quizId = activity?.intent?.extras?.getInt(QUIZ_ID) ?: -1
        if (quizId >= 0) {
            presenter.getQuestionsById(quizId)
        }
        // The presenter reads randomSort only when the question stream completes, and completion
        // is delivered on the main thread after this method returns, so setting it after the
        // request still applies.
        randomSort = activity?.intent?.extras?.getBoolean(QUIZ_RANDOM) ?: false
        presenter.randomSort = randomSort
        durationSeconds = activity?.intent?.extras?.getInt(QUIZ_DURATION) ?: 0
        val showQuizFooter = durationSeconds != 0
        quizAdapter = QuestionAdapter(context, R.layout.quiz_question_layout, this, showQuizFooter)
        val quizViewPager = binding.quizPlayViewpager
        quizViewPager.adapter = quizAdapter
    }

    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * this accessor throws.
     */
    private val binding get() = _binding!!

    private var _binding: FragmentQuizPlayBinding? = null

    override fun onPause() {
        super.onPause()
        presenter.stopTimer()
        handler.removeCallbacks(runnable)
    }

    override fun onResume() {
        super.onResume()
        // What onPause stopped starts again: the elapsed timer of an unanswered question, and the
        // pending send or advance (a no-op when none is pending), posted once even if a time-out
        // already posted it while paused.
        if (timing) {
            presenter.stopTimer()
            presenter.restartTimer()
        }
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 2000)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so that presenter is set before onViewCreated binds it.
        RendaRex.getComponent().inject(this)
    }

    /**
     * The adapter gets this fragment as its answer listener, and the time-out path calls it too. A
     * non-negative selection cancels the current page's countdown and sends the answer after the
     * delay; a negative one sends nothing and only advances.
     */
    override fun answerSelected(questionId: Int, selected: Int) {
        presenter.stopTimer()
        timing = false
        presenter.setEndTimeStamp()
        val quizId = activity?.intent?.extras?.getInt(QUIZ_ID) ?: -1
        runnable = if (selected >= 0) {
            cancelProgressAnimation(binding.quizPlayViewpager.currentItem)
            // Each step resets runnable to a no-op before acting, so a later onResume re-post does
            // nothing instead of sending the same answer twice.
            Runnable { runnable = Runnable { }; presenter.sendAnswer(quizId, questionId, selected) }
        } else {
            Runnable { runnable = Runnable { }; moveToNextQuestion() }
        }
        handler.postDelayed(runnable, 2000)
    }

    private fun animateProgressBarForPage(page: Int) {
        binding.apply {
            quizPlayViewpager.setCurrentItem(page, true)
            presenter.setStartTimeStamp()
            if (durationSeconds > 0) {
                // The bar and the times-up label are found by page-suffixed tags, e.g. page 2
                // looks up "progress2" and "times_up2".
                val progressBarTag = "progress$page"
                val progressBar = quizPlayViewpager.findViewWithTag<ProgressBar>(progressBarTag)
                val timesUpTag = "times_up$page"
                val animation: Animation = ProgressBarAnimation(progressBar, 0f, 100f)
                animation.interpolator = LinearInterpolator()
                // For example, 30 seconds gives a 30000 ms linear fill from 0 to 100.
                animation.duration = durationSeconds * 1000L
                progressBar.startAnimation(animation)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}

                    override fun onAnimationEnd(animation: Animation) {
                        // The end callback also fires when cancelProgressAnimation clears the
                        // animation; requiring a full bar keeps a cleared, part-filled bar from
                        // counting as a time-out.
                        if (progressBar.progress == 100) {
                            presenter.stopTimer()
                            quizPlayViewpager.findViewWithTag<TextView>(timesUpTag).visibility = VISIBLE
                            // A time-out submits selection 0, which takes the send path of
                            // answerSelected rather than the skip path.
                            answerSelected(quizAdapter.getItem(page).id, 0)
                        }
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })
            }
        }
    }

    private fun cancelProgressAnimation(page: Int) {
        binding.quizPlayViewpager.findViewWithTag<ProgressBar>("progress$page").clearAnimation()
    }

    private fun setupToolbar() {
        // The cast throws if the host is not an AppCompatActivity; a null host just skips the
        // toolbar setup.
        val activity = activity as AppCompatActivity?
        activity?.setSupportActionBar(binding.toolbarQuizPlay)
        activity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity?.supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun error() {
        binding.quizPlayError.visibility = VISIBLE
    }

    /**
     * Each call replaces the click listener, so a tap resends only the latest failed answer, with
     * its original arguments.
     */
    override fun retry(quizId: Int, questionId: Int, selected: Int) {
        binding.apply {
            quizPlayRetryButton.visibility = VISIBLE
            quizPlayRetryButton.setOnClickListener {
                quizPlayRetryButton.visibility = GONE
                quizPlayError.visibility = GONE
                presenter.sendAnswer(quizId, questionId, selected)
            }
        }
    }

    override fun displayQuestions(id: Int, questions: List<Question>) {
        binding.quizAnswerProgress.visibility = GONE
        // Every question is given the list size as its total before it is added to the adapter.
        for (question in questions) {
            question.total = questions.size
            quizAdapter.addItem(question)
        }
        // The elapsed timer starts from 0 and page 0 gets its start stamp and countdown; timing
        // lets onResume restart the timer only while a question is unanswered.
        presenter.playElapsedTimer()
        timing = true
        animateProgressBarForPage(0)
        val quizBanner = activity?.intent?.extras?.getString(QUIZ_BANNER)
        GlideUtils.updateImageCentered(context, binding.bannerContainer.bannerImage, quizBanner, true, true)
    }

    override fun finishQuiz() {
        val finishActivity = Intent(context, QuizFinishActivity::class.java)
        val quizId = activity?.intent?.extras?.getInt(QUIZ_ID) ?: -1
        finishActivity.putExtra(QUIZ_ID, quizId)
        startActivity(finishActivity)
        activity?.finish()
    }

    override fun moveToNextQuestion() {
        // showProgress hid the pager while an answer was being sent, so it is made visible again
        // here.
        binding.quizPlayViewpager.visibility = VISIBLE
        val next = binding.quizPlayViewpager.currentItem + 1
        val count = binding.quizPlayViewpager.adapter?.count ?: 0
        // For example, with 5 questions and the pager on item 4, next is 5, which is not below 5,
        // so the quiz finishes instead of advancing.
        if (next < count) {
            animateProgressBarForPage(next)
            presenter.restartTimer()
            timing = true
        } else if (next >= count) {
            finishQuiz()
        }
    }

    override fun updateSeconds(totalSeconds: Int) {
        // For example, 125 seconds gives 2 minutes and 5 seconds, shown as "2:05".
        val minutes: Int = totalSeconds / 60
        val seconds: Int = totalSeconds % 60
        val time = String.format("%d:%02d", minutes, seconds)
        binding.quizElapsedTimer.text = time
    }

    override fun showProgress() {
        binding.quizAnswerProgress.visibility = VISIBLE
        binding.quizPlayViewpager.visibility = GONE
    }

    override fun hideProgress() {
        binding.quizAnswerProgress.visibility = GONE
    }

    override fun onDestroyView() {
        // The presenter is unbound before the binding is dropped, so its later callbacks find no
        // attached view and touch no destroyed views.
        presenter.unBindView()
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val QUIZ_ID = "quiz_id"
        const val QUIZ_TITLE = "quiz_title"
        const val QUIZ_RANDOM = "quiz_random"
        const val QUIZ_DURATION = "quiz_duration"
        const val QUIZ_BANNER = "quiz_banner"

        fun newInstance(): QuizPlayFragment {
            return QuizPlayFragment()
        }
    }
}
