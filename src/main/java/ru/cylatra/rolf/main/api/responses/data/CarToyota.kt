/*
 * Defines the fixed Toyota brand record: a PredefinedBrand singleton whose carBrand override
 * returns a newly built CatalogueCarBrand of literal values.
 */
package ru.cylatra.rolf.main.api.responses.data

object CarToyota: PredefinedBrand() {

    /**
     * Arguments are positional, so their order must follow the constructor; the list contains 24
     * entries kept in the order shown.
     */
    override fun carBrand() = CatalogueCarBrand(
        "CAR/TOYOTA",
        "Toyota",
        "http://avatars.mds.yandex.net/get-verba/937147/2a00000164d5663a580b2f618f6591d4c0be/dealer_logo",
        "Тойота",
        "CAR",
        listOf(
            29,
            44,
            12,
            17,
            35,
            11,
            24,
            22,
            14,
            23,
            40,
            36,
            34,
            20,
            3,
            42,
            9,
            41,
            5,
            38,
            6,
            32,
            2,
            1
        ),
        true,
        true,
        57
    )
}
