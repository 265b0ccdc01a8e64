/*
 * Singleton hub that merges favorite and compare change signals into one flow of payload-free
 * events for any collector.
 */
package ru.cylatra.rolf.catalogue.cars.ui.list2

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge

@Singleton
class CatalogEvents @Inject constructor() {
    private val mFavoriteEvents = MutableStateFlow<Any?>(null)
    private val mCompareEvents = MutableStateFlow<Any?>(null)
    val events: Flow<Any> = merge(
        mFavoriteEvents,
        mCompareEvents
    ).filterNotNull()

    /**
     * Each call stores a fresh Any(), which never equals the previous value, so the StateFlow
     * emits every time. filterNotNull drops the initial null, and a new collector also receives
     * the most recent stored value.
     */
    fun favorite() { mFavoriteEvents.value = Any() }
    fun compare() { mCompareEvents.value = Any() }
}
