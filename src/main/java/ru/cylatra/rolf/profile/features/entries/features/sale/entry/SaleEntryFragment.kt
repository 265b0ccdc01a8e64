/*
 * Shows the details of one sale entry. The fragment observes the view model's nullable user entry
 * and, for each non-null value, fills the header, the icon and the detail rows, hiding each label,
 * value and separator group whose data is missing. While the fragment is started, the launcher
 * activity's bottom bar and toolbar are hidden, and they are restored when it stops. Tapping the
 * dealer pin builds dealer info from the current entry and opens the dealer screen. Loading and
 * failure streams go to the base-class handlers.
 */
package ru.cylatra.rolf.profile.features.entries.features.sale.entry

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import pro.userx.UserX
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenSaleEntryBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.DealerInfoData
import ru.cylatra.rolf.main.api.responses.data.UserEntry

@AndroidEntryPoint
class SaleEntryFragment : Hilt_SaleEntryFragment(R.layout.screen_sale_entry) {

    private val viewModel: SaleEntryViewmodel by viewModels()

    private val binding: ScreenSaleEntryBinding by viewBinding(ScreenSaleEntryBinding::bind)

    /**
     * The safe cast means nothing happens when the host is not a LauncherActivity, and onStop
     * undoes exactly what this hides.
     */
    override fun onStart() {
        super.onStart()
        (activity as? LauncherActivity)?.let {
            it.hideBottomBar()
            it.hideToolbar()
        }
    }

    override fun onStop() {
        super.onStop()
        (activity as? LauncherActivity)?.let {
            it.showBottomBar()
            it.showToolbar()
        }
    }

    override fun bind() {
        // A null entry leaves every view as it was, so the last shown values stay on screen.
        observeNullable(viewModel.userEntry) { state ->
            state?.let {
                val status = it.saleStatus()
                binding.header.setBackgroundResource(status.backgrounColorRes())
                binding.icon.setImageResource(status.iconLargeRes())
                binding.statusDescription.text = it.status
                binding.statusDescription.setTextColor(
                    ContextCompat.getColor(requireContext(), status.textColor()))
                binding.number.text = it.number()
                binding.date.text = it.whenDateDDMMMM()
                binding.car.text = it.carName()
                binding.dealer.text = it.dealerCenterName
                // payAmount goes through toLong, so a fractional amount such as 1500.75 is shown
                // as 1500. When it is null, the text still gets set, but the price row is hidden
                // below.
                binding.price.text = getString(R.string.entries_reserve_payAmount, it.payAmount?.toLong())
                binding.manager.text = it.employee

                // The date text is assigned above in every case, and only this check decides
                // whether the row is visible.
                val whenExist = it.entryDateTimestamp() != null
                binding.date.isVisible = whenExist
                binding.dateLabel.isVisible = whenExist
                binding.dateSeparator.isVisible = whenExist

                val dealerExist = !it.dealerCenterName.isNullOrBlank()
                binding.dealer.isVisible = dealerExist
                binding.dealerLabel.isVisible = dealerExist
                binding.dealerPin.isVisible = dealerExist
                binding.dealerSeparator.isVisible = dealerExist

                // The method, credit and trade-in rows are never shown on this screen, whatever
                // the entry holds.
                binding.method.isVisible = false
                binding.methodLabel.isVisible = false
                binding.methodSeparator.isVisible = false

                val managerExist = !it.employee.isNullOrBlank()
                binding.manager.isVisible = managerExist
                binding.managerLabel.isVisible = managerExist
                binding.managerSeparator.isVisible = managerExist
                binding.credit.isVisible = false
                binding.creditLabel.isVisible = false
                binding.creditSeparator.isVisible = false
                binding.tradeIn.isVisible = false
                binding.tradeInLabel.isVisible = false
                binding.tradeInSeparator.isVisible = false

                val payExist = it.payAmount != null
                binding.price.isVisible = payExist
                binding.priceLabel.isVisible = payExist
                binding.priceSeparator.isVisible = payExist

                val carExist = it.carName().isNotBlank()
                binding.car.isVisible = carExist
                binding.carLabel.isVisible = carExist
                binding.carSeparator.isVisible = carExist

                // The overflow button appears if at least one of the QR, transfer or cancel
                // options applies.
                binding.more.isVisible = it.hasQrData() || it.canBeTransfered() || it.canBeCancelled()
                // The calendar is offered only for the Issuance and Ready statuses.
                binding.calendar.isVisible =
                    status is UserEntry.Status.Issuance || status is UserEntry.Status.Ready
            }
        }

        loading(viewModel.loading)

        failure(viewModel.failure) { handleFailure(it) }
    }

    override fun initViews(view: View) {
        with(binding) {
            back.setThrottleOnClickListener {
                router.exit()
            }
            // The car text is registered with UserX as a sensitive view.
            UserX.addSensitiveView(binding.car)

            dealerPin.setThrottleOnClickListener {
                // The entry is read when the pin is tapped. If it is null, both dealer fields are
                // null, but navigation still happens.
                with(viewModel.userEntry.value) {
                    val dealerData = DealerInfoData(
                        dealerCenterId = this?.dealerCenterId,
                        dealerCenterName = this?.dealerCenterName
                    )

                    router.navigateTo(Screens.serviceEntryDealer(dealerData))
                }
            }
        }

    }

    companion object {

        /**
         * The entry travels in the fragment arguments, so bundleOf needs a type it can store, or
         * it throws IllegalArgumentException.
         */
        fun newInstance(userEntry: UserEntry): SaleEntryFragment {

            return SaleEntryFragment().apply {
                arguments = bundleOf(
                    "ru.cylatra.rolf.argument_entry" to userEntry
                )
            }
        }
    }
}
