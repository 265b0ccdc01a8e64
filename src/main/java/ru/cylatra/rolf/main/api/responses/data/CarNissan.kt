/*
 * Supplies a fixed Nissan brand record: the singleton's carBrand override builds a
 * CatalogueCarBrand purely from hard-coded constants, with no input or shared state.
 */
package ru.cylatra.rolf.main.api.responses.data

object CarNissan: PredefinedBrand() {

    /**
     * Arguments are positional, so their order must match the CatalogueCarBrand constructor; each
     * call constructs a new instance, and the list keeps its 23 entries in the written order.
     */
    override fun carBrand() = CatalogueCarBrand(
        "CAR/NISSAN",
        "Nissan",
        "http://avatars.mds.yandex.net/get-verba/216201/2a00000164d565689df97c942c26d0a7cf2b/dealer_logo",
        "Ниссан",
        "CAR",
        listOf(
            29,
            11,
            34,
            35,
            32,
            2,
            42,
            40,
            20,
            12,
            14,
            6,
            41,
            17,
            23,
            9,
            22,
            1,
            44,
            24,
            38,
            19,
            5
        ),
        true,
        true,
        41
    )
}
