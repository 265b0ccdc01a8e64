/*
 * Provides a constant Peugeot brand record through a PredefinedBrand singleton whose carBrand
 * override assembles literal values.
 */
package ru.cylatra.rolf.main.api.responses.data

object CarPeugeot: PredefinedBrand() {

    /**
     * The first string is the fifth argument plus "/" plus an upper-case key; the list holds 16
     * entries.
     */
    override fun carBrand() = CatalogueCarBrand(
        "CAR/PEUGEOT",
        "Peugeot",
        "http://avatars.mds.yandex.net/get-verba/787013/2a000001608d694fb029b70c4cccfbf89f68/dealer_logo",
        "Пежо",
        "CAR",
        listOf(
            9,
            6,
            29,
            14,
            38,
            34,
            40,
            11,
            17,
            20,
            41,
            23,
            24,
            42,
            44,
            22
        ),
        false,
        true,
        43
    )
}
