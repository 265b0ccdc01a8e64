/*
 * Orders cities by their names via compareValues, which places a null name before any other name.
 */
package ru.cylatra.rolf.fastservice.model

import ru.cylatra.rolf.service.model.CityDc
import kotlin.comparisons.compareValues

internal class CityNameComparator : Comparator<CityDc> {
    override fun compare(first: CityDc, second: CityDc): Int {
        return compareValues(first.name, second.name)
    }
}
