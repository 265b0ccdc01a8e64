/*
 * Forwards the car-for-calculation stream into a collector, keyed by the profile's internalUserId,
 * so the caller's flow carries whatever getCarForCalculation emits.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.main.domain.repositories.GetCarForCalculation

internal suspend fun MainViewModel.emitCarForCalculation(
    collector: FlowCollector<CarForCalculation?>,
    profile: Profile?
) {
    collector.emitAll(
        if (profile == null) {
            // With no profile, the collector gets exactly one null and the repository is not
            // called.
            flowOf(null)
        } else {
            getCarForCalculation(GetCarForCalculation.Params(profile.internalUserId))
        }
    )
}
