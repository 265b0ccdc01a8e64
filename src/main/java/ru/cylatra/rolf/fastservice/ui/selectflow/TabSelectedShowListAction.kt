/*
 * Shows the dealer list and hides the map, and in the promo flow also shows the choose button.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow

import android.view.View
import ru.cylatra.rolf.databinding.SelectDealerCenterPopupBinding

/**
 * Switches from the map to the list view.
 */
internal class TabSelectedShowListAction(
  private val popup: SelectDealerCenterPopup,
  private val binding: SelectDealerCenterPopupBinding,
) : () -> Unit {
  override fun invoke() {
    // Outside the promo flow, the choose button keeps its current visibility.
    if (popup.isFromPromo) {
      popup.binding.chooseButton.visibility = View.VISIBLE
    }
    popup.binding.list.visibility = View.VISIBLE
    binding.yandexMap.visibility = View.GONE
  }
}
