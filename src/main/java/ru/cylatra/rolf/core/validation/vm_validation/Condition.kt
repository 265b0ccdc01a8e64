/*
 * A single check on a nullable value, with a message for when it fails.
 */
package ru.cylatra.rolf.core.validation.vm_validation

interface Condition<T> {
    fun isValid(value: T?): Boolean
    fun error(value: T? = null): String?
}
