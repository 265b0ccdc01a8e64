/*
 * Closed set of two singleton kinds: service history or tires entry.
 */
package ru.cylatra.rolf.main.api.responses.data

sealed class ServiceHistoryType {
    object ServiceHistory : ServiceHistoryType()

    object TiresEntry : ServiceHistoryType()
}
