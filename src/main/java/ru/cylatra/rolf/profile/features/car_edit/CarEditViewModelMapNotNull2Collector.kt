package ru.cylatra.rolf.profile.features.car_edit

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.common.mvvm.converter.convertList
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Brand

/**
 * Passes on each non-null loaded list converted to brands; null data is skipped, and an empty list
 * passes as empty.
 */
class CarEditViewModelMapNotNull2Collector<T> (
    private val collector: FlowCollector<List<Brand>>,
    private val viewModel: CarEditViewModel) : FlowCollector<T>
{


    // The element type of the loaded list is the one the brand converter takes
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T)
    {
        ((value as Resource<*>).data as List<Nothing>?)
            ?.convertList(viewModel.brandDataToBrandConverter)
            ?.let { data -> collector.emit(data)
            }
    }
}
