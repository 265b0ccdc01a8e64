/*
 * The id, name and type that ContentInfo exposes as an option entry.
 */
package ru.cylatra.rolf.buyout.model.options

interface OptionsItem {
    val id: String?
    val name: String?
    val type: String?
}
