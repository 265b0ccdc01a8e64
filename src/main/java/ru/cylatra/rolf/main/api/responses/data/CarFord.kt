package ru.cylatra.rolf.main.api.responses.data

object CarFord: PredefinedBrand() {

    override fun carBrand(): CatalogueCarBrand {
        // One flag sets both hasShowCars and hasShowServices, so changing it changes both.
        val b = true
        // The brandCode and phone prefixes here are LCV, not CAR.
        return CatalogueCarBrand(brandCode = "LCV/FORD", englishName = "Ford", russianName = "Ford",
                                 logoUrl = "http://avatars.mds.yandex.net/get-verba/787013/2a00000160a25eb455ea080ffca6a44a3ad4/logo",
                                 phone = "LCV", hasShowCars = b, hasShowServices = b,
                                 carModelIds = listOf(29, 22, 6, 2, 23, 14, 24, 41, 42, 17),
                                 id = 220954512)
    }

}
