/*
 * One pager page that shows the table of a single competition. The competition id arrives in the
 * arguments from newInstance and is read in onCreate. After the view is created, the fragment
 * injects and binds its presenter and requests that competition's table. It then receives rows
 * through addTableEntry and the update time, the empty state or an error through the other view
 * callbacks. Pull-to-refresh clears the rows and requests the table again.
 */
package com.rendarex.sdk.fragment.leagueTable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendarex.common.fragment.CliveFragment
import com.rendarex.data.client.model.v2.response.LeagueTableEntry
import com.rendarex.data.util.DateUtil
import com.rendarex.sdk.R
import com.rendarex.sdk.adapter.LeagueTableEntryAdapter
import com.rendarex.sdk.databinding.FragmentLeagueTablePageBinding
import com.rendarex.sdk.external.RendaRex
import java.util.Date
import javax.inject.Inject

class LeagueTablePageFragment : CliveFragment(), LeagueTablePageView {

    private var _binding: FragmentLeagueTablePageBinding? = null
    private val binding get() = _binding!!
    lateinit var adapter: LeagueTableEntryAdapter

    @Inject
    lateinit var presenter: LeagueTablePagePresenter
    /**
     * Stays 0 when no arguments were set, and in that case the table is requested for competition
     * 0.
     */
    private var competitionId: Int = 0
    private var competitionName: String = ""

    /**
     * The first arriving row hides the progress bar, and rows are appended in the order the
     * presenter sends them.
     */
    override fun addTableEntry(entry: LeagueTableEntry) {
        binding.leagueTableProgress.visibility = View.GONE
        adapter.addItem(entry)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = LeagueTableEntryAdapter()
        // The let block only checks that arguments exist; missing keys fall back to 0 and "".
        arguments?.let {
            competitionId = requireArguments().getInt(ARG_COMPETITION_ID, 0)
            competitionName = requireArguments().getString(ARG_COMPETITION_NAME, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLeagueTablePageBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        presenter.unBindView()
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter exists only from this call on. Each new view injects again and replaces
        // the previous instance.
        RendaRex.getComponent().inject(this)
        presenter.bindView(this)
        binding.leagueRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@LeagueTablePageFragment.context, RecyclerView.VERTICAL, false)
            adapter = this@LeagueTablePageFragment.adapter
        }

        // Clearing first keeps refreshed rows from being appended after the old ones. The swipe
        // spinner is stopped at once because leagueTableProgress shows the loading state instead.
        binding.swipeContainer.setOnRefreshListener {
            adapter.clear()
            binding.leagueTableProgress.visibility = View.VISIBLE
            presenter.getLeagueData(competitionId)
            binding.swipeContainer.isRefreshing = false
        }

        // The adapter is created in onCreate and survives view recreation, so clearing it here
        // keeps a recreated view from showing duplicate rows.
        adapter.clear()
        presenter.getLeagueData(competitionId)
    }

    /**
     * The date is formatted with the output date-time pattern that DateUtil gives for this
     * context.
     */
    override fun setLastUpdated(lastUpdated: Date) {
        binding.leagueLastUpdatedTime.text = DateUtil.dateLocalToString(
            lastUpdated,
            DateUtil.getOutputDateTimeFormatAt(context)
        )
    }

    override fun showEmptyError() {
        binding.leagueTableProgress.visibility = View.GONE
        binding.leagueTableError.text = getString(R.string.league_table_no_data)
        binding.leagueTableError.visibility = View.VISIBLE
    }

    override fun showError(error: String) {
        binding.leagueTableProgress.visibility = View.GONE
        binding.leagueTableError.text = error
        binding.leagueTableError.visibility = View.VISIBLE
    }

    companion object {
        private const val ARG_COMPETITION_ID = "competition_id"
        private const val ARG_COMPETITION_NAME = "competition_name"

        /**
         * Stores the id and name in the arguments bundle, which onCreate reads back.
         */
        fun newInstance(id: Int, name: String) =
            LeagueTablePageFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_COMPETITION_ID, id)
                    putString(ARG_COMPETITION_NAME, name)
                }
            }
    }
}
