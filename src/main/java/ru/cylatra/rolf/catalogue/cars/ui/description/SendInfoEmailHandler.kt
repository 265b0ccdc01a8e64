/*
 * Opens the info-sent success dialog in the fragment's child manager only for true; null and false
 * do nothing.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

private class SendInfoEmailHandler(private val fragment: CarDescriptionFragment) :
    (Boolean?) -> Unit {
    override fun invoke(show: Boolean?) {
        if (show == true) {
            CarInfoSendSuccessDialog().show(fragment.childFragmentManager, null)
        }
    }
}
