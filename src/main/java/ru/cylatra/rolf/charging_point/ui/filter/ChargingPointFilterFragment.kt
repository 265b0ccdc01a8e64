/*
 * Screen for picking charging connector filters, shown as a two-column grid. It shares the
 * activity-scoped DealerViewmodel, so the filter state lives in the view model and outlasts this
 * fragment. bind refreshes the filter list and observes it, feeding each emission into the adapter
 * and the discard menu item. Item clicks go to the view model, Apply commits the choice and leaves
 * the screen, and the discard menu item resets the filter.
 */
package ru.cylatra.rolf.charging_point.ui.filter

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.R
import ru.cylatra.rolf.charging_point.ui.filter.adapter.ChargingPointFilterAdapter
import ru.cylatra.rolf.charging_point.ui.filter.adapter.ChargingPointItemDecorator
import ru.cylatra.rolf.core.ext.attachAdapter
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.CompositeAdapter
import ru.cylatra.rolf.databinding.ScreenChargingPointFilterBinding
import ru.cylatra.rolf.dealer.DealerViewmodel
import ru.cylatra.rolf.launcher.ui.LauncherActivity

@AndroidEntryPoint
class ChargingPointFilterFragment : Hilt_ChargingPointFilterFragment(R.layout.screen_charging_point_filter) {

    override val title: String get() = getString(R.string.charging_point_filter_title)
    /**
     * activityViewModels returns the activity's shared instance, so filters applied here are seen
     * by the screen that router.exit() returns to.
     */
    private val viewModel by activityViewModels<DealerViewmodel>()
    private val binding by viewBinding(ScreenChargingPointFilterBinding::bind)

    /**
     * This is declared before chargingPointFilterAdapter, but lazy defers the reference until
     * first use, so initialization order does not matter.
     */
    private val connectorsAdapter: CompositeAdapter by lazy { CompositeAdapter(chargingPointFilterAdapter) }
    /**
     * Stays null until the options menu is created, and updateDiscardButtonState does nothing
     * until then.
     */
    private var discardMenuItem: MenuItem? = null
    private val chargingPointFilterAdapter: ChargingPointFilterAdapter by lazy {
        ChargingPointFilterAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the discard item never exists.
        setHasOptionsMenu(true)
    }

    override fun bind() {
        viewModel.updateChargingPointsFilter()

        observe(viewModel.chargingConnectorFilter) {
            connectorsAdapter.data = it
            // This runs on every emission, so the discard item follows the current selection.
            updateDiscardButtonState()
        }
    }

    override fun initViews(view: View) {
        binding.recyclerViewFilters.attachAdapter(connectorsAdapter)
        // The adapter only reports clicks; its data changes only through the observer in bind.
        chargingPointFilterAdapter.onClick = {
            viewModel.onChargingConnectorFilterClick(it)
        }
        binding.recyclerViewFilters.layoutManager =
            GridLayoutManager(requireContext(), 2)
        binding.recyclerViewFilters.addItemDecoration(
            ChargingPointItemDecorator()
        )
        binding.buttonApply.setThrottleOnClickListener {
            // The filter is applied before exit so the previous screen sees the committed choice.
            viewModel.applyChargingConnectorFilters()
            router.exit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.charging_points_filter_menu, menu)
        discardMenuItem = menu.findItem(R.id.charging_points_filter_discard)
        // The observer may already have fired while discardMenuItem was still null, so visibility
        // is set again once the item exists.
        updateDiscardButtonState()
    }

    private fun updateDiscardButtonState() {
        // The item is visible only if at least one filter is selected; an empty list hides it.
        discardMenuItem?.isVisible = viewModel.chargingConnectorFilter.value.any { it.isSelected }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.charging_points_filter_discard) {
            viewModel.discardChargingPointsFilter()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? LauncherActivity)?.hideBottomBar()
    }

    override fun onPause() {
        super.onPause()
        (activity as? LauncherActivity)?.showBottomBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the menu item reference so it is not kept after the fragment is destroyed.
        discardMenuItem = null
    }
}
