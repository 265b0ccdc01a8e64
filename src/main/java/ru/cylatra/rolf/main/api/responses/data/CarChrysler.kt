/*
 * Overrides carBrand to return a fixed catalogue brand entry with the shortest integer list here,
 * which has four values.
 */
package ru.cylatra.rolf.main.api.responses.data

object CarChrysler : PredefinedBrand() {

    override fun carBrand() = CatalogueCarBrand(
        "CAR/CHRYSLER",
        "Chrysler",
        "http://avatars.mds.yandex.net/get-verba/937147/2a00000160940c8bb24ec042b59be9d5e590/dealer_logo",
        "Крайслер",
        "CAR",
        listOf(17, 44, 42, 24),
        false,
        true,
        10
    )
}
