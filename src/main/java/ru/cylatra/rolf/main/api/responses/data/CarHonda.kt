/*
 * Supplies a fixed Honda entry of type CAR for the brand catalogue, built from constants on each
 * carBrand() call.
 */
package ru.cylatra.rolf.main.api.responses.data

object CarHonda: PredefinedBrand() {

    override fun carBrand(): CatalogueCarBrand {
        // b is false, so hasNewCars is false, while hasUsedCars is passed true directly.
        val b = false
        return CatalogueCarBrand(id = "CAR/HONDA", name = "Honda", cyrillicName = "Хонда",
                                 imageUrl = "http://avatars.mds.yandex.net/get-verba/1030388/2a00000160953e3d48ce8b37e8d442baeef6/dealer_logo",
                                 carBrandType = "CAR", hasNewCars = b, hasUsedCars = true,
                                 relatedDc = listOf(44, 42, 40, 5, 23, 38, 34, 17, 2, 9, 41, 11, 6, 24, 22, 12, 20, 1, 29, 14),
                                 brandId = 20)
    }

}
