package ru.cylatra.rolf.notifications.model

import kotlinx.serialization.Serializable

/**
 * Custom data of a push or in-app message: [type] names the target screen, the other fields carry
 * its ids, filters and texts, in the order a deeplink URL's query is read into them. Every field
 * is optional in the payload.
 */
@Serializable
data class PayloadData(
    val type: String = "",
    val id: String? = null,
    val carId: String? = null,
    val brandId: String? = null,
    val brand: String? = null,
    val model: String? = null,
    val year: String? = null,
    val serviceId: String? = null,
    val service: String? = null,
    val serviceDepartmentId: String? = null,
    val dcId: String? = null,
    val dcName: String? = null,
    val isProfileBrand: String? = null,
    val company: String? = null,
    val series: String? = null,
    val number: String? = null,
    val date: String? = null,
    val cityId: String? = null,
    val link: String? = null,
    val carBrandType: String? = null,
    val availableModels: String? = null,
    val availableBrands: String? = null,
    val pType: Int? = null,
    val pTitle: String? = null,
    val pMessage: String? = null,
    val pCarId: Int? = null,
    val pOrderId: String? = null,
    val pDcId: Int? = null,
    val hid: String? = null,
    val internalUserId: Int? = null,
    val content: String? = null,
    val title: String? = null,
    val objectId: String? = null,
    val imageUrl: String? = null,
    val clickedUrl: String? = null,
    val entryType: String? = null,
)
