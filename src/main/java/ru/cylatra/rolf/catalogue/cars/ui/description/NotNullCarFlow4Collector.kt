package ru.cylatra.rolf.catalogue.cars.ui.description

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

/**
 * COLLECTOR THAT FORWARDS THE NON-NULL DATA
 * OF EACH RESOURCE TO THE DOWNSTREAM COLLECTOR
 * */
class NotNullCarFlow4Collector(private val collector: FlowCollector<CatalogueCar>) : FlowCollector<Resource<CatalogueCar>> {
    override suspend fun emit(value: Resource<CatalogueCar>) {
        // NULL DATA ENDS THIS EMIT EARLY; NON-NULL DATA IS PASSED ON, SUSPENDING UNTIL DOWNSTREAM
        // ACCEPTS IT.
        val data = value.data ?: return
        collector.emit(data)
    }
}
