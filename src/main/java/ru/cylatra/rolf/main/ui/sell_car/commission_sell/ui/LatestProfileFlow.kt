package ru.cylatra.rolf.main.ui.sell_car.commission_sell.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.core.data.Resource

/**
 * Emits the profile flow when [authorized] is true, otherwise a single null.
 */
internal suspend inline fun FlowCollector<Resource<Profile?>?>.emitLatestProfile(
    authorized: Boolean,
    viewModel: CommissionSellRequestViewModel
) {
    // When not authorized, collectors receive a single null and the profile repository is never
    // called.
    val récent = if (!authorized) flowOf(null) else viewModel.profileRepository(Unit)
    emitAll(récent)
}
