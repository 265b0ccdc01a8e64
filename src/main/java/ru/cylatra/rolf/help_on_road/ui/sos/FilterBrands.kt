/*
 * Filters brands by a case-insensitive substring match on either name field.
 */
package ru.cylatra.rolf.help_on_road.ui.sos

import ru.cylatra.rolf.main.model.BrandData

fun filterBrands(brands: List<BrandData>, query: String?): List<BrandData> = brands.filter {
    // A null query keeps every brand, and a null name never matches.
    query == null
            || it.name?.contains(query, ignoreCase = true) == true
            || it.cyrillicName?.contains(query, ignoreCase = true) == true
}
