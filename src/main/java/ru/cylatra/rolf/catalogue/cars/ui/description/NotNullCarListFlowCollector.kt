package ru.cylatra.rolf.catalogue.cars.ui.description

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

/**
 * COLLECTOR THAT FORWARDS THE NON-NULL DATA
 * OF EACH RESOURCE TO THE DOWNSTREAM COLLECTOR
 * */
class NotNullCarListFlowCollector(private val collector: FlowCollector<List<CatalogueCar>>) : FlowCollector<Resource<List<CatalogueCar>>> {
    override suspend fun emit(value: Resource<List<CatalogueCar>>) {
        // ONLY A NULL LIST IS SKIPPED; AN EMPTY LIST IS NOT NULL, SO IT IS STILL EMITTED.
        val data = value.data ?: return
        collector.emit(data)
    }
}
