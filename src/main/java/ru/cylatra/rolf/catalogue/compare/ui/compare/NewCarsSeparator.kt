/*
 * Decides which promotional item, if any, goes between two numbered cars in the catalogue list.
 * The choice depends on how many cars the shared counter has numbered so far and on the number of
 * the car before the gap. Save-search, sale-offer and interesting-cars blocks appear only for
 * authorized users, and only when they were not closed or when there are cars to show.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import kotlin.jvm.internal.Ref
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.api.responses.data.CatalogueUiModel

internal fun newCarsSeparator(index: Ref.IntRef,
                             closedSaveSearch: Event<Boolean>?,
                             filter: CatalogueCarFilter?,
                             isAuthorized: Boolean,
                             closedBuy: Event<Boolean>?,
                             interestingCars: List<CatalogueCar>?,
                             before: CatalogueUiModel.Car?,
                             after: CatalogueUiModel.Car?): CatalogueUiModel? =



    if(index.element >= 20) {

        // With 20 or more cars numbered, the save-search prompt follows car 10, the sale offer
        // follows car 15 and interesting cars follow car 20.
        when (before?.index) {

            // A null event counts as not closed; the prompt is also skipped once the filter
            // carries a saved-search id.
            10  -> if (closedSaveSearch?.peekContent() != true
                && filter?.searchFiltersSaveId.isNullOrBlank()
                && isAuthorized
                ) {
                    CatalogueUiModel.SaveSearch
            } else null

            15 -> if  ((closedBuy?.peekContent() != true) && isAuthorized)
                CatalogueUiModel.SaleOffer
            else null

            20 ->
                if (interestingCars != null && interestingCars.isNotEmpty() && isAuthorized)
                    CatalogueUiModel.Interesting(interestingCars)
            else null

            else -> null
        }
    }

    else if(index.element in 10..19) {
        // With 10 to 19 cars numbered, the sale offer moves up to follow car 5 and interesting
        // cars follow car 10.
        when (before?.index) {

            5 ->
                if  ((closedBuy?.peekContent() != true) && isAuthorized)
                    CatalogueUiModel.SaleOffer
                else null

            10 ->
                if  (interestingCars != null && interestingCars.isNotEmpty() && isAuthorized)
                    CatalogueUiModel.Interesting(interestingCars)
                else null

            else -> null
        }
    }

    else if(index.element in 1..9)
       /**
        * With fewer than 10 cars, interesting cars can appear only at the end of the list, where
        * after is null.
        */
       if(after == null
           && interestingCars != null
           && interestingCars.isNotEmpty()
           && isAuthorized)
             CatalogueUiModel.Interesting(interestingCars)
        else null



    else null
