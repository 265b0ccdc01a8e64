/*
 * Disables the subscribe button while everything is chosen and enables it otherwise, then calls
 * the fragment's recommendationsChooseAllSelector.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

private class RecommendationsChooseAllAction(
    private val fragment: ProfileCarDescriptionFragment,
) : (Boolean) -> Unit {
    override fun invoke(chooseAll: Boolean) {
        fragment.binding.recommendationsSubscribe.isEnabled = !chooseAll
        fragment.recommendationsChooseAllSelector()
    }
}
