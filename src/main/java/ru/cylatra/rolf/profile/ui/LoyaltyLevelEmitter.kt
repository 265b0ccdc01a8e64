/*
 * Forwards every loyalty level resource from the view model's flow into the collector given at
 * construction.
 */
package ru.cylatra.rolf.profile.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.persistance.LoyaltyCard

internal class LoyaltyLevelEmitter(
    private val collector: FlowCollector<Resource<LoyaltyCard?>>,
    private val viewModel: ProfileViewModel,
) {

    suspend operator fun invoke() {
        // emitAll suspends until the view model's flow completes.
        collector.emitAll(viewModel.getLoyaltyLevel(Unit))
    }
}
