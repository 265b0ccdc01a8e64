/*
 * Waits one second, then requests a price proposal; cancellation during the wait skips the
 * request.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import kotlinx.coroutines.delay

private const val PRICE_PROPOSAL_DELAY_MS = 1000L

internal suspend fun ProfileCarDescriptionFragment.requestPriceProposalAfterDelay() {
    delay(PRICE_PROPOSAL_DELAY_MS)
    viewModel.getPriceProposal()
}
