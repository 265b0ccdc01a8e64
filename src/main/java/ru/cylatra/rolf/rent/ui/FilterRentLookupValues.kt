/*
 * Narrows the lookup lists to what the current car filter allows, copying every other field
 * unchanged.
 */
package ru.cylatra.rolf.rent.ui

import ru.cylatra.rolf.main.api.responses.data.RentLookupValues
import ru.cylatra.rolf.rent.ui.filter.RentCarFilter

suspend fun RentLookupValues.filterRentLookupValues(filter: RentCarFilter): RentLookupValues =
    copy(
        models = models.filter { model ->

            filter.brand == null || model.brandId == filter.brand.id
        },

        transmissions = transmissions.filter { transmission ->

            filter.models.isEmpty() ||
                    transmission.relatedModels.intersect(filter.models.map { it.id() })
                        .isNotEmpty()
        }
    )
