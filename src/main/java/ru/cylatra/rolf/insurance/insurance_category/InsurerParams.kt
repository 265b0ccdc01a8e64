/*
 * Holds optional name, phone and city values, each defaulting to null.
 */
package ru.cylatra.rolf.insurance.insurance_category

import ru.cylatra.rolf.main.api.responses.data.City

data class InsurerParams(
    val name: String? = null,
    val phone: String? = null,
    val city: City? = null
)
