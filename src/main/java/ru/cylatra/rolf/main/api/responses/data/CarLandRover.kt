/*
 * Provides the predefined Land Rover brand, whose id writes LAND_ROVER with an underscore while
 * name keeps the space, and carBrand() rebuilds it on each call.
 */
package ru.cylatra.rolf.main.api.responses.data

object CarLandRover: PredefinedBrand() {

    override fun carBrand(): CatalogueCarBrand {
        // Both availability flags read true from b.
        val b = true
        return CatalogueCarBrand(id = "CAR/LAND_ROVER", name = "Land Rover", cyrillicName = "Ленд Ровер",
                                 imageUrl = "http://avatars.mds.yandex.net/get-verba/787013/2a000001663906b5e6af4922cea9b4a0755b/dealer_logo",
                                 carBrandType = "CAR", hasNewCars = b, hasUsedCars = b,
                                 relatedDc = listOf(6, 41, 23, 19, 44, 3, 32, 36, 2, 24, 22, 40, 17, 20, 11, 14, 29, 34, 1, 42, 38, 12, 35),
                                 brandId = 32)
    }

}
