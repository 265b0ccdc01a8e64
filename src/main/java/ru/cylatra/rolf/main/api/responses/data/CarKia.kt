/*
 * Provides the predefined Kia brand of type CAR with brandId 28, and carBrand() returns a fresh
 * instance built only from literals.
 */
package ru.cylatra.rolf.main.api.responses.data

object CarKia: PredefinedBrand() {

    override fun carBrand(): CatalogueCarBrand {
        // Both hasNewCars and hasUsedCars take this value, so Kia is marked for new and used cars.
        val b = true
        return CatalogueCarBrand(id = "CAR/KIA", name = "Kia", cyrillicName = "Киа",
                                 imageUrl = "http://avatars.mds.yandex.net/get-verba/937147/2a00000164d5640a71cfc5df21889436c89b/dealer_logo",
                                 carBrandType = "CAR", hasNewCars = b, hasUsedCars = b,
                                 relatedDc = listOf(12, 36, 11, 29, 35, 3, 34, 23, 1, 42, 6, 2, 44, 32, 14, 9, 5, 24, 19, 17, 41, 20, 22, 38, 40),
                                 brandId = 28)
    }

}
