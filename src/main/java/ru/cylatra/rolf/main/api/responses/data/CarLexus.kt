/*
 * Provides the predefined Lexus brand of type CAR with brandId 33, as a CatalogueCarBrand rebuilt
 * from literal values each time carBrand() runs.
 */
package ru.cylatra.rolf.main.api.responses.data

object CarLexus: PredefinedBrand() {

    override fun carBrand(): CatalogueCarBrand {
        // Used for hasNewCars and hasUsedCars alike, which makes both true.
        val b = true
        return CatalogueCarBrand(id = "CAR/LEXUS", name = "Lexus", cyrillicName = "Лексус",
                                 imageUrl = "http://avatars.mds.yandex.net/get-verba/1030388/2a00000160907283f942ed556d639e144d60/dealer_logo",
                                 carBrandType = "CAR", hasNewCars = b, hasUsedCars = b,
                                 relatedDc = listOf(36, 5, 44, 2, 12, 23, 42, 29, 39, 6, 14, 1, 4, 41, 20, 24, 9, 38, 11, 35, 22),
                                 brandId = 33)
    }

}
