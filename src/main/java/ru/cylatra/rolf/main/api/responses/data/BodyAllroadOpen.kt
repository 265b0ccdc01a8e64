/*
 * Defines the predefined body ALLROAD_OPEN with a display name and an empty model list.
 */
package ru.cylatra.rolf.main.api.responses.data

object BodyAllroadOpen : PredefinedBody() {
    override fun body() = CatalogueCarBody(
        id = "ALLROAD_OPEN",
        name = "Внедорожник",
        models = emptyList()
    )
}
