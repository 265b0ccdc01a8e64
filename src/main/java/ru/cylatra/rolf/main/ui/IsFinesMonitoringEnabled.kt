/*
 * Returns the activation flag unchanged and ignores the event parameter.
 */
package ru.cylatra.rolf.main.ui

import ru.cylatra.rolf.core.mvvm.Event

internal fun isFinesMonitoringEnabled(
    isFinesMonitoringActivated: Boolean,
    @Suppress("UNUSED_PARAMETER") contentsFlow: Event<*>
): Boolean = isFinesMonitoringActivated
