package ru.cylatra.rolf.main.api.responses.data

object CarMazda: PredefinedBrand() {

    /**
     * Each call returns a fresh instance with three model ids.
     */
    override fun carBrand(): CatalogueCarBrand {
        // Both hasShowCars and hasShowServices follow this one flag.
        val b = true
        return CatalogueCarBrand(brandCode = "CAR/MAZDA", englishName = "Mazda", russianName = "Мазда",
                                 logoUrl = "http://avatars.mds.yandex.net/get-verba/787013/2a0000016093933aa8a33649a863601409e1/dealer_logo",
                                 phone = "CAR", hasShowCars = b, hasShowServices = b,
                                 carModelIds = listOf(14, 24, 9),
                                 id = 37)
    }

}
