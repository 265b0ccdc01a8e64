/*
 * Defines a fixed Renault brand record as a PredefinedBrand singleton that builds its
 * CatalogueCarBrand from literals on every carBrand call.
 */
package ru.cylatra.rolf.main.api.responses.data

object CarRenault: PredefinedBrand() {

    /**
     * Every argument is positional; the integer list contains 24 entries and keeps the order
     * shown, which listOf preserves.
     */
    override fun carBrand() = CatalogueCarBrand(
        "CAR/RENAULT",
        "Renault",
        "http://avatars.mds.yandex.net/get-verba/787013/2a00000164d565d50154f2267770f9b40fdd/dealer_logo",
        "Рено",
        "CAR",
        listOf(
            5,
            6,
            32,
            14,
            11,
            38,
            34,
            44,
            40,
            12,
            2,
            20,
            29,
            9,
            1,
            41,
            24,
            26,
            23,
            17,
            3,
            30,
            42,
            22
        ),
        true,
        true,
        46
    )
}
