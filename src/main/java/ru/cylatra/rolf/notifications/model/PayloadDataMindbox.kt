/*
 * Holds a notification payload as a serializable data class whose fields are nearly all optional,
 * so a decoded message fills in only the keys it actually carries.
 */
package ru.cylatra.rolf.notifications.model

import kotlinx.serialization.Serializable

/**
 * additionalTypeId is the only property without a default, so with default Json settings a payload
 * missing that key fails to decode, while an explicit null is accepted; properties still at their
 * null default are left out when encoding.
 */
@Serializable
data class PayloadDataMindbox(
    val type: Int?= null,
    val id: Int?= null,
    val additionalTypeId: String?,
    val carId: String?= null,
    val brandId: String?= null,
    val brand: String?= null,
    val model: String?= null,
    val year: String?= null,
    val serviceId: String?= null,
    val service: String?= null,
    val serviceEntryId: Long?= null,
    val serviceDepartmentId: String?= null,
    val dcId: String?= null,
    val dcName: String?= null,
    val isProfileBrand: String?= null,
    val company: String?= null,
    val series: String?= null,
    val number: String?= null,
    val date: String?= null,
    val cityId: String?= null,
    val link: String?= null,
    val notificationId: String? = null,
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
    val pushsourceID: String? = null


)
