/*
 * Exposes a resource flow as a flow of brand lists, converted with the view model's brand
 * converter.
 */
package ru.cylatra.rolf.profile.features.car_edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Brand

class CarEditViewModelMapNotNull2 (private val flow: Flow<Resource<*>>, private val viewModel: CarEditViewModel) : Flow<List<Brand>>
{
    override suspend fun collect(collector: FlowCollector<List<Brand>>)
    {
        // The collector drops resources whose data is null instead of emitting them.
        flow.collect(CarEditViewModelMapNotNull2Collector(collector, viewModel))
    }
}
