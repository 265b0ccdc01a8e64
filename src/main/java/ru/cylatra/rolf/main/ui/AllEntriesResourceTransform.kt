/*
 * Pairs the enabled flag with the error event, passing both through unchanged to whatever combines
 * them next.
 */
package ru.cylatra.rolf.main.ui

import ru.cylatra.rolf.core.mvvm.Event

private class AllEntriesResourceTransform :
    suspend (Boolean, Event<out Any>) -> Pair<Boolean, Event<out Any>> {

    override suspend fun invoke(
        isAllRolfEntriesEnabled: Boolean,
        error: Event<out Any>
    ) = Pair(isAllRolfEntriesEnabled, error)
}
