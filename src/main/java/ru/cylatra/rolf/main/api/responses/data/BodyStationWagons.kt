/*
 * Defines the predefined body with id WAGON and an empty model list.
 */
package ru.cylatra.rolf.main.api.responses.data

object BodyStationWagons : PredefinedBody() {
    override fun body() = CatalogueCarBody(
        id = "WAGON",
        name = "Универсал",
        models = emptyList()
    )
}
