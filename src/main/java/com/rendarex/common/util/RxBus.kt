/*
 * Process-wide event bus over one PublishSubject. Listeners filter events by class and miss any
 * event published before they subscribed.
 */
package com.rendarex.common.util

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object RxBus {
    private val publisher = PublishSubject.create<Any>()

    fun <T : Any> listen(eventType: Class<T>): Observable<T> {
        return publisher.ofType(eventType)
    }

    fun publish(event: Any) {
        publisher.onNext(event)
    }
}
