package ru.cylatra.rolf.main.api.responses.data

/**
 * Fixed catalogue entry for this brand; the id joins the group and the upper-case name.
 */
object LcvRenault : PredefinedBrand() {
    override fun carBrand() =
        CatalogueCarBrand(
            id = "LCV/RENAULT",
            name = "Renault",
            logoUrl = "http://avatars.mds.yandex.net/get-verba/997355/2a000001655d258ee00937dccc3830ab3a6a/logo",
            title = "Renault",
            group = "LCV",
            series = listOf(22),
            hasSolds = false,
            hasUsed = true,
            lastActualityTime = 4600200,
        )
}
