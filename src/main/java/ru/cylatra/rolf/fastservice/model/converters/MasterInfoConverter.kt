/*
 * Maps a master response into the MasterInfo domain model. Scalar fields are copied unchanged.
 * Each slot is delegated to the injected SlotInfoConverter, and slots it cannot convert are left
 * out.
 */
package ru.cylatra.rolf.fastservice.model.converters

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.common.mvvm.converter.convertList
import ru.cylatra.rolf.fastservice.api.model.response.MasterInfoResponse
import ru.cylatra.rolf.fastservice.model.master.MasterInfo

class MasterInfoConverter @Inject constructor(
    private val slotInfoConverter: SlotInfoConverter
) :
    BaseDataConverter<MasterInfoResponse, MasterInfo> {

    override fun convert(response: MasterInfoResponse) = MasterInfo(
        id = response.id,
        fullName = response.fullName,
        avatarUrl = response.avatarUrl,
        isCertified = response.isCertified,
        isFavorite = response.isFavorite,
        visitsCount = response.visitsCount,
        averageRating = response.averageRating,
        slots = response.slots.convertList(slotInfoConverter).filterNotNull()
    )
}
