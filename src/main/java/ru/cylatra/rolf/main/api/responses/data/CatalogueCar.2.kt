package ru.cylatra.rolf.main.api.responses.data

import androidx.paging.PagingData
import androidx.paging.insertSeparators

// Inserts promo banners after fixed positions, depending on the total result count
suspend fun PagingData<CatalogueUiModel.Car>.additionalSeparators(
    total: Int,
    isSaveSearchClosed: Boolean,
    isBuyClosed: Boolean
): PagingData<CatalogueUiModel> = insertSeparators { before: CatalogueUiModel.Car?, after: CatalogueUiModel.Car? ->
    when {
        // A banner goes after the car whose index matches; at the list start before is null, so
        // none is added.
        total >= 20 -> when (before?.index) {
            10 -> if (isSaveSearchClosed) null else CatalogueUiModel.SaveSearch
            15 -> if (isBuyClosed) null else CatalogueUiModel.SaleOffer
            else -> null
        }
        // Totals 10–19 get only the sale offer after index 5; below 10, none.
        total in 10..19 -> when (before?.index) {
            5 -> if (isBuyClosed) null else CatalogueUiModel.SaleOffer
            else -> null
        }
        else -> null
    }
}
