package ru.cylatra.rolf.profile.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import ru.cylatra.rolf.core.data.Resource

// Loads the profile only for an authorized user, otherwise emits an empty success.
class AuthorizedTransform(private val viewModel: ProfileViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Unit) {
        // A null first value and an empty flow both count as unauthorized. Only the first value is
        // read.
        val flow = if (viewModel.isAuthorized.firstOrNull() != true) {
            flowOf(Resource.Success(null))
        } else {
            viewModel.getProfileRepository.invoke(Any())
        }
        // Both branches emit through emitAll, so it suspends until the chosen flow completes.
        collector.emitAll(flow)
    }
}
