/*
 * Creates a new WorkAdapter on every call, so no instance is shared.
 */
package ru.cylatra.rolf.service.entry.order

internal object WorkAdapterProvider : () -> WorkAdapter {
    override fun invoke(): WorkAdapter = WorkAdapter()
}
