/*
 * Pairs a page of catalogue cars with the determined-flag Event, keeping both together in one
 * value.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import androidx.paging.PagingData
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

internal fun favoritesCatalogCarsFlowPair(
    pair: PagingData<CatalogueCar>,
    isDetermined: Event<Boolean>
) = Pair(pair, isDetermined)
