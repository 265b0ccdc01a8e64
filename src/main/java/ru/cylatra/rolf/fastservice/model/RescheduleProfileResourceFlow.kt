/*
 * Hides loading states from a Profile resource flow by wrapping each collector in
 * RescheduleNotLoadingCollector, so only resources that are not Loading reach it.
 */
package ru.cylatra.rolf.fastservice.model

class RescheduleProfileResourceFlow(
    private val source: kotlinx.coroutines.flow.Flow<ru.cylatra.rolf.core.data.Resource<ru.cylatra.rolf.authorization.model.Profile>>
) : kotlinx.coroutines.flow.Flow<ru.cylatra.rolf.core.data.Resource<ru.cylatra.rolf.authorization.model.Profile>> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<ru.cylatra.rolf.core.data.Resource<ru.cylatra.rolf.authorization.model.Profile>>) {
        source.collect(RescheduleNotLoadingCollector(collector))
    }
}
