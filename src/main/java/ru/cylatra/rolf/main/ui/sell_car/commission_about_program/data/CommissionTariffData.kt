/*
 * Plain tariff record holding ids, an order value, a city id and price texts.
 */
package ru.cylatra.rolf.main.ui.sell_car.commission_about_program.data

data class CommissionTariffData(
    val ratesId: Int,
    val programTypeId: Int,
    val order: Int,
    val cityId: Int,
    val categoryCarPrice: String,
    val storagePrice: String
)
