/*
 * Provides the predefined Jeep brand of type CAR, whose relatedDc list holds sixteen ids, and
 * carBrand() constructs it from constants on each call.
 */
package ru.cylatra.rolf.main.api.responses.data

object CarJeep: PredefinedBrand() {

    override fun carBrand(): CatalogueCarBrand {
        // One value sets hasNewCars and hasUsedCars, so both are true.
        val b = true
        return CatalogueCarBrand(id = "CAR/JEEP", name = "Jeep", cyrillicName = "Джип",
                                 imageUrl = "http://avatars.mds.yandex.net/get-verba/787013/2a000001608fbe50ec4ad99f81cbc7f6c965/dealer_logo",
                                 carBrandType = "CAR", hasNewCars = b, hasUsedCars = b,
                                 relatedDc = listOf(17, 29, 6, 11, 23, 5, 42, 38, 9, 24, 22, 2, 14, 44, 1, 12),
                                 brandId = 27)
    }

}
