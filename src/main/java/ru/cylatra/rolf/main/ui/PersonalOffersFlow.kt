/*
 * Feeds personal-offer resources into a collector, loading them from the view model only when the
 * flag is true.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import ru.cylatra.rolf.core.data.Resource

internal suspend fun MainViewModel.emitPersonalOffers(collector: FlowCollector<Resource<List<PersonalOffer>, APICallError<ErrorResponse>>>, flag: Boolean) {
    val flow: Flow<Resource<List<PersonalOffer>, APICallError<ErrorResponse>>> = if (flag) {
        getPersonalOffers(Any())
    } else {
        // When the flag is false, the collector gets one success with no data, and
        // getPersonalOffers is not called.
        flowOf(Resource.Success(null))
    }
    collector.emitAll(flow)
}
