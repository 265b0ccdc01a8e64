/*
 * Shared callback for unexpected-error dialogs that does nothing when invoked.
 */
package ru.cylatra.rolf.core

internal object UnexpectedErrorNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
