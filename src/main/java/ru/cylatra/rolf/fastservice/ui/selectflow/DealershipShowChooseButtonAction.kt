package ru.cylatra.rolf.fastservice.ui.selectflow

/**
 * Shows the map's choose button while any location is selected.
 */
internal class DealershipShowChooseButtonAction(
  private val popup: SelectDealerCenterPopup,
) : () -> Unit {
  override fun invoke() {
    // Reads the set when the action is replayed, not when it was queued.
    popup.dealerMapFragment?.setButtonChooseVisible(
      popup.locationCityIds.isNotEmpty(),
    )
  }
}
