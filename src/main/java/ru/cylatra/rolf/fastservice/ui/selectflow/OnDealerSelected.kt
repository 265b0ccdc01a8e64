/*
 * Routes a dealer picked in the dealer-center popup by the popup's flow flags. Commission and
 * auto-garant flows send it back through the selected tab's router and close the parent sheet;
 * Genergy and default flows store it in the view model and continue to master-and-date selection;
 * the promo flow only records its location id.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow

import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.fastservice.ui.masterdate.MasterAndDateSelectFragment
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.service.auto_garant_request.ui.dealer.DealerCenterBottomSheet

internal class OnDealerSelected(private val popup: SelectDealerCenterPopup): (Dealer) -> Unit {
    override fun invoke(dealer: Dealer) {
        // Flags are tested in this order and only the first true one acts.
        when {
            // The activity cast throws for any host but LauncherActivity; a missing tab fragment
            // or router skips the send.
            popup.isCommissionFlow -> {
                (popup.activity as LauncherActivity).getSelectedTabFragment()?.router?.sendResult("SELECTED_DC_CODE", dealer)
                (popup.parentFragment as? DealerCenterBottomSheet)?.dismiss()
            }
            popup.isAutoGarantFlow -> {
                (popup.activity as LauncherActivity).getSelectedTabFragment()?.router?.sendResult("SELECTED_DC_CODE", dealer)
                (popup.parentFragment as? DealerCenterBottomSheet)?.dismiss()
            }
            popup.isGenergyFlow -> {
                popup.viewModel.setSelectedDc(dealer)
                // Unauthenticated users are moved on by the view model; others get the dialog on
                // the activity's fragment manager after the popup exits.
                if (popup.isUnauthFlow) {
                    popup.viewModel.showMasterAndDateForGenergy()
                    popup.router.exit()
                } else {
                    popup.router.exit()
                    MasterAndDateSelectFragment.newInstance(
                        isFirstNextFlow = true,
                        isGEnergyFlow = dealer.departmentId != null,
                        isFromPush = popup.isFromPush
                    ).show(
                        popup.requireActivity().supportFragmentManager,
                        null
                    )
                }
            }
            popup.isFromPromo -> {
                // Adds each location id at most once.
                if (!popup.locationCityIds.contains(dealer.locationDcId)) popup.locationCityIds.add(
                    dealer.locationDcId
                )
                popup.binding.list.adapter?.notifyDataSetChanged()
            }
            else -> {
                if (popup.isCalcTo) {
                    // The flag picks which analytics event is logged; it must hold a Boolean or
                    // the cast throws.
                    if (popup.viewModel.isFillDataToFlag.value as Boolean) popup.tracker.logEvent(
                        AnalyticsEvent.CalculatorToBannerFillInDetailsTapDcWhenChoosingDc(dealer.displayName)
                    ) else popup.tracker.logEvent(
                        AnalyticsEvent.CalculatorToTapDcWhenChoosingDc(dealer.displayName)
                    )
                }
                popup.viewModel.setSelectedDc(dealer)
                popup.onBackPressed()
                MasterAndDateSelectFragment.newInstance(
                    isFirstNextFlow = true,
                    isGEnergyFlow = dealer.departmentId != null,
                    isFromPush = popup.isFromPush
                ).show(
                    popup.requireFragmentManager(),
                    null
                )
            }
        }
    }
}
