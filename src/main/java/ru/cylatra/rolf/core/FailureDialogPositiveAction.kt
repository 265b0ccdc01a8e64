/*
 * Callable wrapper that runs the wrapped action on every invocation.
 */
package ru.cylatra.rolf.core

internal class FailureDialogPositiveAction(
    private val positiveAction: () -> Unit,
) : () -> Unit {
    override fun invoke() = positiveAction()
}
