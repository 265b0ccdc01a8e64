/*
 * The outcome handed to doOnValidate: an error with an optional message, Ok, or Unknown.
 */
package ru.cylatra.rolf.core.validation.vm_validation

sealed class ValidationState {
    data class Error(val error: String?) : ValidationState()
    object Ok : ValidationState()
    object Unknown : ValidationState()
}
