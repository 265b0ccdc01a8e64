package ru.cylatra.rolf.main.api.responses.data

/**
 * Something the user can share from a screen (a catalogue car, an expert article): the text sent
 * is description(); the other parts describe the page it comes from.
 */
interface Shareable {
    fun title(): String?
    fun sitePageUrl(): String?
    fun shortInfo(): String?
    fun imageUrl(): String?
    fun description(): String?
}
