/*
 * Maps a flow of selected categories to a flow of full category lists, so each selection produces
 * a freshly rebuilt list through CategoriesCollector.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.profile.features.car_description.CarDescriptionCategory

class CategoriesFlow(
    private val source: Flow<CarDescriptionCategory>
) : Flow<List<CarDescriptionCategory>> {
    override suspend fun collect(collector: FlowCollector<List<CarDescriptionCategory>>) {
        source.collect(
            CategoriesCollector(collector)
        )
    }
}
