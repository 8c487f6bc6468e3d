/*
 * Shows the quiz start screen: it asks QuizStartPresenter whether the first quiz is available and,
 * depending on the answer, shows a front page or an unavailable message, or leaves for the finish,
 * results or play activity. The fragment keeps no quiz state. It renders what the presenter calls
 * back on QuizStartView and passes button taps to it. The presenter is injected in onAttach, bound
 * in onViewCreated before any call that can reach the view, and unbound in onDestroyView before
 * the binding is cleared.
 */
package com.rendarex.sdk.fragment.quiz

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.rendarex.common.fragment.CliveFragment
import com.rendarex.sdk.R
import com.rendarex.sdk.activity.quiz.QuizFinishActivity
import com.rendarex.sdk.activity.quiz.QuizLeaderboardActivity
import com.rendarex.sdk.activity.quiz.QuizPlayActivity
import com.rendarex.sdk.activity.quiz.QuizResultsActivity
import com.rendarex.sdk.databinding.FragmentQuizStartBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.fragment.page.WebPageFragment
import com.rendarex.sdk.util.IntentBuilder
import com.rendarex.sdk.util.setupStatusBar

import javax.inject.Inject

class QuizStartFragment : CliveFragment(), QuizStartView {
    companion object {
        fun newInstance(): QuizStartFragment {
            return QuizStartFragment()
        }
    }

    @Inject
    lateinit var presenter: QuizStartPresenter

    private var _binding: FragmentQuizStartBinding? = null
    private val binding: FragmentQuizStartBinding
        get() {
            // Throws if read before onCreateView or after onDestroyView, so any method that
            // touches views must run only while the view exists.
            return _binding!!
        }

    private var isViewCreated: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injected here so that presenter is set before onViewCreated uses it.
        RendaRex.getComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentQuizStartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The presenter is unbound before the binding is dropped; presentPage and
        // presentUnavailablePage return early when isViewAttached is false, which keeps late load
        // results away from the cleared views.
        presenter.unBindView()
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before getQuizAvailability below, which calls showProgress only when the view
        // is attached.
        presenter.bindView(this)
        setupStatusBar()

        with(binding) {
            quizStartButton.setOnClickListener {
                presenter.presentQuiz()
            }

            leaderboardButton.setOnClickListener {
                presenter.presentLeaderboard()
            }

            quizCheckboxTermsConditions.setOnClickListener {
                // The start button follows the checkbox: enabled at full opacity when it is
                // checked, disabled at half opacity when it is not; presentQuiz checks the box
                // again before starting.
                quizStartButton.isEnabled = isTermsAccepted()
                quizStartButton.alpha = if (isTermsAccepted()) 1f else 0.5f
            }

            // Starts the load; the answer arrives later on the main thread as one of the show or
            // start callbacks.
            presenter.getQuizAvailability()

            binding.backButton.setOnClickListener {
                activity?.finish()
            }
        }

        isViewCreated = true
    }

    override fun showFrontPage(description: String, termsUrl: String, helpUrl: String) {
        // Undoes showProgress and reveals the content; the help and terms links are wired only
        // here, once the quiz's URLs are known.
        hideProgress()

        with(binding) {
            quizStartLayout.visibility = View.VISIBLE
            quizStartNoContentTextview.visibility = View.GONE
            quizStartTitleLayout.visibility = View.VISIBLE
            quizDescriptionTextview.visibility = View.VISIBLE
            quizDescriptionTextview.text = description
            createHelpButton(helpUrl)
            createClickableTermsConditions(termsUrl)
        }
    }

    /**
     * Hides every content section so only the spinner shows while the quiz loads.
     */
    override fun showProgress() {
        with(binding) {
            quizStartLayout.visibility = View.GONE
            quizStartNoContentTextview.visibility = View.GONE
            quizStartTitleLayout.visibility = View.GONE
            quizDescriptionTextview.visibility = View.GONE
            quizStartProgress.visibility = View.VISIBLE
        }
    }

    /**
     * Only hides the spinner; each caller decides which content becomes visible.
     */
    fun hideProgress() {
        binding.quizStartProgress.visibility = View.GONE
    }

    override fun showFinishPage(id: Int) {
        val intent = Intent(context, QuizFinishActivity::class.java)
        intent.putExtra("quiz_id", id)
        startActivity(intent)
        // Finishing the host activity means back from the finish page does not land on this
        // screen; the results page does the same.
        activity?.finish()
    }

    override fun showResultsPage(id: Int) {
        val intent = Intent(context, QuizResultsActivity::class.java)
        intent.putExtra("quiz_id", id)
        startActivity(intent)
        activity?.finish()
    }

    override fun showUnavailablePage() {
        hideProgress()

        with(binding) {
            // The description stays hidden, as showProgress left it; only the no-content message
            // and the title are shown.
            quizStartLayout.visibility = View.GONE
            quizStartNoContentTextview.visibility = View.VISIBLE
            quizStartTitleLayout.visibility = View.VISIBLE
        }
    }

    override fun startQuiz(
        id: Int,
        banner: String?,
        duration: Int,
        random: Boolean,
        quizTitle: String?
    ) {
        val intent = Intent(context, QuizPlayActivity::class.java)
        intent.putExtra("quiz_id", id)
        intent.putExtra("quiz_banner", banner)
        intent.putExtra("quiz_duration", duration)
        intent.putExtra("quiz_random", random)
        intent.putExtra("quiz_title", quizTitle)
        startActivity(intent)
        // The extras carry the quiz data cached by the presenter, and the host is finished so that
        // back from the play screen does not return here.
        activity?.finish()
    }

    /**
     * Unlike the other navigations, this one does not finish the host, so back returns to this
     * screen.
     */
    override fun startLeaderboard(id: Int) {
        val intent = Intent(context, QuizLeaderboardActivity::class.java)
        intent.putExtra("quiz_id", id)
        startActivity(intent)
    }

    override fun isTermsAccepted(): Boolean {
        return binding.quizCheckboxTermsConditions.isChecked
    }

    private fun createClickableTermsConditions(termsUrl: String) {
        val clickableSpan: ClickableSpan = object : ClickableSpan() {

            override fun onClick(view: View) {
                startActivity(createTermsConditionsIntent(termsUrl))
            }

            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                // Link styling: underlined, and colored colorOnSecondary while the fragment has a
                // context; without a context, the color set by super is kept.
                textPaint.isUnderlineText = true
                context?.let {
                    textPaint.color =
                        ContextCompat.getColor(
                            it,
                            R.color.colorOnSecondary
                        )
                }
            }
        }

        with(binding) {
            // Rewrites the layout's own terms text so that its bracketed part becomes the link;
            // LinkMovementMethod is what lets taps reach the span.
            val string = quizStartTermsConditionsTextview.text.toString()
            quizStartTermsConditionsTextview.text =
                presenter.createSpannableLink(string, clickableSpan)
            quizStartTermsConditionsTextview.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun createTermsConditionsIntent(termsUrl: String): Intent {
        // Opens WebPageFragment through IntentBuilder on termsUrl, with JavaScript turned off and
        // the terms title.
        return IntentBuilder(context, WebPageFragment::class.java)
            .putExtra("param_url", termsUrl)
            .putExtra("param_javascript", false)
            .setTitle(getString(R.string.pref_title_tandc))
            .create()
    }

    private fun createHelpButton(helpUrl: String) {
        binding.howToPlayButton.setOnClickListener {
            startActivity(createHelpIntent(helpUrl))
        }
    }

    private fun createHelpIntent(helpUrl: String): Intent {
        // Same as the terms intent, but for the how-to-play URL and title.
        return IntentBuilder(context, WebPageFragment::class.java)
            .putExtra("param_url", helpUrl)
            .putExtra("param_javascript", false)
            .setTitle(getString(R.string.quiz_start_how_to_play))
            .create()
    }
}
