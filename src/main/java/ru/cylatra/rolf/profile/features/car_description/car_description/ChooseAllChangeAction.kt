/*
 * Reacts to the "choose all" recommendations toggle by updating the subscribe button, then the
 * fragment's selection handling.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

internal class ChooseAllChangeAction(private val fragment: CarDescriptionFragment) : Function1<Boolean, Unit> {
    override fun invoke(isSelected: Boolean) {
        // The subscribe button is enabled only while "choose all" is off.
        fragment.binding.recommendationsSubscribe.isEnabled = isSelected.not()
        fragment.recommendationsChooseAllSelector()
    }
}
