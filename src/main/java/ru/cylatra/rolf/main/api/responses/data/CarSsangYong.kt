/*
 * Provides the fixed SsangYong brand record via a PredefinedBrand singleton whose carBrand builds
 * a CatalogueCarBrand.
 */
package ru.cylatra.rolf.main.api.responses.data

object CarSsangYong: PredefinedBrand() {

    /**
     * The key uses SSANG_YONG with an underscore although the display name has none; the list
     * holds 13 entries.
     */
    override fun carBrand() = CatalogueCarBrand(
        "CAR/SSANG_YONG",
        "SsangYong",
        "http://avatars.mds.yandex.net/get-verba/937147/2a000001609447f1cc75e1aff61995893d75/dealer_logo",
        "Ссанъён",
        "CAR",
        listOf(
            29,
            23,
            6,
            14,
            32,
            22,
            44,
            41,
            40,
            42,
            11,
            17,
            24
        ),
        false,
        true,
        1181630829
    )
}
