package ru.cylatra.rolf.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

suspend fun BaseFragment2.observeLoading(
    liveData: LiveData<Boolean>,
    body: (Boolean) -> Unit,
) {
    // Stores the source and an observer on the fragment before observation starts.
    loadingLiveData = liveData
    loadingObserver = Observer(body)
    // Tied to the view lifecycle, so the observer is removed when the view is destroyed.
    liveData.observe(viewLifecycleOwner, Observer(body))
}
