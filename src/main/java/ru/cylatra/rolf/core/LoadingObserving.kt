package ru.cylatra.rolf.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import ru.cylatra.rolf.core.x.observeUntilCancelled

suspend fun BaseFragment2.observeLoading(
    liveData: LiveData<Boolean>,
    body: (Boolean) -> Unit,
) {
    // Stores the source and an observer on the fragment before observation starts.
    loadingLiveData = liveData
    val observer = Observer(body)
    loadingObserver = observer
    // Tied to the view lifecycle and removed when the calling coroutine is cancelled.
    viewLifecycleOwner.observeUntilCancelled(liveData, observer)
}
