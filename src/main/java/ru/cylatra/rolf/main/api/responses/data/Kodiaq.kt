/*
 * Singleton that always returns a catalogue car model built from three constant strings.
 */
package ru.cylatra.rolf.main.api.responses.data

object Kodiaq : PredefinedModel() {
    override fun carModel() = CatalogueCarModel("CAR/SKODA/KODIAQ", "Kodiaq", "CAR/SKODA")
}
