/*
 * Forwards every value from the model's allBrands flow, queried with a null parameter, into the
 * receiving collector until that flow completes.
 */
package ru.cylatra.rolf.help_on_road.ui.sos

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.model.BrandData
import ru.cylatra.rolf.service.request.domain.AllBrands

internal suspend inline fun FlowCollector<Resource<List<BrandData>>>.AllBrandsFlatMapLatest(
    model: SosViewModel,
    event: Event<Resource<List<BrandData>>>
) = emitAll(model.allBrands(AllBrands.Params(null)))
