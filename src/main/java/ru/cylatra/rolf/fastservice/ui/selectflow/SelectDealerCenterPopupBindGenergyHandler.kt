/*
 * For a non-null Genergy centre, it shows the centre's name on the filter, clears the search text
 * and hides the list and empty view behind the progress bar. It then reloads dealers for the
 * selected city and updates the map.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow

import android.view.View
import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel
import ru.cylatra.rolf.service.model.GenergyDc

/**
 * Applies the selected Genergy filter: resets the list, reloads dealers and refreshes the map.
 */
internal class SelectDealerCenterPopupBindGenergyHandler(
  private val model: NewServiceRequestViewModel,
  private val popup: SelectDealerCenterPopup,
) : (GenergyDc?) -> Unit {
  override fun invoke(it: GenergyDc?) {
    // A null centre skips all of this but still resets the cities below.
    if (it != null) {
      popup.binding.tvFilterGenergy.text = it.name
      popup.binding.messageText.text.clear()
      popup.binding.list.visibility = View.GONE
      popup.binding.empty.visibility = View.GONE
      popup.binding.progressBar.visibility = View.VISIBLE
      model.loadDealers(
        (model.selectedCar.value?.brand?.brandCode ?: model.selectedBrand.value?.brandCode),
        cityId = popup.viewModel.selectedCity.value?.id,
        isCalcTo = popup.isCalcTo,
        isAutoGarantFlow = popup.isAutoGarantFlow,
        isFromPush = popup.isFromPush,
      )

      // The map gets the current value of dealersService, or an empty list while it is null.
      popup.dealerMapFragment?.updateDealers(popup.viewModel.dealersService.value ?: emptyList())
    }

    // Runs on every call, including a null centre.
    model.setCitiesWithGenergyCenter(model.allCities.value)
  }
}
