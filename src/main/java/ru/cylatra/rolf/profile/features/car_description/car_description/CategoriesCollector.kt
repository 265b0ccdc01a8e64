/*
 * Turns each received category into the full category list, where entries of the same subtype as
 * the received value are marked selected. Every emission rebuilds the whole list from
 * CarDescriptionCategory.list(), so the downstream collector always gets a complete list rather
 * than a single change.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.profile.features.car_description.CarDescriptionCategory

class CategoriesCollector(
    private val collector: FlowCollector<List<CarDescriptionCategory>>
) : FlowCollector<CarDescriptionCategory> {
    override suspend fun emit(value: CarDescriptionCategory) {
        collector
            .emit(
                CarDescriptionCategory
                    .list()
                    .map {
                        // Selection is decided by subtype, not by equality, so the received
                        // value's own count is ignored and counts are copied from the list()
                        // entries. For example, receiving Invites marks the Invites entry selected
                        // and every other entry unselected. Car is rebuilt with only its selection
                        // flag.
                        when (it) {
                            is CarDescriptionCategory.Campaigns -> CarDescriptionCategory.Campaigns(
                                isSelected = value is CarDescriptionCategory.Campaigns,
                                count = it.count
                            )
                            is CarDescriptionCategory.Car -> CarDescriptionCategory.Car(value is CarDescriptionCategory.Car)
                            is CarDescriptionCategory.Invites -> CarDescriptionCategory.Invites(
                                isSelected = value is CarDescriptionCategory.Invites,
                                count = it.count
                            )
                            is CarDescriptionCategory.Recommendations -> CarDescriptionCategory.Recommendations(
                                isSelected = value is CarDescriptionCategory.Recommendations,
                                count = it.count
                            )
                            is CarDescriptionCategory.ServiceHistory -> CarDescriptionCategory.ServiceHistory(
                                isSelected = value is CarDescriptionCategory.ServiceHistory,
                                count = it.count
                            )
                        }
                    }
            )
    }
}
