/*
 * Maps a domain Car onto the GarageCar row model, copying the id and registration number, the
 * brand logo URL only when a brand is present, and the document flag.
 */
package ru.cylatra.rolf.main.ui.profile.garage

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.ui.profile.garage.data.GarageCar

class CarToGarageCarConverter : BaseDataConverter<Car, GarageCar> {

    override fun convert(data: Car) = GarageCar(
        id = data.carId,
        name = data.name(),
        registrationNumber = data.carRegNumber,
        brandLogoUrl = data.brand?.imageUrl,
        hasDocuments = data.isStsDoc
    )
}
