/*
 * Singleton whose carBrand builds a new CatalogueCarBrand from constants on each call. The brand
 * type is "LCV", relatedDc lists only 2, and both new and used cars are flagged as available.
 */
package ru.cylatra.rolf.main.api.responses.data

object LcvMercedes : PredefinedBrand() {
    override fun carBrand() = CatalogueCarBrand(
            id = "LCV/MERCEDES",
            name = "Mercedes-Benz",
            imageUrl = "http://avatars.mds.yandex.net/get-verba/997355/2a00000160a0abcaf4ad6aeb44f0cf3c63ef/logo",
            cyrillicName = "Mercedes-Benz",
            carBrandType = "LCV",
            relatedDc = listOf(2),
            hasNewCars = true,
            hasUsedCars = true,
            brandId = 3800200
    )
}
