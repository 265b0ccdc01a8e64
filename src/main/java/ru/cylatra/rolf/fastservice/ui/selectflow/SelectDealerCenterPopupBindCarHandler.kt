/*
 * Reloads dealers through the view model, taking the brand code from the selected car's brand or,
 * failing that, from the selected brand.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow

import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel
import ru.cylatra.rolf.main.model.Car

/**
 * Reloads the dealer list when the selected car changes.
 */
internal class SelectDealerCenterPopupBindCarHandler(
  private val model: NewServiceRequestViewModel,
  private val popup: SelectDealerCenterPopup,
) : (Car?) -> Unit {
  override fun invoke(car: Car?) {
    val isGenergyTabSelected = model.selectedGenergyCentre.value?.id != 0
    // A cityId of -1 means no city, so null is sent: cityId 5 is passed as 5, while -1 becomes
    // null.
    model.loadDealers(
      (model.selectedCar.value?.brand?.brandCode ?: model.selectedBrand.value?.brandCode),
      cityId = if (popup.cityId != -1) popup.cityId else null,
      isFromPromo = popup.isFromPromo,
      isCalcTo = popup.isCalcTo,
      isAutoGarantFlow = popup.isAutoGarantFlow,
      isFromPush = popup.isFromPush,
    )
  }
}
