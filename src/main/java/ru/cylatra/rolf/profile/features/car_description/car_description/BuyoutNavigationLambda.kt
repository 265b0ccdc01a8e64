/*
 * Handles a confirmation result: only true resets application creation in the view model and
 * starts a new router chain at the buyout stage list.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import ru.cylatra.rolf.main.Screens

class BuyoutNavigationLambda(
    private val model: CarDescriptionViewModel,
    private val fragment: ProfileCarDescriptionFragment,
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            model.resetCreateApplication()
            fragment.router.newChain(Screens.buyoutStageList())
        }
    }
}
