/*
 * Maps an authorization flag to profile-car emissions for a latest-style flat-map, loading cars
 * only when the flag is true.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class ProfileCarsFlatMapLatest(
    private val viewModel: NewServiceRequestViewModel
) : suspend (FlowCollector<Any?>, Boolean) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        value: Boolean
    ) {
        collector.emitAll(
            flow =
                if (value)
                    viewModel.getProfileCars(Unit)
                else
                    flowOf(null)
        )
    }
}
