/*
 * Shows one dealer's details in a card and lets the user pick that dealer for the sale offer.
 * newInstance stores a DealersData in the fragment arguments, and the lazy dealer property reads
 * it back under the same key, so the two keys must stay identical. initViews fills the image,
 * name, address, hours and distance. The select button records the choice in the shared view
 * model, navigates to confirmation, then closes the card.
 */
package ru.cylatra.rolf.sale_offer.ui.dealer.map

import androidx.core.os.bundleOf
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
import ru.cylatra.rolf.databinding.ScreenSaleOfferDealerMapCardBinding
import ru.cylatra.rolf.sale_offer.SaleOfferScreens
import ru.cylatra.rolf.sale_offer.ui.sale_offer.SaleOfferViewModel
import ru.cylatra.rolf.service.request.ui.dealer.DealersData

@AndroidEntryPoint
class SaleOfferDealerCard : Hilt_SaleOfferDealerCard(R.layout.screen_sale_offer_dealer_map_card) {

    companion object {
        fun newInstance(data: DealersData?): SaleOfferDealerCard {
            val args = bundleOf("ru.cylatra.rolf.argument_entry" to data)
            val fragment = SaleOfferDealerCard()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to the host activity, so the chosen dealer outlives this card and is shared with the
     * activity's other fragments.
     */
    private val viewModel: SaleOfferViewModel by activityViewModels()

    private val binding by viewBinding(ScreenSaleOfferDealerMapCardBinding::bind)

    @Inject
    lateinit var imageHelper: ImageHelper

    @Inject
    lateinit var dateUtils: DateUtils

    /**
     * Null when there are no arguments or newInstance got null; initViews then leaves every dealer
     * field but distance unset.
     */
    private val dealer by lazy {
        arguments?.getParcelable<DealersData>("ru.cylatra.rolf.argument_entry")
    }

    override fun initViews() {
        with(binding) {
            dealer?.dealer?.let { dealer ->
                imageHelper.displayImageRounded(
                    url = dealer.imageUrl,
                    placeHolderId = R.drawable.dealer_placeholder,
                    imageView = dealerImg,
                    radius = 4
                )
                dealerName.text = dealer.displayName
                dealerAddress.text = context?.getString(
                    R.string.new_dealership_address,
                    dealer.address
                )?.toSpanned()

                dealerTime.text = context?.getString(
                    R.string.new_dealership_time,
                    dateUtils.getBeginEndString(dealer)
                )?.toSpanned()
                // The hours line is shown only when the open-state text is non-blank and a closing
                // time exists.
                dealerTime.isVisible = !dateUtils.getWorkingHoursIsOpened(dealer).isNullOrBlank()
                        && !dateUtils.getTimeToClose(dealer).isNullOrEmpty()


                // Without a closing time, the all-day-hours string is shown instead.
                if (!dateUtils.getTimeToClose(dealer).isNullOrEmpty()) {
                    dealerClosed.text = dateUtils.getTimeToClose(dealer)
                } else {
                    dealerClosed.text = context?.getString(R.string.new_dealership_all_day_hours)
                }
            }

            select.setThrottleOnClickListener {
                // This still runs with a null dealer, passing null and navigating anyway.
                viewModel.selectDealer(dealer?.dealer)
                router.navigateTo(SaleOfferScreens.confirm())
                dismiss()
            }

            // Set outside the dealer block, so a missing dealer yields null text.
            dealerDistance.text = dealer?.distance(context)
        }
    }

    override fun bind() {
    }
}
