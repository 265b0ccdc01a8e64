package ru.cylatra.rolf.profile.features.car_description.car_description

import ru.cylatra.rolf.main.api.responses.data.ServiceRequestFrom
import ru.cylatra.rolf.main.api.responses.data.ServiceType

/**
 * Starts a recommendation service request for the current car using the selected work codes.
 */
internal class WorkCodeArgumentsAction(private val fragment: CarDescriptionFragment) : Function1<List<String>, Unit> {
    override fun invoke(workCodeArguments: List<String>) {
        // The car is read from viewModel.car at call time, paired with the recommendation service
        // type, the given codes and the garage as source.
        fragment.submitArguments(
            fragment.viewModel.car.value,
            ServiceType.recommendationServiceType(),
            workCodeArguments,
            ServiceRequestFrom.FromGarage
        )
    }
}
