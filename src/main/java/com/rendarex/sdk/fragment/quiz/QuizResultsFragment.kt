/*
 * Shows a finished quiz's results screen. It reads the quiz id from the host activity's intent and
 * asks the injected presenter for the user's rank, the answered questions and the prize link. It
 * then renders whatever the presenter calls back with. The presenter is injected in onAttach,
 * bound in onViewCreated before any request is made, and unbound in onDestroyView before the
 * binding is cleared. Answers build up in the list adapter one at a time as the presenter delivers
 * them.
 */
package com.rendarex.sdk.fragment.quiz

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendarex.common.fragment.CliveFragment
import com.rendarex.data.client.model.v2.response.DeviceAnswer
import com.rendarex.sdk.R
import com.rendarex.sdk.adapter.ResultAdapter
import com.rendarex.sdk.databinding.FragmentQuizResultsBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.fragment.page.WebPageFragment
import com.rendarex.sdk.util.IntentBuilder
import com.rendarex.sdk.util.setupStatusBar
import javax.inject.Inject

class QuizResultsFragment : CliveFragment(), QuizResultsView {

    @Inject
    lateinit var presenter: QuizResultsPresenter

    private lateinit var resultAdapter: ResultAdapter
    private var _binding: FragmentQuizResultsBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, while
     * _binding is null.
     */
    private val binding get() = checkNotNull(_binding)
    /**
     * Stays -1 when no id could be read, and getResultData then issues no requests at all.
     */
    private var quizId = -1
    private var isViewCreated = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentQuizResultsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupStatusBar()
        setupToolbar()
        // If the intent exists but lacks the QUIZ_ID extra, Bundle.getInt returns 0 rather than
        // -1. That 0 passes the check in getResultData, so requests are still made. The -1
        // fallback applies only when the activity, intent or extras are absent.
        quizId = activity?.intent?.extras?.getInt(QUIZ_ID) ?: -1
        // Binding before the requests are issued means results arriving on the main thread already
        // find a view attached.
        presenter.bindView(this)
        // The adapter must exist before getResultData runs, because displayResultData appends
        // straight to it.
        resultAdapter = ResultAdapter(context)
        binding.quizResultsList.adapter = resultAdapter
        binding.quizResultsList.layoutManager = LinearLayoutManager(context)
        getResultData()
        isViewCreated = true
    }

    private fun getResultData() {
        // An id of zero or more fires three independent requests, and their results may arrive in
        // any order.
        if (quizId >= 0) {
            presenter.getUserRank(quizId)
            presenter.getDeviceAnswers(quizId)
            presenter.getPrizeUrl(quizId)
        }
    }

    private fun setupToolbar() {
        (activity as? AppCompatActivity)?.let {
            it.setSupportActionBar(binding.toolbarQuizResults)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            it.supportActionBar?.setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * Only attaches the click handler; the button stays hidden unless showUserRank reports a
     * winner. A null url, sent when the quiz lookup fails, is passed on to the web page as is.
     */
    override fun setupPrizeButton(url: String?) {
        binding.quizWinnerButton.setOnClickListener {
            startActivity(createWinnerPageIntent(url))
        }
    }

    /**
     * Used when no answer was recorded, so time and score both show the quiz_rank_empty text.
     */
    override fun showEmptyTimeScore() {
        binding.quizResultsTimeScoreLayout.visibility = View.VISIBLE
        binding.quizResultsYourTime.text = getString(R.string.quiz_rank_empty)
        binding.quizResultsYourScore.text = getString(R.string.quiz_rank_empty)
    }

    /**
     * For a winner this reveals the prize button and swaps the heading, text and background.
     * Otherwise it shows the loser subheading. The score is formatted through quiz_score_slash,
     * e.g. with 7 correct out of 10.
     */
    override fun showUserRank(correctAnswersCount: Int, totalQuestionsCount: Int, time: String, isWinner: Boolean) {
        with(binding) {
            quizResultsTimeScoreLayout.visibility = View.VISIBLE
            quizResultsYourTime.text = time
            quizResultsYourScore.text =
                context?.getString(R.string.quiz_score_slash, correctAnswersCount, totalQuestionsCount)
            if (isWinner) {
                quizWinnerButton.visibility = View.VISIBLE
                quizResultsHeading.text = getString(R.string.quiz_results_winner_title)
                quizResultsText.text = getString(R.string.quiz_results_winner_text)
                quizResultsBackground.setImageResource(R.drawable.ic_backgrounds_quiz)
            } else {
                quizResultsSubheading.visibility = View.VISIBLE
                quizResultsSubheading.text = getString(R.string.quiz_results_subheading_loser)
                quizResultsText.text = getString(R.string.quiz_results_loser_text)
            }
        }
    }

    /**
     * Changes text only and leaves every visibility as it is, so the subheading appears only if
     * something else made it visible.
     */
    override fun showUnattemptedMessage() {
        with(binding) {
            quizResultsHeading.text = getString(R.string.quiz_results_oops_title)
            quizResultsSubheading.text = getString(R.string.quiz_results_subheading_oops)
            quizResultsText.text = getString(R.string.quiz_results_oops_text)
        }
    }

    /**
     * Called once per matched question; items are appended in the order results arrive.
     */
    override fun displayResultData(deviceAnswer: DeviceAnswer) {
        resultAdapter.addItem(deviceAnswer)
    }

    override fun hideProgress() {
        binding.quizResultsProgress.visibility = View.GONE
    }

    override fun error() {
        binding.quizResultsError.visibility = View.VISIBLE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection here runs before onViewCreated, which uses presenter straight away.
        RendaRex.getComponent().inject(this)
    }

    override fun onDestroyView() {
        // Unbinding before the binding is nulled stops late callbacks from touching binding, which
        // would throw.
        presenter.unBindView()
        super.onDestroyView()
        _binding = null
    }

    /**
     * Builds an intent hosting WebPageFragment with the given url, JavaScript turned off and the
     * winner title.
     */
    private fun createWinnerPageIntent(url: String?): Intent =
        IntentBuilder(context, WebPageFragment::class.java)
            .putExtra("param_url", url)
            .putExtra("param_javascript", false)
            .setTitle(getString(R.string.quiz_results_winner_title))
            .create()

    companion object {
        const val QUIZ_ID = "quiz_id"

        // Takes no arguments; the quiz id is read from the host activity's intent instead.
        fun newInstance() = QuizResultsFragment()
    }
}
