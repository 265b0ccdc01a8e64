package ru.cylatra.rolf.main.api.responses.data

object CarMercedes: PredefinedBrand() {

    /**
     * A new instance is built per call, listing only model ids 2 and 3.
     */
    override fun carBrand(): CatalogueCarBrand {
        // This value sets both display flags together.
        val b = true
        return CatalogueCarBrand(brandCode = "CAR/MERCEDES", englishName = "Mercedes-Benz", russianName = "Мерседес-Бенц",
                                 logoUrl = "http://avatars.mds.yandex.net/get-verba/216201/2a00000164d564c2cb01ec4bc5d82315b68c/dealer_logo",
                                 phone = "CAR", hasShowCars = b, hasShowServices = b,
                                 carModelIds = listOf(2, 3),
                                 id = 38)
    }

}
