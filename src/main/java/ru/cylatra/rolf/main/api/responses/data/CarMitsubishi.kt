/*
 * Provides the predefined Mitsubishi brand of type CAR with brandId 40 and seventeen relatedDc
 * ids, built from constants whenever carBrand() is called.
 */
package ru.cylatra.rolf.main.api.responses.data

object CarMitsubishi: PredefinedBrand() {

    override fun carBrand(): CatalogueCarBrand {
        // Feeds both hasNewCars and hasUsedCars, so each is true.
        val b = true
        return CatalogueCarBrand(id = "CAR/MITSUBISHI", name = "Mitsubishi", cyrillicName = "Митсубиси",
                                 imageUrl = "http://avatars.mds.yandex.net/get-verba/787013/2a00000164d5651d2ae1245140f43816fc51/dealer_logo",
                                 carBrandType = "CAR", hasNewCars = b, hasUsedCars = b,
                                 relatedDc = listOf(28, 24, 20, 34, 40, 17, 22, 44, 42, 29, 6, 14, 12, 11, 23, 19, 9),
                                 brandId = 40)
    }

}
