/*
 * Maps a network personal-offer response onto the PersonalOffer model. Every field is copied
 * directly except the phone call options, which go through the injected call-options converter.
 */
package ru.cylatra.rolf.main.model.converter.personalOffer

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.common.mvvm.converter.nullable
import ru.cylatra.rolf.main.api.responses.data.PersonalOfferResponse
import ru.cylatra.rolf.main.model.PersonalOffer
import ru.cylatra.rolf.main.model.converter.callOptions.CallOptionsResponseConverter

class PersonalOfferResponseConverter @Inject constructor(
    private val callOptionsConverter: CallOptionsResponseConverter,
) : BaseDataConverter<PersonalOfferResponse, PersonalOffer> {

    /**
     * The call-options converter is wrapped with nullable() before convert is called on
     * phoneCallOptions; this is the only field that is not passed through unchanged.
     */
    override fun convert(response: PersonalOfferResponse) = PersonalOffer(
        id = response.id,
        description = response.description,
        imageUrl = response.imageUrl,
        title = response.title,
        endDateTimeStamp = response.endDateTimeStamp,
        phoneCallOptions = callOptionsConverter.nullable().convert(response.phoneCallOptions),
        proposalType = response.proposalType,
        serviceEnabled = response.serviceEnabled,
        sitePageUrl = response.sitePageUrl,
    )
}
