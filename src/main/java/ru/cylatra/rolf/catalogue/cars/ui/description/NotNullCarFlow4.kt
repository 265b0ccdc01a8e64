package ru.cylatra.rolf.catalogue.cars.ui.description

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

/**
 * FLOW WRAPPER THAT EMITS ONLY THE NON-NULL DATA
 * OF EACH RESOURCE FROM THE SOURCE FLOW
 * */
class NotNullCarFlow4(
    private val source: Flow<Resource<CatalogueCar>>
) : Flow<CatalogueCar> {
    /**
     * EACH COLLECT CALL WRAPS ITS OWN COLLECTOR; NOTHING IS SHARED OR CACHED ACROSS COLLECTIONS OF
     * THIS FLOW.
     */
    override suspend fun collect(collector: FlowCollector<CatalogueCar>) {
        source.collect(NotNullCarFlow4Collector(collector))
    }
}
