/*
 * Builds a PromoEvent model from a promo-event response by copying its id, image URL, title and
 * begin and end timestamps field for field, with no checks or transformation.
 */
package ru.cylatra.rolf.main.model.converter.promoEvent

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.main.api.responses.data.PromoEventResponse
import ru.cylatra.rolf.main.model.PromoEvent

class PromoEventResponseConverter @Inject constructor() :
    BaseDataConverter<PromoEventResponse, PromoEvent> {

    override fun convert(response: PromoEventResponse) = PromoEvent(
        id = response.id,
        imageUrl = response.imageUrl,
        title = response.title,
        begindateTimeStamp = response.begindateTimeStamp,
        endDateTimeStamp = response.endDateTimeStamp,
    )
}
