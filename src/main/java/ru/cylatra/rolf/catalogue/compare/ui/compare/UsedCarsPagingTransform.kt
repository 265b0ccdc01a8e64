/*
 * Turns a paged stream of catalogue cars into UI items, numbering each car and slipping
 * promotional items between cars. The map step numbers cars through a counter that the separator
 * step then reads, so which banner slots exist depends on how many cars have been numbered at that
 * moment. Events and flags passed in decide whether each banner appears.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.api.responses.data.CatalogueUiModel

class UsedCarsPagingTransform {

    suspend operator fun invoke(
        carsPagingDataWithSaleOffer: Pair<PagingData<CatalogueCar>, Event<Boolean>?>,
        carSaleOfferDialogsHasShownEvent: Event<Boolean>?,
        carsFilter: CatalogueCarFilter?,
        savedEntries: List<CatalogueCar>?,
        shouldShowBannerAndInteresting: Boolean,
    ): PagingData<CatalogueUiModel> {
        val carsPagingData: PagingData<CatalogueCar> = carsPagingDataWithSaleOffer.first
        val saleOfferEvent = carsPagingDataWithSaleOffer.second

        // Incremented before use, so the first car gets index 1 and after n cars the counter
        // equals n.
        var indexStartingFrom0 = 0
        return carsPagingData.map {
            indexStartingFrom0++
            CatalogueUiModel.Car(
                it,
                indexStartingFrom0,
            )
        }.insertSeparators { prevCar: CatalogueUiModel.Car?, nextCar: CatalogueUiModel.Car? ->
            // Banner positions depend on how many cars have been loaded so far
            if (indexStartingFrom0 >= 20) {
                // With twenty or more cars numbered: SaveSearch after car 10, SaleOffer after car
                // 15, Interesting after car 20.
                when (prevCar?.index) {
                    10 -> {
                        // A null event passes this check just like one whose content is false; the
                        // sale-offer checks behave the same way.
                        if (carSaleOfferDialogsHasShownEvent?.peekContent() != true) {
                            // SaveSearch is offered only while the filter has no saved-search id.
                            if (carsFilter?.searchFiltersSaveId.isNullOrBlank() && shouldShowBannerAndInteresting) {
                                CatalogueUiModel.SaveSearch
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }

                    15 -> {
                        // Unlike the ten-to-nineteen branch, this SaleOffer does not check
                        // shouldShowBannerAndInteresting.
                        if (saleOfferEvent?.peekContent() != true) {
                            CatalogueUiModel.SaleOffer
                        } else {
                            null
                        }
                    }

                    20 -> {
                        if (!savedEntries.isNullOrEmpty() &&
                            shouldShowBannerAndInteresting) {
                            CatalogueUiModel.Interesting(savedEntries)
                        } else {
                            null
                        }
                    }

                    else -> null
                }
            } else if (indexStartingFrom0 in 10 until 20) {
                // For example, with 12 cars numbered, SaleOffer goes after car 5 and Interesting
                // after car 10.
                when (prevCar?.index) {
                    5 -> {
                        if (saleOfferEvent?.peekContent() != true &&
                            shouldShowBannerAndInteresting
                            ) {
                            CatalogueUiModel.SaleOffer
                        } else {
                            null
                        }
                    }

                    10 -> {
                        if (!savedEntries.isNullOrEmpty() &&
                            shouldShowBannerAndInteresting) {
                            CatalogueUiModel.Interesting(savedEntries)
                        } else {
                            null
                        }
                    }

                    else -> null
                }
            } else if (indexStartingFrom0 in 1 until 10) {
                // With fewer than ten cars numbered, Interesting is placed once, after the last
                // car, where the library passes a null nextCar.
                when (nextCar?.index) {
                    null -> {
                        if (!savedEntries.isNullOrEmpty() &&
                            shouldShowBannerAndInteresting
                            ) {
                            CatalogueUiModel.Interesting(savedEntries)
                        } else {
                            null
                        }
                    }

                    else -> null
                }
            } else {
                // The counter is still 0 here, so no car has been numbered yet and no separator is
                // added.
                null
            }
        }
    }
}
