package ru.cylatra.rolf.service.entry.dealer

import android.content.DialogInterface
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ext.toSpanned
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.databinding.ScreenServiceDealerBottomsheetBinding

/**
 * Bottom sheet that shows the dealer held by the shared view model. routeClick runs when the route
 * button is tapped and does nothing by default.
 */
@AndroidEntryPoint
class ServiceDealerBottomsheet(private val routeClick: () -> Unit = {}) : Hilt_ServiceDealerBottomsheet(R.layout.screen_service_dealer_bottomsheet) {

    // activityViewModels shares this instance with the host activity, so the dealer set elsewhere
    // is what this sheet observes.
    private val viewModel: ServiceEntryDealerViewmodel by activityViewModels()

    @Inject
    lateinit var dateUtils: DateUtils

    private val binding by viewBinding(ScreenServiceDealerBottomsheetBinding::bind)

    @Inject
    lateinit var imageHelper: ImageHelper

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling the sheet, by back press or an outside tap, also calls router.exit() after
        // the default cancel handling.
        router.exit()
    }

    override fun initViews() {}

    override fun bind() {
        // Each dealer emission re-runs this whole block and rebinds every view.
        observe(viewModel.dealer) {
            val dealership = it.dealer
            imageHelper.displayImageRounded(
                url = dealership.imageUrl,
                placeHolderId = R.drawable.dealer_placeholder,
                imageView = binding.dealerImg,
                radius = 4
            )
            binding.dealerName.text = dealership.displayName
            // When the fragment has no context, context? makes the text null instead of throwing.
            binding.dealerAddress.text = context?.getString(R.string.new_dealership_address, dealership.address)?.toSpanned()

            binding.dealerTime.text =
                context?.getString(R.string.new_dealership_time, dateUtils.getBeginEndString(dealership))?.toSpanned()

            // Working hours are only shown while the dealer is open and has a closing time
            binding.dealerTime.isVisible = !dateUtils.getWorkingHoursIsOpened(dealership).isNullOrBlank() && !dateUtils.getTimeToClose(dealership)
                .isNullOrEmpty()

            // When getTimeToClose is null or empty, the all-day text is shown. Otherwise the
            // closing-time string itself is shown.
            binding.dealerClosed.text = if (dateUtils.getTimeToClose(dealership).isNullOrEmpty()) {
                context?.getString(R.string.new_dealership_all_day_hours)
            } else {
                dateUtils.getTimeToClose(dealership)
            }

            // requireContext throws if the fragment is detached, unlike the context? calls above.
            binding.dealerDistance.text = it.distance(requireContext())
            // Each emission sets a new listener, which replaces the previous one.
            binding.route.setThrottleOnClickListener { routeClick.invoke() }
        }
    }
}
