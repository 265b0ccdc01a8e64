/*
 * Builds the fixed delivery-type list and picks entries from it by position.
 */
package ru.cylatra.rolf.tow_truck.change_delivery_available.model

/**
 * Order matters here: each getter below fetches its entry by fixed index.
 */
fun getDeliveryTypes() = listOf(
    DeliveryTypeModel(0, "Доставить на сервис"),
    DeliveryTypeModel(-1, ""),
    DeliveryTypeModel(1, "Приеду сам"),
)

fun getComingMySelfType() = getDeliveryTypes()[2]

fun getDeliveryToService() = getDeliveryTypes()[0]

fun getHidden() = getDeliveryTypes()[1]
