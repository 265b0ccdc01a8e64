/*
 * Drops the fragment's reference to the mileage update dialog.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

internal class MileageDialogResetAction(private val fragment: CarDescriptionFragment) : Function0<Unit> {
    override fun invoke() {
        // Afterwards the fragment holds no dialog.
        fragment.updateMileageDialog = null
    }
}
