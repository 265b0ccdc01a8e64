/*
 * Shows a card for one dealer chosen on a map, built from the RentDealerDistance and FilterSource
 * that newInstance packs into its arguments. onCreate picks the activity-scoped view model by
 * source, and both choices are used through DealerFilterViewmodel. initViews then fills in the
 * name, address, hours, closing text and distance. The more button hands the dealer to that view
 * model and closes the card.
 */
package ru.cylatra.rolf.rent.ui.filter.dealer.map

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogFilterViewmodel
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ext.toSpanned
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.databinding.ScreenRentDealerMapCardBinding
import ru.cylatra.rolf.rent.ui.RentViewmodel
import ru.cylatra.rolf.rent.ui.filter.dealer.DealerFilterViewmodel
import ru.cylatra.rolf.rent.ui.filter.dealer.FilterSource
import ru.cylatra.rolf.rent.ui.filter.dealer.RentDealerDistance
import ru.cylatra.rolf.rent.ui.filter.dealer.adapters.RentDealerBrandImageAdapter

@AndroidEntryPoint
class RentDealerCard : Hilt_RentDealerCard(R.layout.screen_rent_dealer_map_card) {

    @Inject
    lateinit var dateUtils: DateUtils

    @Inject
    lateinit var imageHelper: ImageHelper

    private lateinit var viewModel: DealerFilterViewmodel
    private val binding by viewBinding(ScreenRentDealerMapCardBinding::bind)

    /**
     * Read lazily from the arguments; when it or its dealer is null, initViews skips every dealer
     * field and the more button selects nothing.
     */
    private val dealer: RentDealerDistance? by lazy { arguments?.getParcelable("ru.cylatra.rolf.argument_entry") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the dealer selected here lands in the same instance the
        // filter screen holds. Any source other than Rent, including a missing one, falls back to
        // the catalogue view model.
        viewModel = ViewModelProviders.of(requireActivity()).get(
            when (arguments?.getParcelable<FilterSource>("argument-dealer-filter-source")) {
                FilterSource.Rent -> RentViewmodel::class.java
                else -> CatalogFilterViewmodel::class.java
            }
        )
    }

    override fun initViews() {
        dealer?.dealer?.let {
            val adapter = RentDealerBrandImageAdapter(imageHelper)
            adapter.submitList(it.sellingBrands?.mapNotNull { it.imageUrl })

            imageHelper.displayImageRounded(it.imageUrl, R.drawable.dealer_placeholder, binding.dealerImg, 4)

            binding.dealerName.text = it.displayName
            binding.dealerAddress.text = context?.getString(R.string.new_dealership_address, it.address)?.toSpanned()
            binding.dealerTime.text =
                context?.getString(R.string.new_dealership_time, dateUtils.getBeginEndString(it))?.toSpanned()
            val workingHoursIsOpened = dateUtils.getWorkingHoursIsOpened(it)
            // The hours line is hidden when the open-state text is blank or there is no closing
            // time.
            binding.dealerTime.visibility =
                if (workingHoursIsOpened.isNullOrBlank() || dateUtils.getTimeToClose(it).isNullOrEmpty()) View.GONE else View.VISIBLE

            // An empty closing time is shown as the all-day hours string rather than left blank.
            if (dateUtils.getTimeToClose(it).isNullOrEmpty()) {
                binding.dealerClosed.text = context?.getString(R.string.new_dealership_all_day_hours)
            } else {
                binding.dealerClosed.text = dateUtils.getTimeToClose(it)
            }
        }
        binding.more.setThrottleOnClickListener {
            // The selection is made before dismiss, so the view model already holds the dealer
            // when the card closes.
            dealer?.dealer?.let { it1 -> viewModel.selectDealer(it1) }
            dismiss()
        }

        // If dealer is null, the distance text is set to null.
        binding.dealerDistance.text = dealer?.distance(context)
    }

    override fun bind() {

    }

    companion object {
        /**
         * The bundle keys must match the ones read by the dealer property and in onCreate, or the
         * card opens with nothing to show.
         */
        fun newInstance(distance: RentDealerDistance?, source: FilterSource?): RentDealerCard {
            return RentDealerCard().apply {
                arguments = bundleOf("ru.cylatra.rolf.argument_entry" to distance, "argument-dealer-filter-source" to source)
            }
        }
    }
}
