/*
 * Binds an event LiveData to the fragment's view lifecycle owner until the calling coroutine is
 * cancelled; null events and null unwrapped content are skipped, so body never sees null.
 */
package ru.cylatra.rolf.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.core.x.observeUntilCancelled

suspend fun <T> BaseFragment2.observeEventInView(
    liveData: LiveData<out Event<out T>>,
    body: (T) -> Unit,
) = viewLifecycleOwner.observeUntilCancelled(liveData, Observer<Event<out T>> { event -> event?.getContentIfNotHandled()?.let(body) })
