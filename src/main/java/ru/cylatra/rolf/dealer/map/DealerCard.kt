/*
 * Shows one dealer's details in a card filled from the fragment arguments, which one of two
 * factory functions sets. initViews reads the lazily decoded arguments and fills the brand logos,
 * photo, name, optional service badge, address, sales and service hours, time to close and
 * distance. Two flags switch its behaviour. The promo flag shows the brand list. The service flag
 * shows the badge and makes the button call the passed selection callback and dismiss, instead of
 * navigating to the dealer info screen.
 */
package ru.cylatra.rolf.dealer.map

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ext.toSpanned
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.databinding.ScreenNewDealershipMapCardBinding
import ru.cylatra.rolf.dealer.adapters.DealerBrandImageAdapter
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.service.request.ui.dealer.DealersData

@AndroidEntryPoint
class DealerCard : Hilt_DealerCard(R.layout.screen_new_dealership_map_card) {

    @Inject
    lateinit var dateUtils: DateUtils

    @Inject
    lateinit var imageHelper: ImageHelper

    private val binding by viewBinding(ScreenNewDealershipMapCardBinding::bind)
    /**
     * Decoded once, on first access. It is null when there are no arguments or no entry under the
     * key, and then every dealer field in initViews is left untouched.
     */
    private val dealer by lazy { arguments?.getParcelable<DealersData>(DEALER_ENTRY) }
    /**
     * With the short factory the key is absent, so getBoolean gives false. It is null only when
     * there are no arguments, which is why the checks compare with == true.
     */
    private val isFromServiceDealer by lazy { arguments?.getBoolean(DEALER_IS_FROM_SERVICE_STATION) }
    private val isFromPromo by lazy { arguments?.getBoolean(IS_FROM_PROMO) }

    override fun bind() {}

    override fun initViews() {
        binding.apply {
            dealer?.dealer?.apply {
                val adapter = DealerBrandImageAdapter(imageHelper)
                // Brands without an image URL are dropped. A null brand list submits null to the
                // adapter.
                adapter.submitList(sellingBrands?.mapNotNull { it.imageUrl })
                list.apply {
                    // The logo row is visible only in promo mode. Otherwise it is filled but kept
                    // gone.
                    visibility = if (isFromPromo == true) View.VISIBLE else View.GONE
                    layoutManager = LinearLayoutManager(list.context, LinearLayoutManager.HORIZONTAL, false)
                    this.adapter = adapter
                    isNestedScrollingEnabled = false
                }
                imageHelper.displayImageRounded(imageUrl, R.drawable.dealer_placeholder, dealerImg, 4)
                dealerName.text = displayName

                // The badge views are touched only in service mode. In other modes they keep
                // whatever the layout sets.
                if (isFromServiceDealer == true) {
                    val profService = getProfServiceIfAvailable()
                    profServiceIcon.visibility = if (profService?.isProf() == true) View.VISIBLE else View.GONE
                    imageHelper.displayImage(profService?.imageUrl, R.color.white, profServiceIcon)
                    profServiceLabel.visibility = if (profService?.isProf() == true) View.VISIBLE else View.GONE
                    // The label text is set whenever a service exists, even when the visibility
                    // checks above hide the label.
                    profService?.let { profServiceLabel.text = requireContext().getString(R.string.prof_service_label, profService.name) }
                }

                dealerAddress.text = context?.getString(R.string.new_dealership_address, address)?.toSpanned()
                dealerTime.text = context?.getString(
                    R.string.new_dealership_sales_department_time,
                    saleDepartmentTime(dealerTime.context, dateUtils.getBeginEndString(this@apply))
                )?.toSpanned()
                // The trailing drawable marks round-the-clock sales hours. A resource id of 0
                // leaves that slot empty.
                dealerTime.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, if (saleDepartmentWorkingAroundTheClock()) R.drawable.ic_works_around_the_clock else 0, 0
                )
                // The sales line is hidden when the formatted hours are null or empty, whatever
                // the label text holds.
                dealerTime.isVisible = !saleDepartmentTime(dealerTime.context, dateUtils.getBeginEndString(this@apply)).isNullOrEmpty()
                serviceTime.text = getString(R.string.new_dealership_service_time, this@apply.serviceWorkingTime(requireContext())).toSpanned()
                serviceTime.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, if (this@apply.serviceWorkingAroundTheClock()) R.drawable.ic_works_around_the_clock else 0, 0
                )
                // The service line follows the same rule, using the service working time.
                serviceTime.isVisible = !this@apply.serviceWorkingTime(requireContext()).isNullOrEmpty()

                val timeToClose = dateUtils.getTimeToClose(this@apply)

                // A null or empty time to close shows the all-day hours text instead.
                if (timeToClose.isNullOrEmpty())
                    dealerClosed.text = context?.getString(R.string.new_dealership_all_day_hours)
                else
                    dealerClosed.text = dateUtils.getTimeToClose(this@apply)
            }
        }

        if (isFromServiceDealer == true) {
            binding.more.setText(R.string.new_service_select)
            binding.more.setThrottleOnClickListener {
                // If the dealer is missing, the callback is skipped but the card is still
                // dismissed.
                dealer?.dealer?.let { dealer ->
                    // The selection callback is passed through the arguments bundle
                    val callback = arguments?.get(DEALER_SERVICE_ACTION) as (Dealer) -> Unit
                    callback.invoke(dealer)
                }
                dismiss()
            }
        } else {
            binding.more.setThrottleOnClickListener {
                // The dealer passed here may be null when the arguments had none.
                router.navigateTo(Screens.dealerInfo(dealer?.dealer))
            }
        }

        // The text is null, so empty, when there is no dealer.
        binding.dealerDistance.text = dealer?.distance(context)
    }

    companion object {
        private const val DEALER_ENTRY = "ru.cylatra.rolf.argument_entry"
        private const val DEALER_IS_FROM_SERVICE_STATION = "dealer_is_from_service"
        private const val IS_FROM_PROMO = "is_from_promo"
        private const val DEALER_SERVICE_ACTION = "dealer_service_action"

        /**
         * Stores only the dealer, so both flags read false and the button navigates to dealer
         * info.
         */
        fun newInstance(
            data: DealersData?
        ) = DealerCard().apply {
            arguments = bundleOf(
                DEALER_ENTRY to data,
            )
        }

        /**
         * Puts the selection lambda itself into the bundle, where the service-mode click handler
         * reads it back under DEALER_SERVICE_ACTION.
         */
        fun newInstance(
            data: DealersData?,
            isFromService: Boolean,
            isFromPromo: Boolean,
            selectAction: (Dealer) -> Unit
        ) = DealerCard().apply {
            arguments = bundleOf(
                DEALER_ENTRY to data,
                DEALER_IS_FROM_SERVICE_STATION to isFromService,
                IS_FROM_PROMO to isFromPromo,
                DEALER_SERVICE_ACTION to selectAction
            )
        }
    }
}
