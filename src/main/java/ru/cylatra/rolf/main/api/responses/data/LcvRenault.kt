/*
 * Supplies a fixed, predefined catalogue entry for the LCV Renault brand as a singleton built
 * entirely from constants.
 */
package ru.cylatra.rolf.main.api.responses.data

object LcvRenault : PredefinedBrand() {
    /**
     * Builds a new CatalogueCarBrand on each call; this entry offers used cars only, and its
     * relatedDc holds the single value 22.
     */
    override fun carBrand() =
        CatalogueCarBrand(
            id = "LCV/RENAULT",
            name = "Renault",
            imageUrl = "http://avatars.mds.yandex.net/get-verba/997355/2a000001655d258ee00937dccc3830ab3a6a/logo",
            cyrillicName = "Renault",
            carBrandType = "LCV",
            relatedDc = listOf(22),
            hasNewCars = false,
            hasUsedCars = true,
            brandId = 4600200,
        )
}
