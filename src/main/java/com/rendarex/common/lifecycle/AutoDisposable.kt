package com.rendarex.common.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * An LifecycleObserver to properly dispose of Rx subscriptions.
 *
 * Create this via a bindTo call in the onCreate of an Activity
 * or Fragment:
 *
 * autoDisposable().bindTo(lifecycle)
 *
 * Use AutoDisposable.add(Disposable) to add disposables to the
 * CompositeDisposable. They will be cleared onDestroy.
 */
class AutoDisposable : LifecycleObserver {
    /**
     * Must run before add. Each call registers the observer again and replaces the composite with
     * a new one.
     */
    fun bindTo(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
        compositeDisposable = CompositeDisposable()
    }

    lateinit var compositeDisposable: CompositeDisposable

    fun add(disposable: Disposable) {
        // Adding before bindTo throws rather than leaving the disposable untracked.
        if (!this::compositeDisposable.isInitialized) {
            throw NotImplementedError("must bind AutoDisposable to a Lifecycle first")
        }
        compositeDisposable.add(disposable)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // clear disposes everything added but keeps the composite usable, so later adds still
        // work.
        compositeDisposable.clear()
    }
}
