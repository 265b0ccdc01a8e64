/*
 * Turns a registration address response into the RegistrationAddress model. The nested city and
 * street responses become CityRegistration and Street, and the remaining address fields are copied
 * unchanged.
 */
package ru.cylatra.rolf.main.model.converter.common

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.main.api.responses.data.common.RegistrationAddressResponse
import ru.cylatra.rolf.main.model.CityRegistration
import ru.cylatra.rolf.main.model.RegistrationAddress
import ru.cylatra.rolf.main.model.Street

class RegistrationAddressResponseConverter @Inject constructor()
    :
    BaseDataConverter<RegistrationAddressResponse, RegistrationAddress> {

    /**
     * A missing city or street in the response yields null in the model, not an error. House,
     * building, flat, zipCode and fias pass through as they are, with no trimming or validation.
     */
    override fun convert(response: RegistrationAddressResponse): RegistrationAddress {
        // Of city and street only code and name are kept.
        return RegistrationAddress(
            city = response.city?.let { CityRegistration(it.code, it.name) },
            street = response.street?.let { Street(it.code, it.name) },
            house = response.house,
            building = response.building,
            flat = response.flat,
            zipCode = response.zipCode,
            fias = response.fias
        )
    }
}
