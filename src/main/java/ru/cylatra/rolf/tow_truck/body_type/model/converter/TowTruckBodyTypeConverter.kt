/*
 * Turns API body type responses into BodyType models, copying id and name and starting every entry
 * unselected; the Any? overload casts its input to a response list and delegates to the typed
 * overload.
 */
package ru.cylatra.rolf.tow_truck.body_type.model.converter

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.tow_truck.body_type.api.model.BodyTypeResponse
import ru.cylatra.rolf.tow_truck.body_type.model.BodyType

class TowTruckBodyTypeConverter @Inject constructor() : BaseDataConverter<Any?, List<BodyType>> {
    override fun convert(data: Any?): List<BodyType> = convert(data as List<BodyTypeResponse>)

    fun convert(response: List<BodyTypeResponse>): List<BodyType> =
        response.map { BodyType(it.id, it.name, isSelected = false) }
}
