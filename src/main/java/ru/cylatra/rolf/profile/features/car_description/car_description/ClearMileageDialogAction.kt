/*
 * Drops the fragment's reference to its mileage update dialog by setting it to null.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

private class ClearMileageDialogAction(
    private val fragment: ProfileCarDescriptionFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.updateMileageDialog = null
    }
}
