/*
 * Shows a tabbed pager of league tables with one page per competition. On view creation it builds
 * the pager adapter, subscribes to page-selection events and sets up the toolbar. It then asks
 * LeagueTablePresenter for all competitions. Each competition the presenter delivers through
 * addCompetition is appended to the adapter, which adds a tab and hides the progress bar. Page
 * selections are debounced and logged as an analytics event. onDestroyView unbinds the presenter
 * and clears subscriptions before dropping the binding.
 */
package com.rendarex.sdk.fragment.leagueTable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.rendarex.common.fragment.CliveFragment
import com.rendarex.data.client.model.v2.response.Competition
import com.rendarex.data.util.model.FirebaseInfo
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.FragmentLeagueTableBinding
import com.rendarex.sdk.helper.ViewPagerSelectedObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

class LeagueTableFragment : CliveFragment(), LeagueTableView {

    private var _binding: FragmentLeagueTableBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private lateinit var leagueTablePagerAdapter: LeagueTablePagerAdapter

    private val disposable = CompositeDisposable()
    private lateinit var presenter: LeagueTablePresenter

    companion object {
        fun newInstance() = LeagueTableFragment()
    }

    /**
     * With the one-second debounce, only a page the user stays on for a second gets logged:
     * swiping quickly across three tabs logs just the last one. Results are delivered on the main
     * thread, where the adapter is read.
     */
    private fun observeViewPager(viewPagerSelectedObserver: ViewPagerSelectedObserver<ViewPager2>) {
        disposable.add(viewPagerSelectedObserver.pageSelectedSubject
            .subscribeOn(Schedulers.io())
            .debounce(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onPageChanged(it) }, Timber::e)
        )
    }

    /**
     * Looks up the competition at the selected position in the adapter, so that position must
     * already exist there. The event carries the competition's id and name and the user id from
     * preferences.
     */
    private fun onPageChanged(position: Int) {
        val bundle = Bundle()
        val competition = leagueTablePagerAdapter.getCompetition(position)
        bundle.putInt(
            FirebaseInfo.FirebaseAnalyticsEvent.COMPETITION_ID.type, competition.id
        )
        bundle.putString(
            FirebaseInfo.FirebaseAnalyticsEvent.COMPETITION_TITLE.type,
            competition.name
        )
        bundle.putString(FirebaseInfo.FirebaseAnalyticsEvent.USER_ID.type, preferences.getUserId())
        firebaseAnalytics.logEvent(
            FirebaseInfo.FirebaseAnalyticsFrag.LEAGUE_TABLE_VIEW.type, bundle
        )
    }

    /**
     * A null activity skips the setup, but a host that is not an AppCompatActivity throws on the
     * cast.
     */
    private fun setupToolbar() {
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbarLeagueTable)
        (activity as AppCompatActivity?)?.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
            setTitle(R.string.league_table_title)
        }
    }

    /**
     * Called once per emitted competition; the first call hides the progress bar and later calls
     * leave it hidden.
     */
    override fun addCompetition(competition: Competition) {
        leagueTablePagerAdapter.addCompetition(competition)
        binding.leaguePagerProgress.visibility = View.GONE

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLeagueTableBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The presenter is unbound and the subscriptions are cleared before _binding is nulled, so no
     * late callback can reach the binding after it is gone.
     */
    override fun onDestroyView() {
        presenter.unBindView()
        disposable.clear()
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before getAllCompetitions runs, because addCompetition writes
        // into it.
        leagueTablePagerAdapter = LeagueTablePagerAdapter(this)

        observeViewPager(ViewPagerSelectedObserver(binding.pager))
        setupToolbar()
        presenter = LeagueTablePresenter()
        presenter.bindView(this)
        presenter.getAllCompetitions()
        binding.pager.adapter = leagueTablePagerAdapter
        // attach requires the pager to have its adapter already. Each tab is labelled with the
        // competition name at its position.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = leagueTablePagerAdapter.getPageTitle(position)
        }.attach()
    }
}
