package ru.cylatra.rolf.core.x

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.mvvm.Event

/**
 * Calls body with every non-null value of liveData while this owner is alive.
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, body: (T) -> Unit) {
    liveData.observe(this) { value -> value?.let(body) }
}

/**
 * Observes liveData until the calling coroutine is cancelled, then removes the observer, so a
 * repeatOnLifecycle block does not add one more observer on each restart.
 */
suspend fun <T> LifecycleOwner.observeUntilCancelled(liveData: LiveData<out T>, observer: Observer<in T>) {
    liveData.observe(this, observer)
    try {
        awaitCancellation()
    } finally {
        liveData.removeObserver(observer)
    }
}

/**
 * Calls body with every value of flow, collected in this owner's scope.
 */
fun <T> LifecycleOwner.observe(flow: Flow<T>, body: (T) -> Unit): Job =
    lifecycleScope.launch { flow.collect { body(it) } }

/**
 * Like observe, but null values reach body too.
 */
fun <T> LifecycleOwner.observeNullable(liveData: LiveData<T>, body: (T) -> Unit) {
    liveData.observe(this) { value -> body(value) }
}

/**
 * Calls body with the content of each event once; events already handled are skipped.
 */
fun <T> LifecycleOwner.observeEvent(liveData: LiveData<out Event<out T>>, body: (T) -> Unit) {
    liveData.observe(this) { event -> event?.getContentIfNotHandled()?.let(body) }
}

/**
 * Hands each failure event of liveData to body once.
 */
fun LifecycleOwner.failure(liveData: LiveData<Event<Failure>>, body: (Failure) -> Unit) {
    observeEvent(liveData, body)
}

@JvmName("failureOf")
fun failure(owner: LifecycleOwner, liveData: LiveData<Event<Failure>>, body: (Failure) -> Unit) {
    owner.failure(liveData, body)
}
