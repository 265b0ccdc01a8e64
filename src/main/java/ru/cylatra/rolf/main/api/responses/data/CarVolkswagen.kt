/*
 * Supplies a constant Volkswagen brand record through a singleton whose carBrand override
 * constructs a CatalogueCarBrand from hard-coded values.
 */
package ru.cylatra.rolf.main.api.responses.data

object CarVolkswagen: PredefinedBrand() {

    /**
     * Each call creates a fresh instance; values bind by position, and the integer list holds 24
     * entries in written order.
     */
    override fun carBrand() = CatalogueCarBrand(
        "CAR/VOLKSWAGEN",
        "Volkswagen",
        "http://avatars.mds.yandex.net/get-verba/1030388/2a00000164d566858b8c8b21a3c45cb3330c/dealer_logo",
        "Фольксваген",
        "CAR",
        listOf(
            20,
            35,
            5,
            32,
            40,
            17,
            6,
            19,
            9,
            44,
            24,
            41,
            22,
            23,
            12,
            2,
            34,
            42,
            1,
            11,
            3,
            38,
            29,
            14
        ),
        true,
        true,
        58
    )
}
