/*
 * Provides the predefined Jaguar brand as a CatalogueCarBrand of type CAR, and every call to
 * carBrand() builds a new object with the same constants.
 */
package ru.cylatra.rolf.main.api.responses.data

object CarJaguar: PredefinedBrand() {

    override fun carBrand(): CatalogueCarBrand {
        // Sets both availability flags to true.
        val b = true
        return CatalogueCarBrand(id = "CAR/JAGUAR", name = "Jaguar", cyrillicName = "Ягуар",
                                 imageUrl = "http://avatars.mds.yandex.net/get-verba/216201/2a0000016090365131aef50c5f23675a052b/dealer_logo",
                                 carBrandType = "CAR", hasNewCars = b, hasUsedCars = b,
                                 relatedDc = listOf(19, 1, 6, 23, 14, 38, 11, 9, 44, 24, 35, 42, 12, 22),
                                 brandId = 26)
    }

}
