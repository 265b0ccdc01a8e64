/*
 * Provides the predefined Mercedes brand, where name carries the full Mercedes-Benz form while id
 * stays CAR/MERCEDES, and relatedDc holds two ids.
 */
package ru.cylatra.rolf.main.api.responses.data

object CarMercedes: PredefinedBrand() {

    override fun carBrand(): CatalogueCarBrand {
        // Both availability flags come out true.
        val b = true
        return CatalogueCarBrand(id = "CAR/MERCEDES", name = "Mercedes-Benz", cyrillicName = "Мерседес-Бенц",
                                 imageUrl = "http://avatars.mds.yandex.net/get-verba/216201/2a00000164d564c2cb01ec4bc5d82315b68c/dealer_logo",
                                 carBrandType = "CAR", hasNewCars = b, hasUsedCars = b,
                                 relatedDc = listOf(2, 3),
                                 brandId = 38)
    }

}
