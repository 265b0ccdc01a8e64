/*
 * Sealed base whose subclasses each return a catalogue car brand from carBrand().
 */
package ru.cylatra.rolf.main.api.responses.data

sealed class PredefinedBrand {
    abstract fun carBrand(): CatalogueCarBrand
}
