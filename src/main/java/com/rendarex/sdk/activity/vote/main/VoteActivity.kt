/*
 * Shows vote questions in a Groupie grid and keeps that list in step with the states VoteViewModel
 * emits. onCreate inflates the layout, injects the factory, logs an analytics event and sets up
 * the toolbar. It then builds the list and only afterwards observes the view model and starts a
 * load. Each load clears the list and shows a placeholder, then adds one QuestionItem per
 * question. On an error, or when a load finishes with no questions, it adds an EmptyItem whose
 * action reloads.
 */
package com.rendarex.sdk.activity.vote.main

import android.os.Bundle

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.common.util.SpacesItemDecoration
import com.rendarex.common.widget.EmptyItem
import com.rendarex.common.widget.ListItem
import com.rendarex.common.widget.LoadingItem
import com.rendarex.common.widget.SnapHelperType
import com.rendarex.data.util.model.FirebaseInfo
import com.rendarex.sdk.R
import com.rendarex.sdk.activity.vote.main.VoteViewModel.VoteState
import com.rendarex.sdk.activity.vote.question.QuestionItem
import com.rendarex.sdk.databinding.ActivityVoteBinding
import com.rendarex.sdk.external.RendaRex
import com.garnora.fragment.FragmentWidget
import com.garnora.type.StyleSize
import com.garnora.type.StyleType
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

import javax.inject.Inject

import androidx.lifecycle.ViewModelProvider

internal class VoteActivity : CliveAppCompatActivity() {

    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    private lateinit var binding: ActivityVoteBinding
    private lateinit var itemDecoration: RecyclerView.ItemDecoration
    private lateinit var listItem: ListItem

    override fun isUsingDynamicTheme(): Boolean = true

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val voteViewModel: VoteViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVoteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before listenToViewModel, where voteViewModel is first read, because its lazy
        // creation needs the lateinit viewModelFactory set here.
        RendaRex.getComponent().inject(this)

        firebaseAnalytics.logEvent(FirebaseInfo.FirebaseAnalyticsFrag.VOTING.type, null)

        setSupportActionBar(binding.voteToolbar)
        supportActionBar?.run {
            setTitle(R.string.hub_name_vote)
            setDisplayHomeAsUpEnabled(true)
        }

        // Runs before listenToViewModel because observe can deliver a stored state at once, and
        // onVoteStateChange needs listItem to be initialised.
        initVoteRecycleView()
        listenToViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the adapter lets the RecyclerView unregister from it and release its views as
        // the activity ends.
        binding.list.adapter = null
    }

    private fun initVoteRecycleView() {
        val manager = GridLayoutManager(this, groupAdapter.spanCount).apply {
            spanSizeLookup = groupAdapter.spanSizeLookup
        }

        val offset = resources.getDimensionPixelSize(R.dimen.padding_micro)
        // The one-span decoration is kept and passed to each QuestionItem, while the grid itself
        // gets one sized to the adapter's span count.
        itemDecoration = SpacesItemDecoration(offset, 1)
        val decoration = SpacesItemDecoration(offset, groupAdapter.spanCount)

        with(binding.list) {
            layoutManager = manager
            adapter = groupAdapter
            addItemDecoration(decoration)
        }

        listItem = ListItem(
            widgetStyle = FragmentWidget.Style(type = StyleType.LIST, size = StyleSize.MEDIUM, padded = false),
            snapHelperType = SnapHelperType.PAGER
        )

        // Groupie shows the LoadingItem placeholder only while this section is empty; listItem is
        // its sole child and receives every question and empty item.
        groupAdapter.add(
            Section().apply {
                setPlaceholder(LoadingItem())
                add(listItem)
            }
        )
    }

    private fun listenToViewModel() {
        voteViewModel.voteViewState.observe(this) { voteState -> onVoteStateChange(voteState) }
        voteViewModel.loadData()
    }

    private fun onVoteStateChange(voteState: VoteState) {
        // States arrive in the order loadData sets them: RemoveState, LoadingState, one
        // AddQuestionState per question, then CompleteFetchState or ErrorState. With two
        // questions, the list ends holding two QuestionItems and no EmptyItem.
        when (voteState) {
            is VoteState.RemoveState -> {
                listItem.removeAll()
            }
            is VoteState.AddQuestionState ->
                listItem.addItem(QuestionItem(voteState.question, itemDecoration))
            is VoteState.LoadingState -> listItem.setPlaceHolder()
            is VoteState.ErrorState -> {
                // The retry action calls loadData, whose RemoveState clears this EmptyItem before
                // new results are added.
                listItem.addItem(
                    EmptyItem(
                        voteState.error,
                        null,
                        R.drawable.ic_voting_empty,
                        { voteViewModel.loadData() }
                    )
                )
            }
            is VoteState.CompleteFetchState -> {
                // The list is empty here only if no AddQuestionState came during this load, as
                // with zero questions; that is the only case that adds the no-poll item.
                if (listItem.isEmpty()) {
                    listItem.addItem(
                        EmptyItem(
                            getString(R.string.no_poll),
                            getString(R.string.check_back_later),
                            R.drawable.ic_voting_empty,
                            { voteViewModel.loadData() }
                        )
                    )
                }
            }
        }
    }
}
