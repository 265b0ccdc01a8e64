/*
 * Converts promo events between the network response type and the Room row, in both directions,
 * for single items and lists.
 */
@file:JvmName("PromoEventDbKt")

package ru.cylatra.rolf.main.persistance.promo_events

import ru.cylatra.rolf.main.api.responses.data.PromoEventResponse

/**
 * positionInList is not carried over to the response.
 */
fun PromoEventDb.asPromoEvent() = PromoEventResponse(
    id = id,
    imageUrl = imageUrl,
    title = title,
    begindateTimeStamp = begindateTimeStamp,
    endDateTimeStamp = endDateTimeStamp,
)

fun List<PromoEventDb>.asPromoEvents() = map { it.asPromoEvent() }

fun PromoEventResponse.asPromoEventDb(positionInList: Int) = PromoEventDb(
    id = id,
    imageUrl = imageUrl,
    title = title,
    begindateTimeStamp = begindateTimeStamp,
    endDateTimeStamp = endDateTimeStamp,
    positionInList = positionInList,
)

/**
 * Each row's position is its list index, e.g. the third response gets positionInList 2.
 */
fun List<PromoEventResponse>.asPromoEventsDb(): List<PromoEventDb> =
    mapIndexed { i, it -> it.asPromoEventDb(i) }
