package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.BrandData
import ru.cylatra.rolf.service.request.domain.AllModels

/** Emits the models of the selected brand, or an empty list while no brand is selected. */
class BrandModelsFlatMapLatest(private val model: NewServiceRequestViewModel) :
    suspend (FlowCollector<Any?>, BrandData?) -> Unit {

    /**
     * A null brand still emits one successful empty list, so collectors get a value without
     * querying; otherwise every value of the brand's models flow is forwarded.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, value: BrandData?) {
        collector.emitAll(
            if (value == null) flowOf(Resource.Success(emptyList()))
            else model.allModels(AllModels.Params(value))
        )
    }
}
