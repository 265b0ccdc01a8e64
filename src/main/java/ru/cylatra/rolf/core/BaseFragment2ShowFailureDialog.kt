/*
 * Shared callback for failure dialogs that does nothing when invoked.
 */
package ru.cylatra.rolf.core

internal object FailureDialogNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
