/*
 * Loads vote questions through VoteInteractor and turns the stream into VoteState values on
 * voteViewState. Each loadData call sends RemoveState and LoadingState, then one AddQuestionState
 * per question, then CompleteFetchState or ErrorState.
 */
package com.rendarex.sdk.activity.vote.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.rendarex.data.error.getBackendErrorMessage
import com.rendarex.data.interactor.vote.VoteInteractor
import com.rendarex.data.model.VoteQuestion

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

internal class VoteViewModel @Inject constructor(
    private val voteInteractor: VoteInteractor
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    val voteViewState = MutableLiveData<VoteState>()

    fun loadData() {
        voteInteractor.getQuestions()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // doOnSubscribe sits below subscribeOn, so it runs on the thread that calls
                // loadData, which must be the main thread for setting value.
                voteViewState.value = VoteState.RemoveState
                voteViewState.value = VoteState.LoadingState
            }
            .subscribe({ question: VoteQuestion ->
                voteViewState.value = VoteState.AddQuestionState(question)
            }, {
                // An error ends the stream, so CompleteFetchState is not sent after it.
                voteViewState.value = VoteState.ErrorState(it.getBackendErrorMessage())
            }, {
                voteViewState.value = VoteState.CompleteFetchState
            })
            .addTo(compositeDisposable)
    }

    override fun onCleared() {
        // Disposes pending loads so that no state is set after the ViewModel is gone.
        compositeDisposable.clear()
        super.onCleared()
    }

    internal sealed class VoteState {
        class AddQuestionState(val question: VoteQuestion) : VoteState()
        object RemoveState : VoteState()
        object LoadingState : VoteState()
        class ErrorState(val error: String) : VoteState()
        object CompleteFetchState : VoteState()
    }
}
