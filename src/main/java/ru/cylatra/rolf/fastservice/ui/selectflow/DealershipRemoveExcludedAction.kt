/*
 * Invoking it passes the dealer's locationDcId, lat and lng to the map fragment's
 * removeExcludedId, or does nothing while dealerMapFragment is null.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow

import ru.cylatra.rolf.main.api.responses.data.Dealer

/**
 * Returns the dealer's location to the map.
 */
internal class DealershipRemoveExcludedAction(
  private val popup: SelectDealerCenterPopup,
  private val dealer: Dealer,
) : () -> Unit {
  override fun invoke() {
    popup.dealerMapFragment?.removeExcludedId(
      dealer.locationDcId,
      dealer.lat,
      dealer.lng
    )
  }
}
