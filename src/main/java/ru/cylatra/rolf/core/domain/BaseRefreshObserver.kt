/*
 * Base RxJava subscriber that stops an optional SwipeRefreshLayout spinner when a value or an
 * error arrives. Subclasses that override these callbacks keep that behaviour only if they call
 * super.
 */
package ru.cylatra.rolf.core.domain

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import io.reactivex.subscribers.DisposableSubscriber

@Deprecated("use kotlin coroutines flow to transfer data between layers")
abstract class BaseRefreshObserver<T : Any>(
        private val refresh: SwipeRefreshLayout?
) : DisposableSubscriber<T>() {

    override fun onNext(data: T) {
        refresh?.isRefreshing = false
    }

    override fun onError(e: Throwable) {
        refresh?.isRefreshing = false
    }

    /**
     * Completion leaves the spinner as it is.
     */
    override fun onComplete() {

    }
}
