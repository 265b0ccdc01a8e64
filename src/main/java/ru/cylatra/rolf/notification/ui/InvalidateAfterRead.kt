/*
 * Returns the given item unchanged; the event argument is never read.
 */
package ru.cylatra.rolf.notification.ui

import ru.cylatra.rolf.core.mvvm.Event

internal suspend fun invalidateAfterRead(event: Event<out Any>, item: String?) = item
