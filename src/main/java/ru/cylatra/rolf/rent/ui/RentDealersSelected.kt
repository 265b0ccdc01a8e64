/*
 * Marks an entry checked when some selected dealer shares its internalDcId; an empty selection
 * unchecks every entry.
 */
package ru.cylatra.rolf.rent.ui

import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.rent.ui.filter.dealer.RentDealerDistance

suspend fun List<RentDealerDistance>.rentDealersSelected(selectedDealers: List<Dealer>): List<RentDealerDistance> =
    map {
        it.copy(isChecked = selectedDealers.any { dealer -> dealer.internalDcId == it.dealer.internalDcId })
    }
