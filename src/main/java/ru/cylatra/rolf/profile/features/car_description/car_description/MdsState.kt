/*
 * Sealed states of a price proposal calculation, where only Calculated passes a proposal on to the
 * shared priceProposal.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.main.api.responses.data.CarPriceProposal

sealed class MdsState(
    val priceProposal: CarPriceProposal?
) {
    object CalculateRequired : MdsState(null)
    /**
     * The price may still be null, so priceProposal can be null even in this state.
     */
    data class Calculated(val price: CarPriceProposal?) : MdsState(price)
    data class CalculatingError(val error: Failure?) : MdsState(null)
    object CalculatingInProgress : MdsState(null)
}
