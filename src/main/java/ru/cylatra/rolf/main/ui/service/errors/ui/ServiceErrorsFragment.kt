/*
 * Shows a paged grid of service errors for a fragment built with a charging point argument, plus a
 * menu toggle that flips their sort order. The view model supplies a paging flow and an order
 * flag. bind feeds the flow into a composite paging adapter, drives the progress fade from its
 * refresh state and mirrors the flag onto the menu item. initViews wires item clicks to navigation
 * and attaches the adapter to a grid.
 */
package ru.cylatra.rolf.main.ui.service.errors.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R
import ru.cylatra.rolf.charging_point.model.ChargingPoint
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.attachAdapter
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.ui.recycler.CompositePagingAdapter
import ru.cylatra.rolf.databinding.ScreenServiceErrorsBinding
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.ServiceError
import ru.cylatra.rolf.main.ui.service.errors.ui.adapter.ServiceErrorDelegateAdapter

@AndroidEntryPoint
class ServiceErrorsFragment : Hilt_ServiceErrorsFragment(R.layout.screen_service_errors) {

    @Inject
    lateinit var imageHelper: ImageHelper

    private val binding: ScreenServiceErrorsBinding by viewBinding(ScreenServiceErrorsBinding::bind)
    private val viewModel: ServiceErrorsViewModel by viewModels()

    override val title: CharSequence? get() {
        return getString(R.string.title_service_errors)
    }

    /**
     * Lazy, so the delegate is built on first access, after Hilt has injected imageHelper.
     */
    private val serviceErrorAdapter by lazy {
        ServiceErrorDelegateAdapter(
            imageHelper = imageHelper
        )
    }

    internal val adapter by lazy {
        CompositePagingAdapter<ServiceError>(
            serviceErrorAdapter,
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
        // The companion value is shared by all instances, and initViews reads it when it builds
        // the grid.
        SPAN_COUNT = resources.getInteger(R.integer.service_errors_span_count)
    }

    private var orderMenuItem: MenuItem? = null
    override fun bind() {
        with(viewModel) {
            observe(
                isAscendentOrder
            ) {
                // The menu item exists only after onCreateOptionsMenu, so an order value seen
                // before then leaves the menu unchanged.
                orderMenuItem?.isChecked = it
                // Ascending order shows the inverted sort icon, and descending shows the plain
                // one.
                if (it) {
                    orderMenuItem?.setIcon(R.drawable.computer_error_sort_invert)
                } else {
                    orderMenuItem?.setIcon(R.drawable.computer_error_sort)
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest cancels a still-suspended submitData when newer paging data
                // arrives, so only the latest list is shown.
                serviceErrorPagingSource
                    .collectLatest { adapter.submitData(it) }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // Only changes to the refresh state pass through, so append or prepend loads while
                // scrolling never toggle the progress indicator.
                adapter
                    .loadStateFlow
                    .distinctUntilChangedBy { it.refresh }
                    .collect { loadState ->
                        when (loadState.refresh) {
                            is LoadState.Loading -> fadeInProgress()
                            is LoadState.NotLoading -> {
                                fadeOutProgress()
                            }
                            is LoadState.Error -> fadeOutProgress()
                        }
                    }
            }
            isAscendentOrder
        }
    }

    override fun initViews(view: View) {
        // A tap reports the event and opens the detail screen for the tapped error.
        serviceErrorAdapter.onClick = { serviceError ->
            tracker.reportEvent("indicators")
            router.navigateTo(
                Screens.serviceError(serviceError)
            )
        }
        binding.list.attachAdapter(
            adapter,
        )
        // The grid takes its column count from the companion value that onCreate set.
        binding.list.layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
    }

    companion object {
        // Column count of the grid, replaced by the resource value in onCreate
        private var SPAN_COUNT = 3

        fun newInstance(
            chargingPoint: ChargingPoint
        ) = ServiceErrorsFragment().apply {
            // The charging point is stored in the arguments under this key.
            arguments = bundleOf(
                "ru.cylatra.rolf.argument_entry" to chargingPoint
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_service_errors, menu)
        // The sort item is kept so the order observer in bind can update its icon and checked
        // state.
        orderMenuItem = menu.findItem(R.id.service_errors_filter)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.service_errors_filter -> {
                tracker.logEvent(AnalyticsEvent.FiltersIndicatorReference())
                // The order observer updates the icon, and returning true marks the selection as
                // handled.
                viewModel.switchOrder()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
}
