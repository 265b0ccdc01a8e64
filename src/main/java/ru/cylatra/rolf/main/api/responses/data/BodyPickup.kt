/*
 * Defines the predefined body PICKUP with a display name and no model keys.
 */
package ru.cylatra.rolf.main.api.responses.data

object BodyPickup : PredefinedBody() {
    override fun body() = CatalogueCarBody(
        id = "PICKUP",
        name = "Пикап",
        models = emptyList()
    )
}
