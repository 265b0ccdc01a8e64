/*
 * Overrides carBrand to return one fixed catalogue brand entry with every argument hard-coded.
 * Both boolean arguments are true, and the key is "CAR/" followed by the brand.
 */
package ru.cylatra.rolf.main.api.responses.data

object CarAudi : PredefinedBrand() {

    override fun carBrand() = CatalogueCarBrand(
        "CAR/AUDI",
        "Audi",
        "http://avatars.mds.yandex.net/get-verba/997355/2a000001651f4baeb0ee7d9d292ce0db5e9a/dealer_logo",
        "Ауди",
        "CAR",
        listOf(3, 22, 44, 1, 24, 11, 36, 40, 2, 9, 17, 34, 20, 5, 38, 32, 41, 12, 35, 42, 23, 14, 6, 29),
        true,
        true,
        4
    )
}
