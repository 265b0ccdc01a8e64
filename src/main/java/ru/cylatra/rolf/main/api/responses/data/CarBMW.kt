/*
 * Overrides carBrand to return one fixed catalogue brand entry with every argument hard-coded, in
 * the same layout as the other predefined brands. Both boolean arguments are true.
 */
package ru.cylatra.rolf.main.api.responses.data

object CarBMW : PredefinedBrand() {

    override fun carBrand() = CatalogueCarBrand(
        "CAR/BMW",
        "BMW",
        "http://avatars.mds.yandex.net/get-verba/937147/2a000001650e849a1ebe9a1014821c711516/dealer_logo",
        "БМВ",
        "CAR",
        listOf(42, 36, 20, 44, 19, 40, 1, 35, 5, 14, 6, 34, 32, 41, 12, 11, 38, 2, 29, 24, 22, 17, 9, 23),
        true,
        true,
        6
    )
}
