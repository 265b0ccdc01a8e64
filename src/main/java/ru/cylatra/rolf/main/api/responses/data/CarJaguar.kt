package ru.cylatra.rolf.main.api.responses.data

object CarJaguar: PredefinedBrand() {

    /**
     * A new CatalogueCarBrand is built on every call, never cached.
     */
    override fun carBrand(): CatalogueCarBrand {
        // Changing this flag turns off both hasShowCars and hasShowServices together.
        val b = true
        return CatalogueCarBrand(brandCode = "CAR/JAGUAR", englishName = "Jaguar", russianName = "Ягуар",
                                 logoUrl = "http://avatars.mds.yandex.net/get-verba/216201/2a0000016090365131aef50c5f23675a052b/dealer_logo",
                                 phone = "CAR", hasShowCars = b, hasShowServices = b,
                                 carModelIds = listOf(19, 1, 6, 23, 14, 38, 11, 9, 44, 24, 35, 42, 12, 22),
                                 id = 26)
    }

}
