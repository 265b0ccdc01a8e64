/*
 * Supplies a fixed CatalogueCarBrand for the LCV Volkswagen brand through a PredefinedBrand
 * singleton.
 */
package ru.cylatra.rolf.main.api.responses.data

object LcvVolkswagen : PredefinedBrand() {
    /**
     * Returns a fresh instance on each call; unlike the LCV Renault entry, it offers both new and
     * used cars and lists ten relatedDc values.
     */
    override fun carBrand() =
        CatalogueCarBrand(
            id = "LCV/VOLKSWAGEN",
            name = "Volkswagen",
            imageUrl = "http://avatars.mds.yandex.net/get-verba/216201/2a000001609e4d6f8db600081f07edbb2449/logo",
            cyrillicName = "Volkswagen",
            carBrandType = "LCV",
            relatedDc = listOf(34, 32, 17, 23, 41, 5, 42, 2, 22, 14),
            hasNewCars = true,
            hasUsedCars = true,
            brandId = 5800200,
        )
}
