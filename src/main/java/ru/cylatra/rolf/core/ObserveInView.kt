/*
 * Observes LiveData on the fragment's view lifecycle owner until the calling coroutine is
 * cancelled, dropping null values before they reach body.
 */
package ru.cylatra.rolf.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import ru.cylatra.rolf.core.x.observeUntilCancelled

suspend fun <T> BaseFragment2.observeInView(
    liveData: LiveData<T>,
    body: (T) -> Unit,
) = viewLifecycleOwner.observeUntilCancelled(liveData, Observer { value -> value?.let(body) })
