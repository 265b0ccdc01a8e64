/*
 * Turns a Boolean resource stream into personal-offer states. Each collection of this flow
 * collects the source again through PersonalOffersFlowCollector, which is bound to the given
 * model.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource

internal class PersonalOffersFlow(
    private val source: Flow<Resource<Boolean>>,
    private val model: MainViewModel
) : Flow<MainViewModel.PersonalOffersState> {

    override suspend fun collect(collector: FlowCollector<MainViewModel.PersonalOffersState>) {
        source.collect(PersonalOffersFlowCollector(collector, model))
    }
}
