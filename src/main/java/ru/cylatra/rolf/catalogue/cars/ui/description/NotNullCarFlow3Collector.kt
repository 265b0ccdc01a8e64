package ru.cylatra.rolf.catalogue.cars.ui.description

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

/**
 * COLLECTOR THAT FORWARDS THE NON-NULL DATA
 * OF EACH RESOURCE TO THE DOWNSTREAM COLLECTOR
 * */
class NotNullCarFlow3Collector(private val collector: FlowCollector<CatalogueCar>) : FlowCollector<Resource<CatalogueCar>> {
    override suspend fun emit(value: Resource<CatalogueCar>) {
        // A RESOURCE WITH NULL DATA IS SKIPPED SILENTLY, SO DOWNSTREAM NEVER LEARNS THAT SUCH A
        // VALUE ARRIVED.
        val data = value.data ?: return
        collector.emit(data)
    }
}
