/*
 * Keeps brands whose name or cyrillicName contains any query token, ignoring case; a null query
 * keeps every brand.
 */
package ru.cylatra.rolf.dealer

import ru.cylatra.rolf.main.model.Brand

/**
 * Filters the [brands] based on [query].
 * */
internal fun filterSellingBrands(
    brands: Set<Brand>,
    query: String?
): Set<Brand> {
    // For example, "bmw, kia" splits into "bmw" and "kia".
    val filter = query?.split(", ", " ")

    return brands.filter { brand ->
        query == null || filter?.any { brand.name?.contains(it, true) == true || brand.cyrillicName?.contains(it, true) == true} == true
    }.toSet()
}
