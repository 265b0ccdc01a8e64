/*
 * Converts personal offers between the API response type and the Room row in both directions, for
 * single items or whole lists.
 */
package ru.cylatra.rolf.main.persistance.personal_offer

import ru.cylatra.rolf.main.api.responses.data.PersonalOfferResponse

/**
 * positionInList is not copied into the response.
 */
fun PersonalOfferDb.asPersonalOffer() = PersonalOfferResponse(
    id = id,
    description = description,
    imageUrl = imageUrl,
    title = title,
    endDateTimeStamp = endDateTimeStamp,
    phoneCallOptions = phoneCallOptions,
    proposalType = proposalType,
    serviceEnabled = serviceEnabled,
    sitePageUrl = sitePageUrl
)

fun List<PersonalOfferDb>.asPersonalOffer() = map { it.asPersonalOffer() }


fun PersonalOfferResponse.asPersonalOfferDb(positionInList: Int) = PersonalOfferDb(
    id = id,
    description = description,
    imageUrl = imageUrl,
    title = title,
    endDateTimeStamp = endDateTimeStamp,
    phoneCallOptions = phoneCallOptions,
    proposalType = proposalType,
    serviceEnabled = serviceEnabled,
    sitePageUrl = sitePageUrl,
    positionInList = positionInList
)

/**
 * Each offer's list index becomes its positionInList, so the first offer gets 0 and the fifth gets
 * 4.
 */
fun List<PersonalOfferResponse>.asPersonalOffersDb() = mapIndexed { index,  personalOfferResponse ->
    personalOfferResponse.asPersonalOfferDb(index)
}
