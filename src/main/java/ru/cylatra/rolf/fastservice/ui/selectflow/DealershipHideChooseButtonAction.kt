package ru.cylatra.rolf.fastservice.ui.selectflow

/**
 * Hides the map's choose button once no location is selected.
 */
internal class DealershipHideChooseButtonAction(
  private val popup: SelectDealerCenterPopup,
) : () -> Unit {
  override fun invoke() {
    // Same check as the show action, so whichever runs last decides visibility.
    popup.dealerMapFragment?.setButtonChooseVisible(
      popup.locationCityIds.isNotEmpty(),
    )
  }
}
