/*
 * Defines the predefined body CABRIO with a display name and four model keys, each built fresh
 * when body() is called.
 */
package ru.cylatra.rolf.main.api.responses.data

object BodyCabrio : PredefinedBody() {
    override fun body() = CatalogueCarBody(
        id = "CABRIO",
        name = "Кабриолет",
        models = listOf(
            "CAR/PEUGEOT/207",
            "CAR/PEUGEOT/308",
            "CAR/MINI/CABRIO",
            "CAR/INFINITI/G35"
        )
    )
}
