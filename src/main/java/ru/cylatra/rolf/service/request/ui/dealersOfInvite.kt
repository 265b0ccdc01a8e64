/*
 * Narrows dealers to the invite's dealer centre, comparing ids as Long. Without details or an
 * invite, every dealer is kept.
 */
package ru.cylatra.rolf.service.request.ui

import ru.cylatra.rolf.main.model.InviteAndCarDetails
import ru.cylatra.rolf.service.request.ui.dealer.DealersData

fun dealersOfInvite(list: List<DealersData>, details: InviteAndCarDetails?): List<DealersData> = list.filter { data ->
    val invite = details?.invite
    invite == null || invite.dealerCenterId == data.dealer.internalDcId.toLong()
}
