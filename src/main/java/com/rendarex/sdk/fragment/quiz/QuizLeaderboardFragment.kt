/*
 * Shows a quiz leaderboard screen: once its view exists it binds itself to the injected presenter,
 * reads the quiz id from the host activity's intent and asks for both the full ranking and the
 * current user's rank. The presenter answers through the view interface. Each result is appended
 * to a list adapter one row at a time, while the user's own rank fills a separate cell. The view
 * binding only lives between onCreateView and onDestroyView, and the presenter is unbound before
 * the binding is cleared.
 */
package com.rendarex.sdk.fragment.quiz

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.rendarex.common.extensions.disposedBy
import com.rendarex.common.fragment.CliveFragment
import com.rendarex.data.client.model.v2.response.LeaderboardResult
import com.rendarex.sdk.R
import com.rendarex.sdk.adapter.LeaderboardAdapter
import com.rendarex.sdk.databinding.FragmentQuizLeaderboardBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.util.setupStatusBar
import javax.inject.Inject

class QuizLeaderboardFragment : CliveFragment(), QuizLeaderboardView {

    @Inject
    lateinit var presenter: QuizLeaderboardPresenter

    private var _binding: FragmentQuizLeaderboardBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    private lateinit var leaderboardAdapter: LeaderboardAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here makes presenter available before onViewCreated uses it.
        RendaRex.getComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentQuizLeaderboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupStatusBar()

        // Binding before the requests below lets the presenter's callbacks reach this fragment.
        presenter.bindView(this)

        // -1 when the hosting activity passed no quiz id
        val id = activity?.intent?.extras?.getInt(QUIZ_ID) ?: -1
        // With no id, nothing is requested, so none of the presenter callbacks run for this
        // screen.
        if (id >= 0) {
            presenter.getLeaderboardData(id)
            // This fragment's autoDisposable disposes the rank subscription, while the presenter
            // keeps the leaderboard subscription itself.
            presenter.getUserRank(id).disposedBy(autoDisposable)
        }

        // Results are observed on the main thread, so they are delivered after this method
        // returns, when the adapter is already set.
        leaderboardAdapter = LeaderboardAdapter(requireContext(), R.layout.quiz_leaderboard_cell)
        val listView = binding.quizLeaderboardListview
        listView.adapter = leaderboardAdapter

        binding.backButton.setOnClickListener {
            activity?.finish()
        }
    }

    override fun onDestroyView() {
        // Unbinding first makes late presenter callbacks see isViewAttached as false instead of
        // reaching a binding about to become null.
        presenter.unBindView()
        super.onDestroyView()
        _binding = null
    }

    override fun displayResults(result: LeaderboardResult) {
        // Called once per emitted result, so rows accumulate in emission order.
        leaderboardAdapter.addItem(result)
    }

    override fun displayUserRank(rank: Int, firstName: String?, lastName: String?, time: String?) {
        with(binding) {
            // The presenter sends rank 0 on error, which leaves the rank layout and the user's
            // cell untouched.
            if (rank > 0) {
                leaderboardRankLayout.visibility = View.VISIBLE
                leaderboardMyCell.leaderboardCell.visibility = View.VISIBLE
                currentUserRankTextview.text = "$rank"
                leaderboardMyCell.leaderboardCell.findViewById<TextView>(R.id.leaderboard_cell_rank_textview)
                    .text = "$rank"
                leaderboardMyCell.leaderboardCell.findViewById<TextView>(R.id.leaderboard_cell_time_textview)
                    .text = time
                // With a null or empty last name only the first name is shown; otherwise the
                // string resource formats first and last name together.
                if (lastName.isNullOrEmpty()) {
                    leaderboardMyCell.leaderboardCell.findViewById<TextView>(R.id.leaderboard_cell_name_textview)
                        .text = firstName
                } else {
                    leaderboardMyCell.leaderboardCell.findViewById<TextView>(R.id.leaderboard_cell_name_textview)
                        .text = context?.getString(R.string.quiz_leaderboard_name, firstName, lastName)
                }
            }
        }
    }

    override fun showEmptyView() = with(binding) {
        leaderboardMainLayout.visibility = View.GONE
        leaderboardEmptyTextview.visibility = View.VISIBLE
    }

    override fun showLeaderboard() = with(binding) {
        leaderboardMainLayout.visibility = View.VISIBLE
        leaderboardEmptyTextview.visibility = View.GONE
    }

    override fun hideProgress() = with(binding) {
        quizLeaderboardProgress.visibility = View.GONE
    }

    companion object {
        /**
         * Extra key read in onViewCreated from the hosting activity's intent.
         */
        const val QUIZ_ID = "quiz_id"

        fun newInstance() = QuizLeaderboardFragment()
    }
}
