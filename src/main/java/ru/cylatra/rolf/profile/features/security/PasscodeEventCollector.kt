/*
 * Maps each update event to whether a passcode is currently stored, ignoring the event's payload.
 */
package ru.cylatra.rolf.profile.features.security

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.mvvm.Event

internal class PasscodeEventCollector(
        private val collector: FlowCollector<Boolean?>,
        private val model: SecurityViewModel
) : FlowCollector<Event<Boolean>?> {

    // The event only triggers a re-read of the stored passcode.
    override suspend fun emit(value: Event<Boolean>?) {
        collector.emit(
                value.let {
                    // Any non-null stored code counts as set, even a blank one;
                    // PasscodeResourceCollector instead treats blank data as absent.
                    model.passcodeStorage.getCode() != null
                }
        )
    }
}
