/*
 * Supplies one fixed Mazda CX-9 catalogue model through the PredefinedModel override.
 */
package ru.cylatra.rolf.main.api.responses.data

/**
 * Заглушка для зафиксированной модели CX-9.
 */
object CX9 : PredefinedModel() {
    override fun carModel(): CatalogueCarModel {
        // Builds a new instance on each call from three constant strings.
        return CatalogueCarModel(
            "CAR/MAZDA/CX_9",
            "CX-9",
            "CAR/MAZDA"
        )
    }
}
