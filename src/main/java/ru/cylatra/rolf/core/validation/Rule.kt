/*
 * Contract shared by the validators: a pass or fail check plus an error message.
 */
package ru.cylatra.rolf.core.validation

interface Rule {
    fun isValid(value: String?): Boolean
    fun error(): String?
}
