/*
 * Runs after a car request is submitted: it sends one of two request events through the fragment,
 * choosing by whether the loaded car is used, then shows the success dialog. The event data comes
 * from the viewmodel's car, profile, selected channel and period, and from the trade-in and credit
 * switches in the fragment's binding.
 */
package ru.cylatra.rolf.catalogue.cars.ui.request.model

import ru.cylatra.rolf.main.api.responses.BuyCarChannel
import ru.cylatra.rolf.main.api.responses.BuyCarPeriod
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

internal class CarRequestSubmitAction(
    private val viewmodel: CarRequestViewmodel,
    private val fragment: CarRequestFragment
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        // If no car is loaded, no event is sent, but the success dialog below still opens and
        // receives null.
        viewmodel.car.value?.let { carObject ->
            if (carObject.isUsed) {
                // Used cars take the event that also carries the car's bodyType as carBrandId. A
                // missing id, channel or period name becomes an empty string.
                fragment.sendRequestOfferASPEvent(
                    phone = viewmodel.profile.phone,
                    carId = viewmodel.car.value?.id ?: "",
                    channel = viewmodel.selectedChannel.value?.name ?: "",
                    period = viewmodel.selectedPeriod.value?.name ?: "",
                    byTradeIn = fragment.binding.isTradeIn.isChecked,
                    carBrandId = viewmodel.car.value?.bodyType ?: "",
                    byCredit = fragment.binding.isCredit.isChecked
                )
            } else {
                fragment.sendRequestOfferNAEvent(
                    phone = viewmodel.profile.phone,
                    carId = viewmodel.car.value?.id ?: "",
                    channel = viewmodel.selectedChannel.value?.name ?: "",
                    period = viewmodel.selectedPeriod.value?.name ?: "",
                    byTradeIn = fragment.binding.isTradeIn.isChecked,
                    byCredit = fragment.binding.isCredit.isChecked
                )
            }
        }
        // The dialog is shown through the fragment's child fragment manager, with no tag.
        CarRequestSuccess(viewmodel.car.value).show(fragment.childFragmentManager, null)
    }

}
