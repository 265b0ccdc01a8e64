package ru.cylatra.rolf.core

import androidx.lifecycle.LiveData

import ru.cylatra.rolf.core.x.observe

/**
 * Binds to viewLifecycleOwner, so observation stops when the fragment's view is destroyed.
 */
suspend fun <T> BaseFragment2.observeInView(
    liveData: LiveData<T>,
    body: (T) -> Unit,
) = viewLifecycleOwner.observe(liveData, body)
