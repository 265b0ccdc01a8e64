/*
 * Lets the user pick a payment source for a service request and keeps the choice in the
 * activity-scoped ServiceRequestViewmodel. The selectedPaymentWay value in that view model drives
 * the adapter's check mark and whether the choose button is enabled. The paymentWays value fills
 * the list and can preselect the item flagged as default. The selection held on entry is saved so
 * that going back restores it. The choose button leads to the tow-truck screen or the confirm
 * screen, depending on the isNextTowTruck argument.
 */
package ru.cylatra.rolf.service.request.ui.source_payment

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ScreenChooseSourcePaymentBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.api.requests.SourcePayment
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.service.request.Screens
import ru.cylatra.rolf.service.request.ui.ServiceRequestViewmodel

@AndroidEntryPoint
class ChooseSourcePaymentFragment() : Hilt_ChooseSourcePaymentFragment(R.layout.screen_choose_source_payment) {
    /**
     * Puts every value into the arguments bundle; dealer may be left null.
     */
    constructor(
        entryId: Long,
        isFromConfirmation: Boolean,
        isNextTowTruck: Boolean,
        dealer: Dealer? = null
    ) : this() {
        arguments = bundleOf(
            ARG_ENTRY_ID to entryId,
            ARG_FROM_CONFIRMATION to isFromConfirmation,
            ARG_NEXT_TOW_TRUCK to isNextTowTruck,
            ARG_DEALER to dealer
        )
    }

    /**
     * Kept in the arguments, so a fragment the system recreates with the no-argument constructor
     * still has them.
     */
    val entryId: Long
        get() = arguments?.getLong(ARG_ENTRY_ID) ?: 0L
    val isFromConfirmation: Boolean
        get() = arguments?.getBoolean(ARG_FROM_CONFIRMATION) ?: false
    val isNextTowTruck: Boolean
        get() = arguments?.getBoolean(ARG_NEXT_TOW_TRUCK) ?: false
    /**
     * Null when no dealer was passed; it is only handed on to the tow-truck screen.
     */
    val dealer: Dealer?
        get() = arguments?.getParcelable(ARG_DEALER)

    /**
     * Scoped to the activity, so a selection made here is seen by other screens of that activity
     * using the same view model.
     */
    val viewModel: ServiceRequestViewmodel by activityViewModels()
    private val binding by viewBinding<ScreenChooseSourcePaymentBinding>()

    /**
     * A tap only writes to the view model; the check mark moves when the selectedPaymentWay
     * observer feeds the value back to the adapter.
     */
    private val sourcePaymentAdapter by lazy {
        SourcePaymentAdapter {
            viewModel.setSelectedPaymentWay(it)
        }
    }
    /**
     * Snapshot taken in initViews and written back in onBackPressed.
     */
    var mSelectedSourcePayment: SourcePayment? = null

    override val title: String get() = getString(R.string.way_payment_source)

    override fun bind() {
        // A null selection clears every check mark and disables the choose button.
        observeNullable(viewModel.selectedPaymentWay) {
            sourcePaymentAdapter.setSelectedPaymentWay(it)
            binding.choose.isEnabled = it != null
        }
        observeNullable(viewModel.paymentWays) {
            // The list is submitted and the default picked only while mSelectedPaymentWay has no
            // value, so a reload cannot override a choice already made. For example, with no
            // selection and the list [A, B with defaultValue true], B gets selected.
            if (viewModel.mSelectedPaymentWay.value == null) {
                sourcePaymentAdapter.submitList(it)
                // Comparing with true treats a null defaultValue as not default.
                val defaultPaymentWay = it?.firstOrNull { it.defaultValue == true}
                if (defaultPaymentWay != null)
                    viewModel.setSelectedPaymentWay(defaultPaymentWay)
            }
        }
    }

    override fun initViews(view: View) {
        // The results arrive through the paymentWays observer in bind.
        viewModel.loadPaymentWays()

        //  сохранение текущего значения (если не подтвердили изменение, то вернётся на старое)
        mSelectedSourcePayment = viewModel.selectedPaymentWay.value

        binding.sourcePaymentList.adapter = sourcePaymentAdapter
        // No item animations run when rows are rebound on every selection change.
        binding.sourcePaymentList.itemAnimator = null

        binding.choose.setThrottleOnClickListener {
            // Only the tow-truck screen receives the dealer, and only the confirm screen receives
            // entryId.
            if (isNextTowTruck) {
                router.replaceScreen(Screens.towTruckApplicationFragment(dealer))
            } else {
                router.navigateTo(Screens.confirm(entryId))
            }
        }

        // Shows an already loaded list at once, covering the case where the observer skips
        // submission because a way is already selected.
        viewModel.paymentWays.value?.let {
            sourcePaymentAdapter.submitList(it)
        }
    }

    /**
     * The bottom bar stays hidden only while this screen is resumed; under any other activity the
     * cast yields null and nothing happens.
     */
    override fun onResume() {
        super.onResume()
        (activity as? LauncherActivity)?.hideBottomBar()
    }

    override fun onPause() {
        super.onPause()
        (activity as? LauncherActivity)?.showBottomBar()
    }

    /**
     * Runs before the base handling, so the view model already holds the restored value whatever
     * that handling does.
     */
    override fun onBackPressed(): Boolean {
        //  при нажатии "назад" не сохранятся выбранные изменения
        viewModel.setSelectedPaymentWay(mSelectedSourcePayment)
        return super.onBackPressed()
    }

    companion object {
        /**
         * These keys are read only through the properties above.
         */
        private const val ARG_ENTRY_ID = "ru.cylatra.rolf.argument-entry-id"
        private const val ARG_FROM_CONFIRMATION = "ru.cylatra.rolf.argument-from-confirmation"
        private const val ARG_NEXT_TOW_TRUCK = "ru.cylatra.rolf.argument-next-tow-truck"
        private const val ARG_DEALER = "ru.cylatra.rolf.argument-dealer"
    }
}
