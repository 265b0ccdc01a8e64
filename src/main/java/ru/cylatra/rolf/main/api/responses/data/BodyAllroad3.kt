/*
 * Defines the predefined body with id ALLROAD_3_DOORS, a display name and five slash-separated
 * model keys.
 */
package ru.cylatra.rolf.main.api.responses.data

object BodyAllroad3 : PredefinedBody() {
    /**
     * The expression body builds a new CatalogueCarBody on every call.
     */
    override fun body() = CatalogueCarBody(
        id = "ALLROAD_3_DOORS",
        name = "Внедорожник 3 дв.",
        models = listOf(
            "CAR/SUZUKI/GRAND_VITARA",
            "CAR/SUZUKI/JIMNY",
            "CAR/TAGAZ/TAGER",
            "CAR/TOYOTA/RAV_4",
            "CAR/MITSUBISHI/PAJERO"
        )
    )
}
