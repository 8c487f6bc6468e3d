/*
 * Shows one vote question as a row whose nested grid lists the answers, and each state switch
 * shows one of the list, message and progress views. bind hands this item and its question to the
 * injected presenter, which answers through the QuestionView methods, and answer clicks reach the
 * presenter through onClick.
 */
package com.rendarex.sdk.activity.vote.question

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rendarex.common.util.setVisible
import com.rendarex.data.model.VoteQuestion
import com.rendarex.sdk.R
import com.rendarex.sdk.activity.vote.answer.AnswerItem
import com.rendarex.sdk.activity.vote.answer.AnswerViewModel
import com.rendarex.sdk.databinding.ItemQuestionBinding
import com.rendarex.sdk.external.RendaRex
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.databinding.BindableItem

import javax.inject.Inject

class QuestionItem(private val question: VoteQuestion, private val itemDecoration: RecyclerView.ItemDecoration?)
    : BindableItem<ItemQuestionBinding>(), QuestionView, AnswerItem.OnClickListener {

    @Inject
    lateinit var context: Context
    @Inject
    lateinit var presenter: QuestionPresenter

    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Stays null until the first bind, so presenter callbacks that arrive earlier change nothing.
     */
    private var viewBinding: ItemQuestionBinding? = null

    init {
        // Fills context and presenter at construction; bind reads both, and the lateinit fields
        // would throw if this had not run.
        RendaRex.getComponent().inject(this)
    }

    override fun getLayout(): Int {
        return R.layout.item_question
    }

    override fun onClick(answerId: Int) {
        presenter.selectAnswer(answerId)
    }

    override fun presentAnswers(answerViewModels: List<AnswerViewModel?>?) {
        viewBinding?.let {
            setVisible(it.message, false)
            setVisible(it.progress, false)
            setVisible(it.list, true)
        }

        // A null list gives no items and null entries are dropped, so [a, null, b] yields two
        // AnswerItems.
        val answerItems = answerViewModels
            ?.mapNotNull { AnswerItem(it ?: return@mapNotNull null, this) }
            ?: listOf()
        // Clearing first makes each result replace the shown answers rather than add to them.
        groupAdapter.clear()
        groupAdapter.addAll(answerItems)
    }

    override fun presentEmptyMessage() {
        presentMessage(context.getString(R.string.no_poll))
    }

    override fun presentLoading() {
        viewBinding?.let {
            setVisible(it.list, false)
            setVisible(it.message, false)
            setVisible(it.progress, true)
        }
    }

    override fun presentMessage(messageToShow: String?) {
        viewBinding?.let {
            setVisible(it.list, false)
            setVisible(it.progress, false)
            setVisible(it.message, true)
            it.message.text = messageToShow
        }
    }

    override fun presentQuestion(question: String?) {
        viewBinding?.question?.text = question
    }

    override fun bind(viewBinding: ItemQuestionBinding, position: Int) {
        this.viewBinding = viewBinding

        with(viewBinding) {
            // Views are recycled between rows, so this resets text and visibility left by an
            // earlier question.
            question.text = null
            message.text = null
            setVisible(message, false)
            setVisible(progress, false)
            setVisible(list, true)
        }

        val layoutManager = GridLayoutManager(context, groupAdapter.spanCount).apply {
            spanSizeLookup = groupAdapter.spanSizeLookup
        }
        viewBinding.list.layoutManager = layoutManager
        viewBinding.list.adapter = groupAdapter

        // Removing first keeps a rebind of the same list from adding the decoration twice.
        itemDecoration?.let {
            viewBinding.list.removeItemDecoration(it)
            viewBinding.list.addItemDecoration(it)
        }

        // Runs last because the presenter calls back into the view during setUp, which needs
        // viewBinding and the adapter in place.
        presenter.setUp(this, this.question)
    }

    override fun unbind(viewHolder: com.xwray.groupie.databinding.GroupieViewHolder<ItemQuestionBinding>) {
        presenter.unBindView()
        super.unbind(viewHolder)
    }
}
