package ru.cylatra.rolf.main.api.responses.data

object LcvMercedes : PredefinedBrand() {
    /**
     * Every field is a constant, and each call returns a new instance.
     */
    override fun carBrand() = CatalogueCarBrand(
            brandId = "LCV/MERCEDES",
            localizedName = "Mercedes-Benz",
            imageUrl = "http://avatars.mds.yandex.net/get-verba/997355/2a00000160a0abcaf4ad6aeb44f0cf3c63ef/logo",
            originalName = "Mercedes-Benz",
            brand = "LCV",
            vehicleType = listOf(2),
            isExotic = true,
            isWaiting = true,
            priority = 3800200
    )
}
