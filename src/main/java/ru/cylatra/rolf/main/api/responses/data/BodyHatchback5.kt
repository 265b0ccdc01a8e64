/*
 * Defines the predefined body HATCHBACK_5_DOORS with a display name and no model keys.
 */
package ru.cylatra.rolf.main.api.responses.data

object BodyHatchback5 : PredefinedBody() {
    override fun body() = CatalogueCarBody(
        id = "HATCHBACK_5_DOORS",
        name = "Хэтчбек 5 дв.",
        models = emptyList()
    )
}
