/*
 * Handles a tap on a recommendation: marks it visited for the current car, then opens the service
 * request screen with the Garage source and that car.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import ru.cylatra.rolf.fastservice.model.FastServiceSource
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.Recommendation

internal class RecommendationClickAction(
    private val fragment: ProfileCarDescriptionFragment,
) : (Recommendation) -> Unit {
    override fun invoke(recommendation: Recommendation) {
        // The car id is null when no car is loaded.
        fragment.viewModel.setRecommendationVisited(
            fragment.viewModel.car.value?.carId,
            recommendation.id
        )

        fragment.router.navigateTo(Screens.mainRequestService(FastServiceSource.Garage, fragment.viewModel.car.value))
    }
}
