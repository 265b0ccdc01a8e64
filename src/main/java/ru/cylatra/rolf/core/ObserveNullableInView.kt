package ru.cylatra.rolf.core

import androidx.lifecycle.LiveData

import ru.cylatra.rolf.core.x.observeNullable

/**
 * Nullable variant bound to the view lifecycle, so body receives T?.
 */
suspend fun <T> BaseFragment2.observeNullableInView(
    liveData: LiveData<T>,
    body: (T?) -> Unit,
) = viewLifecycleOwner.observeNullable(liveData, body)
