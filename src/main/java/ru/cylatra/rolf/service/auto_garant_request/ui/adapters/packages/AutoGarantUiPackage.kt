/*
 * Converts the optional package list in InspectionPrices into parcelable UI items, each holding
 * its list position, prices, service ids and mapped services. The companion converter builds every
 * item with type 1 and leaves isLast, isChecked and isEnabled at their defaults, as vars the
 * caller can change later.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.adapters.packages

import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.service.auto_garant_request.data.InspectionPrices

@Parcelize
data class AutoGarantUiPackage(
    val index: Int,
    val id: Int = 0,
    val type: Int,
    override val name: String = "",
    val price: Double = 0.0,
    val pricePackage: Double = 0.0,
    var isLast: Boolean = false,
    override val description: String? = null,
    var isChecked: Boolean = false,
    var isEnabled: Boolean = true,
    var servicesIds: List<Int> = emptyList(),
    var pricePromocode: Double? = null,
    val packageId: Int = 0,
    val locations: List<Int> = emptyList(),
    val services: List<AutoGarantUiPackageService> = emptyList()
) : AutoGarantUi(name, description) {
    companion object {
        fun convertPricesToPackagesUi(prices: InspectionPrices?): List<AutoGarantUiPackage> {
            val list = mutableListOf<AutoGarantUiPackage>()
            // A null prices object gives an empty list rather than null, and a null packages field
            // is skipped the same way, so callers always receive a list.
            if (prices == null) return list

            // index is the package's position in prices.packages, so the first package gets 0 and
            // the third gets 2.
            prices.packages
                ?.forEachIndexed { index, agp ->
                    val services = agp.services.map { service ->
                        AutoGarantUiPackageService(
                            id = service.id,
                            name = service.name,
                            description = service.description
                        )
                    }

                    // pricePromocode uses agp.pricePromocode and falls back to
                    // priceAmountPromocode when it is null. id and packageId both take agp.id, and
                    // a null location becomes an empty list.
                    list.add(
                        AutoGarantUiPackage(
                            index = index,
                            id = agp.id,
                            type = 1,
                            name = agp.name,
                            price = agp.priceAmount,
                            pricePackage = agp.priceAmountPackage,
                            servicesIds = agp.services.map { it.id },
                            pricePromocode = agp.pricePromocode ?: agp.priceAmountPromocode,
                            packageId = agp.id,
                            locations = agp.location ?: emptyList(),
                            services = services
                        )
                    )
                }

            return list
        }
    }
}
