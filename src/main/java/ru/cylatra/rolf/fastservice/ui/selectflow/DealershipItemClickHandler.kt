/*
 * Routes a tapped dealer by the popup's flow flags, checked in order so the first true flag wins.
 * The commission and AutoGarant flows send the dealer to the selected tab's router under
 * "SELECTED_DC_CODE" and dismiss the parent sheet. The Genergy, default and calculator flows store
 * the dealer in the view model and open the next sheet. The remaining case toggles the dealer's
 * location in locationCityIds and queues map updates as timestamped PreparedActions, which
 * TabSelectedFlushActions replays later.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow

import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.fastservice.ui.masterdate.MasterAndDateSelectFragment
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.service.auto_garant_request.ui.dealer.DealerCenterBottomSheet

/**
 * Handles a tap on a dealer depending on the current flow.
 */
internal class DealershipItemClickHandler(
  private val popup: SelectDealerCenterPopup,
) : (Dealer, Int) -> Unit {
  override fun invoke(dealer: Dealer, position: Int) {
    // This branch and the AutoGarant one require the hosting activity to be a LauncherActivity, or
    // the cast throws.
    if (popup.isCommissionFlow) {
      (popup.activity as LauncherActivity).getSelectedTabFragment()?.router?.sendResult(
        "SELECTED_DC_CODE",
        dealer
      );

      (popup.parentFragment as? DealerCenterBottomSheet)?.dismiss()
    } else if (popup.isAutoGarantFlow) {
      (popup.activity as LauncherActivity).getSelectedTabFragment()?.router?.sendResult(
        "SELECTED_DC_CODE",
        dealer
      );

      (popup.parentFragment as? DealerCenterBottomSheet)?.dismiss()
    } else if (popup.isGenergyFlow) {
      popup.viewModel.setSelectedDc(dealer)
      // When unauthenticated, the next step goes through the view model; otherwise the popup exits
      // and the sheet opens on the activity's fragment manager.
      if (popup.isUnauthFlow) {
        popup.viewModel.showMasterAndDateForGenergy()
        popup.router.exit()
      } else {
        popup.router.exit()
        // isGEnergyFlow is true only when the dealer has a departmentId.
        MasterAndDateSelectFragment.newInstance(
          true,
          isGEnergyFlow = dealer.departmentId != null,
          isFromPush = popup.isFromPush
        ).show(popup.requireActivity().supportFragmentManager, null)
      }
    } else if (!popup.isFromPromo && !popup.isCalcTo) {
      // Reached only when neither isFromPromo nor isCalcTo is set; the popup closes through
      // onBackPressed before the sheet is shown.
      popup.viewModel.setSelectedDc(dealer)
      popup.onBackPressed()
      MasterAndDateSelectFragment.newInstance(
        true,
        isGEnergyFlow = dealer.departmentId != null,
        isFromPush = popup.isFromPush,
      )
        .show(popup.requireFragmentManager(), null)
    } else if (popup.isCalcTo) {
      // isFillDataToFlag must hold a value here, since !! throws on null; the flag picks which of
      // two events is logged with the dealer's displayName.
      if (popup.viewModel.isFillDataToFlag.value!!) {
        popup.tracker.logEvent(AnalyticsEvent.CalculatorToBannerFillInDetailsTapDcWhenChoosingDc(dealer.displayName))
      } else {
        popup.tracker.logEvent(AnalyticsEvent.CalculatorToTapDcWhenChoosingDc(dealer.displayName))
      }
      popup.viewModel.setSelectedDc(dealer)
      popup.onBackPressed()
      MaintenanceCostFragment().show(popup.requireFragmentManager(), "")
    } else {
      // Reached only with isFromPromo set and isCalcTo clear: each tap toggles the id, so tapping
      // a dealer with locationDcId 7 twice adds 7, then removes it.
      if (!popup.locationCityIds.contains(dealer.locationDcId)) {
        popup.locationCityIds.add(dealer.locationDcId)
        // Rebinds this row after the set changed.
        popup.binding.list.adapter?.notifyItemChanged(position)
        // The map is not touched now: the exclusion and then the button check are queued, and the
        // stable sort at replay keeps this order when timestamps are equal.
        popup.listActions.add(
          PreparedAction(
            action = DealershipAddExcludedAction(popup, dealer),
            timestamp = System.currentTimeMillis(),
          ),
        )
        popup.listActions.add(
          PreparedAction(
            action = DealershipShowChooseButtonAction(popup),
            timestamp = System.currentTimeMillis(),
          ),
        )
      } else {
        popup.binding.list.adapter?.notifyItemChanged(position)

        if (popup.locationCityIds.isNotEmpty()) {
          popup.locationCityIds.remove(dealer.locationDcId)
        }
        popup.listActions.add(
          PreparedAction(
            action = DealershipRemoveExcludedAction(popup, dealer),
            timestamp = System.currentTimeMillis(),
          ),
        )
        // The hide action re-checks locationCityIds when it runs, so the button stays visible
        // while other locations remain selected.
        popup.listActions.add(
          PreparedAction(
            action = DealershipHideChooseButtonAction(popup),
            timestamp = System.currentTimeMillis(),
          ),
        )
      }
    }
  }
}
