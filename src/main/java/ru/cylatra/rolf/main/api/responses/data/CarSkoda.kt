/*
 * Supplies a constant Skoda brand record; the singleton's carBrand override returns a new
 * CatalogueCarBrand made only from hard-coded values.
 */
package ru.cylatra.rolf.main.api.responses.data

object CarSkoda: PredefinedBrand() {

    /**
     * Arguments map to constructor parameters by position, and the list carries 23 entries in
     * their written order.
     */
    override fun carBrand() = CatalogueCarBrand(
        "CAR/SKODA",
        "Skoda",
        "http://avatars.mds.yandex.net/get-verba/787013/2a000001609250b4f3b5e130727be5d5d072/dealer_logo",
        "Шкода",
        "CAR",
        listOf(
            35,
            41,
            42,
            5,
            29,
            17,
            32,
            22,
            38,
            14,
            12,
            3,
            2,
            34,
            23,
            24,
            40,
            1,
            44,
            11,
            20,
            6,
            9
        ),
        true,
        true,
        51
    )
}
