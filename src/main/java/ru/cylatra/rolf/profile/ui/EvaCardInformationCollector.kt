/*
 * Collects card information resources and copies only their data into the view model's card call
 * information holder.
 */
package ru.cylatra.rolf.profile.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.help_on_road.tech_card.data.CardInformation

internal class EvaCardInformationCollector<T>(
    private val viewModel: ProfileViewModel,
) : FlowCollector<Resource<CardInformation>> {
    override suspend fun emit(value: Resource<CardInformation>) {
        // Each emission overwrites the stored value, whatever state the resource is in.
        viewModel.mEvaCardCallInformation.value = value.data
    }
}
