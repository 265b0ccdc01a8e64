/*
 * Sealed base whose subclasses each return a catalogue car body from body().
 */
package ru.cylatra.rolf.main.api.responses.data

sealed class PredefinedBody {
    abstract fun body(): CatalogueCarBody
}
