package ru.cylatra.rolf.profile.features.car_edit

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Configuration
import ru.cylatra.rolf.service.request.domain.TechParams

// Switches to the tech params of the selected configuration, or to an empty list when none is selected
class CarEditViewModelFlatMapLatest6 (private val viewModel: CarEditViewModel)
{
    /**
     * Only the configuration decides the source; the string half is ignored, and the chosen flow
     * is collected to its end before returning.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Pair<String?, Configuration?>)
    {
        collector.emitAll(
            if (value.second == null)
                flowOf(Resource.Success(emptyList<Any>()))
            else viewModel.getTechParams(TechParams.Params(value.second?.configurationId))
        )
    }
}
