package ru.cylatra.rolf.notification.ui

import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.core.data.Resource

/**
 * Passes search filter errors to [NotificationViewModel]'s error handling.
 *
 */
class SearchFilterErrorHandler (
    private val model: NotificationViewModel
) {
    /**
     * Only error results come in here. The view model decides how to report them.
     */
    suspend operator fun invoke(e: Resource.Error<CatalogueCarFilter>){
        model.handle(e)
    }
}
