/*
 * Chooses whether field text is validated on every change or only after a delay in milliseconds.
 */
package ru.cylatra.rolf.core.validation

sealed class ValidationStrategy {
    object Immediately : ValidationStrategy()
    class Debounce(val timeout: Long = 1000L) : ValidationStrategy()
}
