package ru.cylatra.rolf.catalogue.cars.ui.description

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.core.data.Resource

/**
 * FLOW WRAPPER THAT EMITS ONLY THE NON-NULL DATA
 * OF EACH RESOURCE FROM THE SOURCE FLOW
 * */
class NotNullProfileFlow(
    private val source: Flow<Resource<Profile>>
) : Flow<Profile> {
    /**
     * ONE NEW COLLECTOR PER COLLECT CALL, SO SEPARATE COLLECTIONS OF THIS FLOW STAY INDEPENDENT.
     */
    override suspend fun collect(collector: FlowCollector<Profile>) {
        source.collect(NotNullProfileFlowCollector(collector))
    }
}
