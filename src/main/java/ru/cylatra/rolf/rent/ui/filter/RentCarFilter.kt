/*
 * Holds the rental car search criteria as an immutable value and turns them into a
 * RentCarsRequest; a price bound of -1 means unset.
 */
package ru.cylatra.rolf.rent.ui.filter

import ru.cylatra.rolf.main.api.requests.RentCarsRequest
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.RentBrand
import ru.cylatra.rolf.main.api.responses.data.RentCar
import ru.cylatra.rolf.main.api.responses.data.RentLookupValue
import ru.cylatra.rolf.main.api.responses.data.RentLookupValues

data class RentCarFilter(
    val cities: Set<Int> = setOf(),
    val priceRange: IntRange = -1..-1,
    val dealers: List<Dealer> = listOf(),
    val brand: RentBrand? = null,
    val models: List<RentLookupValue> = listOf(),
    val transmissions: List<RentLookupValue> = listOf(),
) {
    fun apply(list: List<RentCar>): List<RentCar> {
        val result = mutableListOf<RentCar>()

        list.forEach {
            result.add(it)
        }

        return result
    }

    /**
     * Empty collections become null rather than empty lists. A priceRange of 0..5000 gives
     * priceFrom 0 and priceTo 5000, while -1..-1 leaves both null.
     */
    fun toRentCarRequest(): RentCarsRequest {
        return RentCarsRequest(
            cities = cities.takeIf { it.isNotEmpty() }?.toList(),
            dc = dealers.takeIf { it.isNotEmpty() }?.map { it.internalDcId },
            brands = brand?.let { listOf(it.id) },
            models = models.takeIf { it.isNotEmpty() }?.map { it.id() },
            transmissions = transmissions.takeIf { it.isNotEmpty() }?.map { it.id() },
            priceFrom = if (priceRange.first >= 0) priceRange.first else null,
            priceTo = if (priceRange.last >= 0) priceRange.last else null,
        )
    }

    /**
     * A price bound counts as unset when it is -1 or equals the matching lookup bound. With
     * values.priceFrom 1000, a range of 1000..-1 and nothing else chosen is empty, but with null
     * values only -1 qualifies.
     */
    fun isEmpty(values: RentLookupValues?) =
        cities.isEmpty() &&
                dealers.isEmpty() &&
                brand == null &&
                models.isEmpty() &&
                transmissions.isEmpty() &&
                (priceRange.first == -1 || (values != null && priceRange.first == values.priceFrom)) &&
                (priceRange.last == -1 || (values != null && priceRange.last == values.priceTo))
}
