package com.belrelia.sdk.ui.base.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The main-thread dispatcher the UI code switches to. */
val UI = Dispatchers.Main

/** A [MutableLiveData] that always holds a value, so [getValue] is not null for a non-null [T]. */
open class AppLiveData<T>(initial: T) : MutableLiveData<T>(initial) {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(): T = super.getValue() as T
}

/** The state of a load: running, or finished with its [data] (null when it failed). */
data class LoadableLiveDataState<T>(val isLoading: Boolean, val data: T?)

/** Live data of a load's state; [load] runs a block and posts loading, then its result. */
open class LoadableLiveData<T>(initial: T?) : AppLiveData<LoadableLiveDataState<T>>(LoadableLiveDataState(false, initial)) {
    private var job: Job? = null

    val isLoading: Boolean get() = value.isLoading
    val data: T? get() = value.data

    /** Starts [block] in [scope], cancelling a load still running. */
    fun load(scope: CoroutineScope, block: suspend () -> T?): Job {
        job?.cancel()
        value = LoadableLiveDataState(true, value.data)
        return scope.launch(UI) {
            val result = try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            value = LoadableLiveDataState(false, result)
        }.also { job = it }
    }

    fun set(data: T?) {
        job?.cancel()
        value = LoadableLiveDataState(false, data)
    }
}

/** Observes only the values set after this call, not the one held now. */
fun <T> LiveData<T>.observeLater(owner: LifecycleOwner, observer: (T) -> Unit) {
    var skip = isInitialized
    observe(owner, Observer {
        if (skip) skip = false else observer(it)
    })
}

/** Calls [block] with the data of each finished load. */
fun <T> LiveData<LoadableLiveDataState<T>>.observeLoaded(owner: LifecycleOwner, block: (T?) -> Unit) {
    observe(owner, Observer { if (!it.isLoading) block(it.data) })
}

/** Calls [block] when a value passing [updatePredicate] follows one passing [checkPredicate]. */
fun <T> LiveData<T>.observeWith(
    owner: LifecycleOwner,
    checkPredicate: (T) -> Boolean,
    updatePredicate: (T) -> Boolean,
    block: (T) -> Unit,
) {
    var armed = false
    observe(owner, Observer {
        if (armed && updatePredicate(it)) {
            armed = false
            block(it)
        } else if (checkPredicate(it)) {
            armed = true
        }
    })
}
