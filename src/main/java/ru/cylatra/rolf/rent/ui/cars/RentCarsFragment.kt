/*
 * Shows a paged list of rental cars from a view model shared with the rest of the activity, with a
 * footer that reports loading of further pages and a progress indicator that fades in and out with
 * full refreshes. The options menu opens a filter screen or a sort dialog, and its filter icon
 * reflects whether a filter is applied. Picking a car stores it in the shared view model and then
 * navigates to the car screen.
 */
package ru.cylatra.rolf.rent.ui.cars

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.paging.BaseLoadStateAdapter
import ru.cylatra.rolf.databinding.ScreenRentListBinding
import ru.cylatra.rolf.main.api.responses.data.RentCar
import ru.cylatra.rolf.rent.Screens
import ru.cylatra.rolf.rent.ui.RentViewmodel

@AndroidEntryPoint
class RentCarsFragment : Hilt_RentCarsFragment(R.layout.screen_rent_list) {
    private val binding: ScreenRentListBinding by viewBinding(ScreenRentListBinding::bind)
    /**
     * Scoped to the activity, so every fragment of that activity that asks for it gets the same
     * instance and state.
     */
    internal val viewModel: RentViewmodel by activityViewModels()
    /**
     * Lazy, so the adapter is built on first use, after the injected imageHelper has been set.
     */
    internal val carsAdapter by lazy { RentAdapter(imageHelper, ::navigateToCar) }

    @Inject
    lateinit var imageHelper: ImageHelper

    /**
     * The footer adapter shows the adapter's append load state below the car items.
     */
    private val concatAdapter by lazy {
        carsAdapter.withLoadStateFooter(footer = BaseLoadStateAdapter())
    }

    /**
     * Set by the applied-filter observer in bind and read when the menu is prepared.
     */
    private var filterChosen = false

    override val title get() = getString(R.string.redesign_rent_list_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment receives no options-menu callbacks.
        setHasOptionsMenu(true)
        tracker.logEvent(AnalyticsEvent.RentCarShown)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_rent_cars, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        if (filterChosen) {
            // Looks the item up by position, so it depends on the order of items in
            // menu_rent_cars.
            menu.getItem(1).setIcon(R.drawable.ic_dealership_chosen_filter)
        } else {
            menu.getItem(1).setIcon(R.drawable.ic_not_chosen_filter)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.filter -> {
                tracker.logEvent(AnalyticsEvent.SortFilter)
                router.navigateTo(Screens.carsFilter())
                true
            }
            R.id.sort -> {
                tracker.logEvent(AnalyticsEvent.SortingCars)
                RentCarsSortDialog().show(childFragmentManager, null)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun bind() {
        with(viewModel) {
            viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest cancels a pending submitData when newer paging data arrives.
                rentCars.collectLatest {
                    carsAdapter.submitData(it)
                }
            }
            // Show progress only while the list is being refreshed
            viewLifecycleOwner.lifecycleScope.launch {
                // Reacting only to changes of the refresh state keeps append and prepend updates
                // from toggling the progress indicator.
                carsAdapter.loadStateFlow.distinctUntilChangedBy {
                    it.refresh
                }.collect {
                    when (it.refresh) {
                        is LoadState.Loading -> fadeInProgress()
                        is LoadState.NotLoading -> fadeOutProgress()
                        is LoadState.Error -> {
                            fadeOutProgress()
                        }
                    }
                }
            }
            appliedFilter.observe {
                filterChosen = !it.isEmpty(viewModel.lookupValues.value)
            }
        }
    }

    override fun initViews(view: View) {
        binding.cars.apply {
            // Null disables item change animations for this list.
            itemAnimator = null
            adapter = concatAdapter
        }
    }

    private fun navigateToCar(rentCar: RentCar?) {
        viewModel.submitRentCar(rentCar)
        router.navigateTo(Screens.car())
    }
}
