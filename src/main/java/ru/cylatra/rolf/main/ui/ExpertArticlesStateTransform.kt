/*
 * Reduces the enabled flag and error event to just the flag, ignoring the event.
 */
package ru.cylatra.rolf.main.ui

import ru.cylatra.rolf.core.mvvm.Event

private class ExpertArticlesStateTransform : suspend (Boolean, Event<out Any>) -> Boolean {
    override suspend fun invoke(
        isExpertArticlesEnabled: Boolean,
        error: Event<out Any>
    ): Boolean = isExpertArticlesEnabled
}
