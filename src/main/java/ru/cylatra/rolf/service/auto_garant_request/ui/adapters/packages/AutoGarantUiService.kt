/*
 * Converts InspectionPrices into a list of parcelable UI rows, one per service. Each row starts
 * unchecked and enabled and keeps its position in the source list as index.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.adapters.packages

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.cylatra.rolf.service.auto_garant_request.data.InspectionPrices

@Parcelize
data class AutoGarantUiService(
    val index: Int,
    val id: Int,
    override val description: String,
    override val name: String,
    val price: Double,
    var isChecked: Boolean = false,
    var isEnabled: Boolean = true,
    val locations: List<Int> = listOf()
) : AutoGarantUi(name, description, null), Parcelable {
    companion object {
        fun convertPricesToServicesUi(prices: InspectionPrices?): List<AutoGarantUiService> {
            val listServicesUi = mutableListOf<AutoGarantUiService>()

            // A null prices object and a null services list both give an empty list, so callers
            // never get null.
            if (prices == null) {
                return listServicesUi
            }

            // The index comes from the source order, so rows keep the position the services had in
            // prices.
            prices.services?.forEachIndexed { index, apolloService ->
                listServicesUi.add(
                    AutoGarantUiService(
                        index,
                        apolloService.id,
                        apolloService.description,
                        apolloService.name,
                        apolloService.price,
                        locations = apolloService.location ?: emptyList()
                    )
                )
            }

            return listServicesUi
        }
    }
}
