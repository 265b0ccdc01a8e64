/*
 * Provides the predefined Mazda brand of type CAR with only three relatedDc ids, and carBrand()
 * returns a new instance on each call.
 */
package ru.cylatra.rolf.main.api.responses.data

object CarMazda: PredefinedBrand() {

    override fun carBrand(): CatalogueCarBrand {
        // Sets hasNewCars and hasUsedCars to true.
        val b = true
        return CatalogueCarBrand(id = "CAR/MAZDA", name = "Mazda", cyrillicName = "Мазда",
                                 imageUrl = "http://avatars.mds.yandex.net/get-verba/787013/2a0000016093933aa8a33649a863601409e1/dealer_logo",
                                 carBrandType = "CAR", hasNewCars = b, hasUsedCars = b,
                                 relatedDc = listOf(14, 24, 9),
                                 brandId = 37)
    }

}
