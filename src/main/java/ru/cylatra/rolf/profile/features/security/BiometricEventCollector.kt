package ru.cylatra.rolf.profile.features.security

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.mvvm.Event

internal class BiometricEventCollector(
        private val collector: FlowCollector<Boolean?>,
        private val model: SecurityViewModel
) : FlowCollector<Event<Boolean>?> {

    // The event only triggers a re-read of the stored fingerprint setting.
    override suspend fun emit(value: Event<Boolean>?) {
        collector.emit(
                value.let {
                    // Read at emit time, so it reflects writes made before the matching
                    // updateState call.
                    model.passcodeStorage.isAllowFingerprint()
                }
        )
    }

}
