/*
 * Overrides carBrand to return one fixed catalogue brand entry with every argument hard-coded. Its
 * first boolean argument is false and its second is true.
 */
package ru.cylatra.rolf.main.api.responses.data

object CarCitroen : PredefinedBrand() {

    override fun carBrand() = CatalogueCarBrand(
        "CAR/CITROEN",
        "Citroen",
        "http://avatars.mds.yandex.net/get-verba/937147/2a00000160944827d8c0de9a36a30a3fe161/dealer_logo",
        "Ситроен",
        "CAR",
        listOf(5, 41, 2, 6, 32, 9, 42, 38, 23, 44, 11, 12, 22, 17, 40, 14, 20, 29, 24),
        false,
        true,
        11
    )
}
