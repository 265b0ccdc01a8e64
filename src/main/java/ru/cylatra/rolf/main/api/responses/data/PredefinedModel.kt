/*
 * Sealed base whose subclasses, such as the singleton car entries, each return a catalogue model.
 */
package ru.cylatra.rolf.main.api.responses.data

sealed class PredefinedModel {
    abstract fun carModel(): CatalogueCarModel
}
