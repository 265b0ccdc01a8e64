/*
 * Supplies a fixed Genesis entry of type CAR for the brand catalogue, rebuilt from constants on
 * every carBrand() call.
 */
package ru.cylatra.rolf.main.api.responses.data

object CarGenesis: PredefinedBrand() {

    override fun carBrand(): CatalogueCarBrand {
        // One flag drives both hasNewCars and hasUsedCars, so Genesis is marked as offering new
        // and used cars.
        val b = true
        return CatalogueCarBrand(id = "CAR/GENESIS", name = "Genesis", cyrillicName = "Генезис",
                                 carBrandType = "CAR",
                                 imageUrl = "http://avatars.mds.yandex.net/get-verba/1030388/2a00000160966988b0921b3284e35cb13892/dealer_logo",
                                 hasNewCars = b, hasUsedCars = b,
                                 relatedDc = listOf(11, 28, 29, 20, 42, 6, 44, 24, 23, 2, 22, 14),
                                 brandId = 101)
    }

}
