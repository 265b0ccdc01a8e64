/*
 * Turns the shared update-event stream into fingerprint-setting values, with one
 * BiometricEventCollector per subscription.
 */
package ru.cylatra.rolf.profile.features.security

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.mvvm.Event

internal class BiometricEventFlow(
        private val source: Flow<Event<Boolean>?>,
        private val model: SecurityViewModel
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Each upstream item, null included, becomes a fresh read of the stored setting.
        source.collect(BiometricEventCollector(collector, model))
    }
}
