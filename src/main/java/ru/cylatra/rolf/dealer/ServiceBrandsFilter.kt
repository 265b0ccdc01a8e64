/*
 * Keeps brands whose name or cyrillicName contains any query token, ignoring case; a null query
 * keeps every brand.
 */
package ru.cylatra.rolf.dealer

import ru.cylatra.rolf.main.model.Brand

/**
 * Filters the [brands] based on [query].
 * */
internal fun filterServiceBrands(
    brands: Set<Brand>,
    query: String?
): Set<Brand> {
    // For example, "audi vw" splits into "audi" and "vw".
    val filter = query?.split(", ", " ")

    return brands.filter { brand ->
        query == null || filter?.any { brand.name?.contains(it, true) == true || brand.cyrillicName?.contains(it, true) == true } == true
    }.toSet()
}
