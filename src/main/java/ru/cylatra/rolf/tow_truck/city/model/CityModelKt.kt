/*
 * Builds a new fixed list of two cities, with ids 0 and 1, on each call.
 */
@file:JvmName("CityModelKt")

package ru.cylatra.rolf.tow_truck.city.model

fun getCities(): List<CityModel> = listOf(
    CityModel(id = 0, name = "Москва"),
    CityModel(id = 1, name = "Санкт-Петербург"),
)
