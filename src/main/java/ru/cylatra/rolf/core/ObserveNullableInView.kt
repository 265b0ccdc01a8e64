package ru.cylatra.rolf.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import ru.cylatra.rolf.core.x.observeUntilCancelled

/**
 * Nullable variant bound to the view lifecycle: body receives every value, null included.
 */
suspend fun <T> BaseFragment2.observeNullableInView(
    liveData: LiveData<T>,
    body: (T) -> Unit,
) = viewLifecycleOwner.observeUntilCancelled(liveData, Observer(body))
