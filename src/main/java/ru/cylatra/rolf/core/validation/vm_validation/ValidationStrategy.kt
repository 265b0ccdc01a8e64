/*
 * Chooses whether a value is validated right away or only after a delay in milliseconds.
 */
package ru.cylatra.rolf.core.validation.vm_validation

sealed class ValidationStrategy {
    object Immediately : ValidationStrategy()
    class Debounce(val timeout: Long = 1000L) : ValidationStrategy()
}
