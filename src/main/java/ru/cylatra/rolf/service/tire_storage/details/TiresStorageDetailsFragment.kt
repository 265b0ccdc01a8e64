/*
 * Shows the details of one tire storage contract. The fragment receives either a contract id or a
 * whole history entry in its arguments, passes both to its own view model in onCreate, and redraws
 * the screen each time that view model's entry becomes non-null. setEntryData fills the status
 * header, contract fields, payment progress and invoice list, then hides every row whose data is
 * missing. The tire request button opens a dialog whose two choices store a fitting type in the
 * activity-scoped request view model before navigating to the request flow.
 */
package ru.cylatra.rolf.service.tire_storage.details

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.databinding.ScreenTiresStorageDetailsBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.main.api.responses.data.TiresStatus
import ru.cylatra.rolf.service.request.ui.ServiceRequestViewmodel
import ru.cylatra.rolf.service.request.ui.TiresFittingType
import javax.inject.Inject

@AndroidEntryPoint
class TiresStorageDetailsFragment : Hilt_TiresStorageDetailsFragment(R.layout.screen_tires_storage_details) {

    /**
     * Scoped to this fragment; holds the entry that every part of the screen is drawn from.
     */
    internal val viewModel: TireStorageDetailsViewmodel by viewModels()
    /**
     * Activity-scoped, so the fitting type written here stays available to other fragments of the
     * same activity, such as the request screens opened from the dialog.
     */
    internal val serviceViewModel: ServiceRequestViewmodel by activityViewModels()

    private val binding by viewBinding(ScreenTiresStorageDetailsBinding::bind)

    /**
     * Built lazily on first use. The click callback reads viewModel.entry at tap time and sends it
     * to the invoice screen together with the tapped invoice.
     */
    private val tiresAdapter by lazy {
        TiresStorageDetailsAdapter {
            router.navigateTo(Screens.serviceInvoice(bundleOf("ru.cylatra.rolf.argument_invoice" to it, "ru.cylatra.rolf.argument_service_history_entry" to viewModel.entry.value)))
        }
    }

    @Inject lateinit var dateUtils: DateUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both submits run whichever factory created the fragment, so the argument that was not
        // supplied is passed as null.
        viewModel.submitHid(arguments?.getString("ru.cylatra.rolf.argument_id"))
        viewModel.submitEntry(arguments?.getParcelable("ru.cylatra.rolf.argument_service_history_entry"))
    }

    override fun bind() {
        // Null entries are ignored, so the screen keeps whatever it showed before.
        observeNullable(viewModel.entry) {
            when {
                it != null -> setEntryData(it)
            }
        }
    }

    override fun initViews(view: View) {
        binding.list.apply {
            adapter = tiresAdapter
            isNestedScrollingEnabled = false
        }
        binding.invoices.setThrottleOnClickListener {
            // Toggles the list between VISIBLE and GONE and flips the arrow's selected state with
            // it, so the arrow tracks the expanded state only if both start out consistent.
            binding.list.visibility = if (binding.list.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            binding.arrow.isSelected = !binding.arrow.isSelected
        }
        binding.back.setThrottleOnClickListener {
            router.exit()
        }
        binding.tiresRequest.setThrottleOnClickListener {
            // Tapping before an entry has arrived does nothing.
            if (viewModel.entry.value != null) {
                TiresRequestDialog(
                    doOnOrderClick = {
                        serviceViewModel.submitTiresFittingType(TiresFittingType.Order)
                        router.navigateTo(Screens.mainRequestService(isTireFlow = true))
                    },
                    doOnOtherClick = {
                        serviceViewModel.submitTiresFittingType(TiresFittingType.OtherComplect)
                        router.navigateTo(Screens.mainRequestService(isTireFlow = true))
                    }
                ).show(childFragmentManager, null)
            }
        }
    }

    private fun setEntryData(entry: ServiceHistoryEntry) {
        // This one status drives the header background, large icon, description text and its
        // colour.
        val tiresStatus = entry.paidStatus()
        binding.header.setBackgroundResource(tiresStatus.backgroundColorRes())
        binding.icon.setImageResource(tiresStatus.iconLargeRes())
        binding.statusDescription.text = getString(tiresStatus.text())
        binding.statusDescription.setTextColor(ContextCompat.getColor(requireContext(), tiresStatus.textColor()))

        binding.number.text = getString(R.string.redesign_tiresStorage_details_contract, entry.hid)
        binding.date.text = entry.createDayMonthStartDate()
        binding.car.text = entry.carName()
        // "%.2f" formats with the device's default locale, so 1500.5 becomes "1500.50" or
        // "1500,50". The row is hidden further down when the amount is null.
        binding.price.text = getString(R.string.redesign_tiresStorage_costRoubles, String.format("%.2f", entry.storageAmount))
        binding.debt.text = getString(R.string.redesign_tiresStorage_costRoubles, String.format("%.2f", entry.storageDebtAmount))
        binding.expirationDate.text = dateUtils.getFormattedRolfDate(entry.endStorageDate)
        binding.payStatus.text =
            if (entry.hasUnpaidInvoices()) getString(R.string.redesign_tiresStorage_details_payment)
            else getString(R.string.redesign_tiresStorage_details_fullPaid)
        binding.paySum.text = getString(R.string.invoice_paid_partially, String.format("%.2f", entry.paidSumInvoice()), String.format("%.2f", entry.fullSumInvoice()))
        // With a maximum of 100, the percent maps straight onto the bar. For example, 62.8 is
        // truncated by toInt to 62. A null percent leaves the progress unchanged.
        binding.paidProgress.max = 100
        entry.paymentPercent?.toInt()?.let { binding.paidProgress.progress = it }

        // The invoices header is only ever made visible here, never hidden, and the list is
        // submitted only when it has items.
        if (!entry.invoices.isNullOrEmpty()) {
            binding.invoices.visibility = View.VISIBLE
            tiresAdapter.submitList(entry.invoices)
        }

        // Each flag below controls a value, its label and its separator together.
        val number = !entry.hid.isNullOrBlank()
        val createdDate = !entry.startStorageDate.isNullOrBlank()
        // Both brand and model must be present for the car row to show.
        val car = !entry.brandName.isNullOrBlank() && !entry.modelName.isNullOrBlank()
        val price = entry.storageAmount != null
        // Debt is shown only when an amount exists and the status is Unpaid, so a paid contract
        // hides even a non-null debt.
        val debt = entry.storageDebtAmount != null && tiresStatus == TiresStatus.Unpaid
        val expiration = entry.endStorageDate != null

        binding.number.visibility = if (number) View.VISIBLE else View.GONE
        binding.numberLabel.visibility = if (number) View.VISIBLE else View.GONE
        binding.numberSeparator.visibility = if (number) View.VISIBLE else View.GONE

        binding.date.visibility = if (createdDate) View.VISIBLE else View.GONE
        binding.dateLabel.visibility = if (createdDate) View.VISIBLE else View.GONE
        binding.dateSeparator.visibility = if (createdDate) View.VISIBLE else View.GONE

        binding.car.visibility = if (car) View.VISIBLE else View.GONE
        binding.carLabel.visibility = if (car) View.VISIBLE else View.GONE
        binding.carSeparator.visibility = if (car) View.VISIBLE else View.GONE

        binding.price.visibility = if (price) View.VISIBLE else View.GONE
        binding.priceLabel.visibility = if (price) View.VISIBLE else View.GONE
        binding.priceSeparator.visibility = if (price) View.VISIBLE else View.GONE

        binding.debt.visibility = if (debt) View.VISIBLE else View.GONE
        binding.debtLabel.visibility = if (debt) View.VISIBLE else View.GONE
        binding.debtSeparator.visibility = if (debt) View.VISIBLE else View.GONE

        // The expiration row has no separator to toggle.
        binding.expirationLabel.visibility = if (expiration) View.VISIBLE else View.GONE
        binding.expirationDate.visibility = if (expiration) View.VISIBLE else View.GONE
    }

    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)
        (activity as? LauncherActivity)?.apply {
            if (isVisible) {
                hideBottomBar()
                hideToolbar()
            } else {
                showToolbar()
                showBottomBar()
            }
        }
    }

    companion object {
        /**
         * Each factory stores only its own argument. The detail screen then relies on the view
         * model to turn an id alone into an entry.
         */
        fun newInstance(hid: String?) = TiresStorageDetailsFragment().apply {
            arguments = bundleOf("ru.cylatra.rolf.argument_id" to hid)
        }

        fun newInstance(entry: ServiceHistoryEntry?) = TiresStorageDetailsFragment().apply {
            arguments = bundleOf("ru.cylatra.rolf.argument_service_history_entry" to entry)
        }
    }
}
