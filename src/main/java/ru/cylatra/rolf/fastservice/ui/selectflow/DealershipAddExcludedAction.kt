/*
 * Invoking it passes the dealer's locationDcId to the map fragment's addExcludedId, or does
 * nothing while dealerMapFragment is null.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow

import ru.cylatra.rolf.main.api.responses.data.Dealer

/**
 * Excludes the dealer's location from the map.
 */
internal class DealershipAddExcludedAction(
  private val popup: SelectDealerCenterPopup,
  private val dealer: Dealer,
) : () -> Unit {
  override fun invoke() {
    popup.dealerMapFragment?.addExcludedId(dealer.locationDcId)
  }
}
