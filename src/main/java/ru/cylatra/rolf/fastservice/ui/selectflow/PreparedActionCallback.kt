/*
 * Runs a prepared action's stored callback, doing nothing when it is null.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow

internal class PreparedActionCallback(private val preparedAction: PreparedAction): () -> Unit {
    override fun invoke() {
        preparedAction.action?.invoke()
    }
}
