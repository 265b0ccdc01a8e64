/*
 * Returns the brands whose name contains the query, ignoring case, keeping their input order.
 */
package ru.cylatra.rolf.service.main

import ru.cylatra.rolf.main.model.Brand

internal fun filterBrandsByName(
    data: List<Brand>,
    query: String,
): List<Brand> = mutableListOf<Brand>().apply {
    data.forEach { brand ->
        if (query.isNotEmpty() && brand.name?.contains(query, true) != true) return@forEach
        add(brand)
    }
}
