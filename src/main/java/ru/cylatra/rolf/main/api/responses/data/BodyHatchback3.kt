/*
 * Defines the predefined body HATCHBACK_3_DOORS with a display name and no model keys.
 */
package ru.cylatra.rolf.main.api.responses.data

object BodyHatchback3 : PredefinedBody() {
    override fun body() = CatalogueCarBody(
        id = "HATCHBACK_3_DOORS",
        name = "Хэтчбек 3 дв.",
        models = emptyList()
    )
}
