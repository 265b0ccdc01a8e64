package ru.cylatra.rolf.catalogue.cars.ui.description

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

/**
 * FLOW WRAPPER THAT EMITS ONLY THE NON-NULL DATA
 * OF EACH RESOURCE FROM THE SOURCE FLOW
 * */
class NotNullCarListFlow(
    private val source: Flow<Resource<List<CatalogueCar>>>
) : Flow<List<CatalogueCar>> {
    /**
     * A NEW COLLECTOR IS CREATED FOR EACH COLLECT CALL; THE WRAPPER ITSELF HOLDS NO PER-COLLECTION
     * STATE.
     */
    override suspend fun collect(collector: FlowCollector<List<CatalogueCar>>) {
        source.collect(NotNullCarListFlowCollector(collector))
    }
}
