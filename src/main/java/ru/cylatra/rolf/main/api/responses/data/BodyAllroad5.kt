/*
 * Defines the predefined body ALLROAD_5_DOORS with a display name and no model keys.
 */
package ru.cylatra.rolf.main.api.responses.data

object BodyAllroad5 : PredefinedBody() {
    override fun body() = CatalogueCarBody(
        id = "ALLROAD_5_DOORS",
        name = "Внедорожник 5 дв.",
        models = emptyList()
    )
}
