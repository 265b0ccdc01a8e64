/*
 * Handles a successful favorite toggle for a catalogue car: when the success carries data, it logs
 * an analytics event, emits the value to mFavorite, notifies catalogEvents, then writes a debug
 * log.
 */
package ru.cylatra.rolf.main.ui

import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import timber.log.Timber

internal suspend fun MainViewModel.onFavoriteSuccess(
    car: CatalogueCar,
    resource: Resource<Boolean>,
    success: Resource.Success<Boolean>
) {
    // A success whose data is null does nothing at all.
    success.data?.let {
        analyticsTracker.logEvent(
            AnalyticsEvent.FavoriteCarAddRemove(
                car.favorited,
                resource.data != null,
                car
            )
        )
        mFavorite.emit(it)

        catalogEvents.favorite()

        Timber.d(it.toString())
    }
}
