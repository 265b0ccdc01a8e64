/*
 * Holds a constant Suzuki brand record; carBrand on this singleton constructs a CatalogueCarBrand
 * from literals each time.
 */
package ru.cylatra.rolf.main.api.responses.data

object CarSuzuki: PredefinedBrand() {

    /**
     * Positional arguments must stay in constructor order; the list has 18 entries.
     */
    override fun carBrand() = CatalogueCarBrand(
        "CAR/SUZUKI",
        "Suzuki",
        "http://avatars.mds.yandex.net/get-verba/787013/2a000001609ef2d9136d4667474096572af8/dealer_logo",
        "Сузуки",
        "CAR",
        listOf(
            22,
            41,
            32,
            40,
            14,
            12,
            29,
            1,
            24,
            23,
            17,
            11,
            20,
            44,
            5,
            6,
            35,
            42
        ),
        false,
        true,
        55
    )
}
