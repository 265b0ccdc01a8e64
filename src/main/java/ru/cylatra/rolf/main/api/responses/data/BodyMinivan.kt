/*
 * Defines the predefined body MINIVAN with a display name and no model keys.
 */
package ru.cylatra.rolf.main.api.responses.data

object BodyMinivan : PredefinedBody() {
    override fun body() = CatalogueCarBody(
        id = "MINIVAN",
        name = "Минивэн",
        models = emptyList()
    )
}
