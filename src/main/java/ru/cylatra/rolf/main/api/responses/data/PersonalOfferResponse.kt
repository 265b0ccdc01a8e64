/*
 * Carries one personal offer: its texts, URLs and call options are nullable, while id, Double end
 * timestamp, proposal type and service flag are non-null.
 */
package ru.cylatra.rolf.main.api.responses.data

data class PersonalOfferResponse(
    val id: Int,
    val description: String?,
    val imageUrl: String?,
    val title: String?,
    val endDateTimeStamp: Double,
    val phoneCallOptions: CallOptionsResponse?,
    val proposalType: Int,
    val serviceEnabled: Boolean,
    val sitePageUrl: String?
)
