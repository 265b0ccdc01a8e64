/*
 * Turns a possibly missing check response into a CheckExist model, passing null straight through.
 */
package ru.cylatra.rolf.tow_truck.change_delivery_available.model.converter

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.tow_truck.change_delivery_available.api.model.CheckExistResponse
import ru.cylatra.rolf.tow_truck.change_delivery_available.model.CheckExist

class CheckExistConverter @Inject constructor() :
    BaseDataConverter<CheckExistResponse?, CheckExist?> {

    override fun convert(response: CheckExistResponse?): CheckExist? {
        // A null response gives null rather than a default false, so callers must handle the
        // missing case.
        return response?.let {
            CheckExist(response.canMakeRequest)
        }
    }
}
