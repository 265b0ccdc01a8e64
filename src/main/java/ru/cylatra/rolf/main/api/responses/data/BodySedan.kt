/*
 * Defines the predefined body SEDAN with a display name and no model keys.
 */
package ru.cylatra.rolf.main.api.responses.data

object BodySedan : PredefinedBody() {
    override fun body() = CatalogueCarBody(
        id = "SEDAN",
        name = "Седан",
        models = emptyList()
    )
}
