/*
 * Holds a hard-coded Porsche brand record; calling carBrand on this singleton returns a freshly
 * built CatalogueCarBrand.
 */
package ru.cylatra.rolf.main.api.responses.data

object CarPorsche: PredefinedBrand() {

    /**
     * Values go in by position, so reordering a literal shifts it into another constructor
     * parameter; the list has 21 entries.
     */
    override fun carBrand() = CatalogueCarBrand(
        "CAR/PORSCHE",
        "Porsche",
        "http://avatars.mds.yandex.net/get-verba/1030388/2a00000160971cc1928590e61f86c05ba2e3/dealer_logo",
        "Порше",
        "CAR",
        listOf(
            43,
            32,
            29,
            17,
            9,
            23,
            20,
            24,
            12,
            35,
            6,
            5,
            44,
            22,
            2,
            1,
            38,
            40,
            14,
            42,
            11
        ),
        true,
        true,
        45
    )
}
