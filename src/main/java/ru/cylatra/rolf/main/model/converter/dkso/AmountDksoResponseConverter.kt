/*
 * Copies a dealer-center amount response into the AmountDkso model, one field for one field.
 */
package ru.cylatra.rolf.main.model.converter.dkso

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.main.api.responses.data.AmountDksoResponse
import ru.cylatra.rolf.main.model.AmountDkso

class AmountDksoResponseConverter @Inject constructor()
    :
    BaseDataConverter<AmountDksoResponse, AmountDkso> {

    override fun convert(response: AmountDksoResponse): AmountDkso {
        // Arguments are positional, so reordering AmountDkso's constructor parameters would
        // silently swap values of the same type.
        return AmountDkso(response.dealerCenterId, response.dealerCenterName, response.amount, response.dcImageUrl)
    }
}
