/*
 * Lists dealerships for the dealer filter and lets the user select some of them. The fragment uses
 * a view model scoped to the activity, chosen in onCreate from the FilterSource argument that
 * newInstance sets, so the selection outlives this screen. bind mirrors the view model's dealer
 * list, selected count, loading state and failures into the views. Tapping an item sends its
 * dealer to selectDealer, and the select button applies the filter and closes the screen.
 */
package ru.cylatra.rolf.rent.ui.filter.dealer.list

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogFilterViewmodel
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenRentDealerListBinding
import ru.cylatra.rolf.rent.ui.RentViewmodel
import ru.cylatra.rolf.rent.ui.filter.dealer.DealerFilterViewmodel
import ru.cylatra.rolf.rent.ui.filter.dealer.FilterSource
import ru.cylatra.rolf.rent.ui.filter.dealer.adapters.RentDealerListAdapter

@AndroidEntryPoint
class RentDealerListFragment : Hilt_RentDealerListFragment(R.layout.screen_rent_dealer_list) {

    @Inject
    lateinit var dateUtils: DateUtils

    @Inject
    lateinit var imageHelper: ImageHelper

    lateinit var viewModel: DealerFilterViewmodel

    override val title: String
        get() = getString(R.string.redesign_dealership_title)

    /**
     * Lazy, so the adapter is built on first use in initViews, after Hilt has injected imageHelper
     * and dateUtils; the click lambda logs the analytics event before selecting the dealer.
     */
    private val dealershipAdapter by lazy {
        RentDealerListAdapter(imageHelper, dateUtils) {
            tracker.logEvent(AnalyticsEvent.DealershipFromTheList)
            viewModel.selectDealer(it.dealer)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity-scoped view model depends on which screen opened the dealer filter
        viewModel = ViewModelProviders
            .of(requireActivity())
            .get(
                if (arguments?.getParcelable<FilterSource>(ARGUMENT_FILTER_SOURCE) == FilterSource.Rent) {
                    // Any other value, including a null or missing source from newInstance(null),
                    // falls back to the catalogue filter view model.
                    RentViewmodel::class.java
                } else {
                    CatalogFilterViewmodel::class.java
                }
            )
    }

    override fun bind() {
        viewModel.dealers.observe {
            binding.empty.isVisible = it.isEmpty()
            dealershipAdapter.submitList(it)
        }
        viewModel.selectedCount.observe {
            // A count of 0 hides the badge, so the badge is visible only for a positive count.
            binding.selectedCount.isVisible = it > 0
            binding.selectedCount.text = getString(R.string.selected_count, it)
        }
        viewModel.loading.loading()
        failure(viewModel.failure) { handleFailure(it) }
    }

    override fun initViews(view: View) {
        with(binding) {
            list.adapter = dealershipAdapter
            list.itemAnimator = null
            select.setThrottleOnClickListener {
                // The filter is applied before router.exit, so the result is stored in the
                // activity-scoped view model, which outlives this fragment.
                viewModel.applyDealerFilter()
                router.exit()
            }
        }
    }

    private val binding by viewBinding(ScreenRentDealerListBinding::bind)

    companion object {
        private const val ARGUMENT_FILTER_SOURCE = "argument-dealer-filter-source"

        fun newInstance(source: FilterSource?) =
            RentDealerListFragment().apply {
                arguments = bundleOf(ARGUMENT_FILTER_SOURCE to source)
            }
    }
}
