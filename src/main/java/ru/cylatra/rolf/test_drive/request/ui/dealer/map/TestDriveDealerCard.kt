/*
 * Card for one dealer in the test-drive request flow. It reads a dealer bundle from its arguments
 * and fills in the image, name, address, hours and time-to-close. Its select button stores the
 * choice in the activity-scoped view model, then either returns the dealer as a router result or
 * moves on to the date screen. Create it through newInstance so the argument key matches the one
 * read here.
 */
package ru.cylatra.rolf.test_drive.request.ui.dealer.map

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.analytics.AnalyticsTracker
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ext.toSpanned
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.databinding.ScreenTestDriveMapCardBinding
import ru.cylatra.rolf.service.request.ui.dealer.DealersData
import ru.cylatra.rolf.test_drive.request.Screens
import ru.cylatra.rolf.test_drive.request.ui.TestDriveRequestViewmodel

@AndroidEntryPoint
class TestDriveDealerCard :
    Hilt_TestDriveDealerCard(R.layout.screen_test_drive_map_card) {

    /**
     * Scoped to the activity, so the selected dealer stays visible to the other screens of the
     * request flow.
     */
    private val viewModel by activityViewModels<TestDriveRequestViewmodel>()

    private val viewbinding by viewBinding(ScreenTestDriveMapCardBinding::bind)

    /**
     * Read lazily from arguments; null when the fragment was built without the key, in which case
     * every field except distance stays unfilled.
     */
    private val dealer: DealersData? by lazy {
        arguments?.getParcelable("ru.cylatra.rolf.argument_entry")
    }

    @Inject
    lateinit var imageHelper: ImageHelper

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var dateUtils: DateUtils

    override fun initViews() {
        with(viewbinding) {
            dealer?.dealer?.let {
                imageHelper.displayImageRounded(it.imageUrl, R.drawable.dealer_placeholder,
                    dealerImg, 4)
                dealerName.text = it.displayName
                dealerAddress.text = context?.getString(R.string.new_dealership_address, it.address)?.toSpanned()
                dealerTime.text = getString(R.string.new_dealership_time, it.saleDepartmentTime(requireContext(), dateUtils.getBeginEndString(it))).toSpanned()
                dealerTime.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (it.saleDepartmentWorkingAroundTheClock()) R.drawable.ic_works_around_the_clock
                    else 0,
                    0
                )
                // The hours line is hidden when the formatted sale-department time is null or
                // empty.
                dealerTime.isVisible = !it.saleDepartmentTime(requireContext(), dateUtils.getBeginEndString(it)).isNullOrEmpty()
                // A null or empty time-to-close shows the all-day text instead.
                if (dateUtils.getTimeToClose(it).isNullOrEmpty()) dealerClosed.text = context?.getString(R.string.new_dealership_all_day_hours)
                else dealerClosed.text = dateUtils.getTimeToClose(it)
            }
            select.setThrottleOnClickListener {
                tracker.logEvent(AnalyticsEvent.TestDriveTapDealership)
                viewModel.selectDealer(dealer?.dealer)
                dismiss()
                // With a selection code set, the dealer goes back as a result under that code and
                // the router exits; a null dealer then does nothing more. Without a code the flow
                // continues to date selection.
                viewModel.selectionCode.value?.let { code ->
                    dealer?.dealer?.let { dealer ->
                        router.sendResult(code, dealer)
                        router.exit()
                    }
                } ?: run {
                    router.navigateTo(Screens.date())
                }
            }
            // Set even when dealer is null, which leaves the text null.
            dealerDistance.text = dealer?.distance(context)
        }

    }

    override fun bind() {

    }

    companion object {
        /**
         * The bundle key must match the one read in dealer.
         */
        fun newInstance(data: DealersData?) = TestDriveDealerCard().apply {
            arguments = bundleOf(
                "ru.cylatra.rolf.argument_entry" to data
            )
        }
    }
}
