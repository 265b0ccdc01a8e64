package ru.cylatra.rolf.notifications.model

import kotlinx.serialization.Serializable

/**
 * Custom data of a push or in-app message: [type] names the target screen, the other fields carry
 * its ids and filters. Every field is optional in the payload.
 */
@Serializable
data class PayloadData(
    val type: String = "",
    val id: String? = null,
    val carId: String? = null,
    val carBrandType: String? = null,
    val availableModels: String? = null,
    val entryType: String? = null,
    val link: String? = null,
    val hid: String? = null,
    val objectId: String? = null,
    val pType: Int? = null,
    val pMessage: String? = null,
    val pCarId: Int? = null,
    val pOrderId: String? = null,
    val pDcId: Int? = null,
)
