/*
 * Shows one dealer's details in a dismissable card that receives a DealersData through its
 * arguments via newInstance. initViews fills the image, name, address, sales and service hours,
 * closing text and distance from that data. The select button hands the dealer to the
 * activity-scoped ServiceRequestViewmodel, so other screens of the same activity see the choice.
 */
package ru.cylatra.rolf.service.request.ui.dealer.map

import androidx.core.os.bundleOf
import androidx.core.view.isGone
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
import ru.cylatra.rolf.databinding.ScreenNewServiceRequestDealersMapCardBinding
import ru.cylatra.rolf.service.request.ui.ServiceRequestViewmodel
import ru.cylatra.rolf.service.request.ui.dealer.DealersData

@AndroidEntryPoint
class ServiceRequestDealerCard : Hilt_ServiceRequestDealerCard(R.layout.screen_new_service_request_dealers_map_card) {

    private val viewModel by activityViewModels<ServiceRequestViewmodel>()


    @Inject
    lateinit var imageHelper: ImageHelper

    @Inject
    lateinit var dateUtils: DateUtils

    private val viewbinding by viewBinding(ScreenNewServiceRequestDealersMapCardBinding::bind)

    /**
     * Read lazily from the argument key set in newInstance, so both keys must stay identical;
     * without arguments it is null.
     */
    private val dealer by lazy { arguments?.getParcelable<DealersData>("ru.cylatra.rolf.argument_entry") }

    companion object {

        fun newInstance(
            data: DealersData?
        ) = ServiceRequestDealerCard().apply {
            arguments = bundleOf("ru.cylatra.rolf.argument_entry" to data)
        }
    }

    override fun initViews() = with(viewbinding) {
        // If either the card data or its inner dealer is null, this whole block is skipped and
        // only the select listener and distance are set.
        dealer?.dealer?.let { dealer ->
            imageHelper.displayImageRounded(
                dealer.imageUrl,
                R.drawable.dealer_placeholder,
                dealerImg,
                4
            )
            dealerName.text = dealer.displayName
            dealerAddress.text = context?.getString(R.string.new_dealership_address, dealer.address)?.toSpanned()
            dealerTime.text = context?.getString(
                R.string.new_dealership_sales_department_time, dealer.saleDepartmentTime(dealerTime.context, dateUtils.getBeginEndString(dealer)))?.toSpanned()
            // The end-side drawable shows the around-the-clock icon; passing 0 clears any drawable
            // left from earlier.
            dealerTime.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (dealer.saleDepartmentWorkingAroundTheClock()) R.drawable.ic_works_around_the_clock else 0,
                0
            )
            serviceTime.text = getString(R.string.new_dealership_service_time, dealer.serviceWorkingTime(requireContext())).toSpanned()
            serviceTime.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (dealer.serviceWorkingAroundTheClock())
                    R.drawable.ic_works_around_the_clock
                else
                    0,
                0
            )

            // The text is set above in any case, and the line is hidden only when the service
            // hours string is null or empty.
            serviceTime.isGone = dealer.serviceWorkingTime(requireContext()).isNullOrEmpty()
            dealerTime.isVisible =
                dealer.saleDepartmentTime(dealerTime.context, dateUtils.getBeginEndString(dealer)).isNullOrEmpty().not()

            // A null or empty closing text falls back to the all-day hours string; otherwise the
            // text from getTimeToClose is shown.
            if (dateUtils.getTimeToClose(dealer).isNullOrEmpty()) {
                dealerClosed.text = context?.getString(R.string.new_dealership_all_day_hours)
            }
            else
                dealerClosed.text = dateUtils.getTimeToClose(dealer)
        }

        select.setThrottleOnClickListener {
            // The dealer may be null here. dismiss runs only after the view model has recorded the
            // selection.
            viewModel.selectDealerFromMap(dealer?.dealer)
            dismiss()
        }

        // This runs outside the null check, so missing data gives a null distance text.
        dealerDistance.text = dealer?.distance(context)
    }

    override fun bind() {}


}
