/*
 * Forwards every item of the view model's profile-cars flow, requested with Unit, into this
 * collector.
 */
package ru.cylatra.rolf.main.ui.near_cards.registration

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Car

internal suspend fun FlowCollector<Resource<List<Car>>>.emitProfileCars(
    viewModel: NearRegistrationViewModel
) {
    emitAll(viewModel.getProfileCars(Unit))
}
