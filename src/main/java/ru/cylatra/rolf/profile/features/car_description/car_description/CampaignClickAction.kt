/*
 * Handles a tap on a campaign: opens the campaign screen for the current car, with false as the
 * last argument, then marks that campaign visited.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.Campaign

internal class CampaignClickAction(
    private val fragment: ProfileCarDescriptionFragment,
) : (Campaign) -> Unit {
    override fun invoke(compaign: Campaign) {
        fragment.router.navigateTo(Screens.campaign(compaign, fragment.viewModel.car.value, false))
        // This runs after navigation; when no car is loaded, a null car id is passed.
        fragment.viewModel.setCampaignVisited(
            fragment.viewModel.car.value?.carId,
            compaign.campaignRecordId
        )
    }
}
