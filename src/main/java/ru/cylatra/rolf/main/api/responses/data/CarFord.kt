/*
 * Provides the predefined Ford brand with type LCV, which matches the LCV/ prefix of its id, and
 * carBrand() builds a new instance from constants on each call.
 */
package ru.cylatra.rolf.main.api.responses.data

object CarFord: PredefinedBrand() {

    override fun carBrand(): CatalogueCarBrand {
        // Sets both availability flags to true.
        val b = true
        return CatalogueCarBrand(id = "LCV/FORD", name = "Ford", cyrillicName = "Ford",
                                 imageUrl = "http://avatars.mds.yandex.net/get-verba/787013/2a00000160a25eb455ea080ffca6a44a3ad4/logo",
                                 carBrandType = "LCV", hasNewCars = b, hasUsedCars = b,
                                 relatedDc = listOf(29, 22, 6, 2, 23, 14, 24, 41, 42, 17),
                                 brandId = 220954512)
    }

}
