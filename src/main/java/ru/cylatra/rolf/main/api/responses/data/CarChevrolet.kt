/*
 * Overrides carBrand to return one fixed catalogue brand entry with every argument hard-coded. Its
 * first boolean argument is false and its second is true.
 */
package ru.cylatra.rolf.main.api.responses.data

object CarChevrolet : PredefinedBrand() {

    override fun carBrand() = CatalogueCarBrand(
        "CAR/CHEVROLET",
        "Chevrolet",
        "http://avatars.mds.yandex.net/get-verba/787013/2a00000164d5630f090a35531e87bc5fc0e3/dealer_logo",
        "Шевроле",
        "CAR",
        listOf(42, 5, 44, 32, 1, 38, 12, 41, 17, 40, 6, 29, 14, 20, 9, 23, 24, 22, 11, 34),
        false,
        true,
        9
    )
}
