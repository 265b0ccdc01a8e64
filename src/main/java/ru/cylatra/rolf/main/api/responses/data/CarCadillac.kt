/*
 * Overrides carBrand to return one fixed catalogue brand entry. Its first boolean argument is
 * false and its second is true, with a shorter integer list.
 */
package ru.cylatra.rolf.main.api.responses.data

object CarCadillac : PredefinedBrand() {

    override fun carBrand() = CatalogueCarBrand(
        "CAR/CADILLAC",
        "Cadillac",
        "http://avatars.mds.yandex.net/get-verba/787013/2a000001608ffad88b074c4a532dcb3b1fe7/dealer_logo",
        "Кадиллак",
        "CAR",
        listOf(17, 29, 44, 23, 24, 5, 14, 19, 42),
        false,
        true,
        7
    )
}
