/*
 * Chooses which promo model, if any, goes between two adjacent car items. It uses the running car
 * count in the IntRef together with the previous car's own index. IndexedCarMapper in this package
 * numbers cars from 1 by pre-incrementing an IntRef, so when both get the same reference the
 * thresholds here reflect how many cars have been numbered so far. Every promo also requires
 * isAuthorized; without it the result is always null.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import kotlin.jvm.internal.Ref
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.api.responses.data.CatalogueUiModel

// Picks the promo item (save search, sale offer, interesting cars) to insert between two cars
private open class CatalogueItemMapper(
    private val index: Ref.IntRef,
    private val closedSaveSearch: Event<Boolean>?,
    private val filter: CatalogueCarFilter?,
    private val isAuthorized: Boolean,
    private val closedBuy: Event<Boolean>?,
    private val interestingCars: List<CatalogueCar>?
) : suspend (CatalogueUiModel.Car?, CatalogueUiModel.Car?) -> CatalogueUiModel? {
    override suspend fun invoke(
        previousCar: CatalogueUiModel.Car?,
        nextCar: CatalogueUiModel.Car?
    ): CatalogueUiModel? {
        return when {
            // With 20 or more cars, the slots follow cars 10, 15 and 20. For example, after car 15
            // a SaleOffer appears unless the buy promo was closed.
            index.element >= 20 -> {
                when (previousCar?.index) {
                    10 -> {
                        // A null event counts as not closed. The filter must be absent or have a
                        // null or blank saved id, so an already saved search gets no prompt.
                        if (closedSaveSearch?.peekContent() != true && ((filter == null || filter.searchFiltersSaveId.isNullOrBlank()) && isAuthorized)) {
                            CatalogueUiModel.SaveSearch
                        } else {
                            null
                        }
                    }
                    15 -> {
                        if (closedBuy?.peekContent() != true && isAuthorized) CatalogueUiModel.SaleOffer else null
                    }
                    20 -> {
                        when {
                            !interestingCars.isNullOrEmpty() && isAuthorized -> CatalogueUiModel.Interesting(
                                interestingCars
                            )
                            else -> null
                        }
                    }
                    else -> null
                }
            }
            // With 10 to 19 cars the slots move earlier: SaleOffer after car 5 and Interesting
            // after car 10, with no save-search prompt.
            index.element in 10..19 -> {
                when (previousCar?.index) {
                    5 -> {
                        when {
                            closedBuy?.peekContent() != true && isAuthorized -> {
                                CatalogueUiModel.SaleOffer
                            }
                            else -> {
                                null
                            }
                        }
                    }
                    10 -> {
                        when {
                            !interestingCars.isNullOrEmpty() && isAuthorized -> CatalogueUiModel.Interesting(
                                interestingCars
                            )
                            else -> null
                        }
                    }
                    else -> null
                }
            }
            index.element in 1..9 -> {
                when {
                    // With 1 to 9 cars, Interesting goes only at the end, where there is no next
                    // car. A count of 0 or below falls to the last else and yields null.
                    nextCar == null -> {
                        when {
                            !interestingCars.isNullOrEmpty() && isAuthorized -> CatalogueUiModel.Interesting(
                                interestingCars
                            )
                            else -> null
                        }
                    }
                    else -> null
                }
            }
            else -> null
        }
    }
}
