/*
 * Acts as the per-value block of a latest-style flat-map over a Unit trigger, forwarding the view
 * model's combined authorization and profile-car state.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

class GarageStateFlatMapLatest(
    private val viewModel: NewServiceRequestViewModel
) : suspend (FlowCollector<Any?>, Unit) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        value: Unit
    ) {
        // Suspends until the combined flow ends; combine emits once both sources have emitted,
        // then on each change.
        collector.emitAll(
            viewModel.run {
                combine(
                    isAuthorized,
                    profileCarsRes,
                    GarageStateTransform(viewModel)
                )
            }
        )
    }
}
