/*
 * Body sending a promocode string together with an integer for its type.
 */
package ru.cylatra.rolf.main.api.requests

data class PromocodeBody(
    val promocode: String,
    val promocodeType: Int
)
