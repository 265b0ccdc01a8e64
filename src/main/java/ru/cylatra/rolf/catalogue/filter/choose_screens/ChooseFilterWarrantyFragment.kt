/*
 * Shows a multi-select list of warranty lookups from the activity-scoped CatalogFilterViewmodel,
 * with the filter's importerProgram values pre-checked. The adapter holds the working selection:
 * the options menu reads it to show or hide the discard item, and discard clears it locally.
 * Pressing choose returns to the cars filter screen and hands the checked items to selectWarranty.
 */
package ru.cylatra.rolf.catalogue.filter.choose_screens

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.activityViewModels

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogFilterViewmodel
import ru.cylatra.rolf.catalogue.filter.adapters.choose_adapters.ChooseWarrantyAdapter
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ScreenChooseFilterMultipleBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens

@AndroidEntryPoint
class ChooseFilterWarrantyFragment : Hilt_ChooseFilterWarrantyFragment(R.layout.screen_choose_filter_multiple) {

    /**
     * Scoped to the host activity, so the filter state outlives this fragment's back navigation.
     */
    private val viewModel: CatalogFilterViewmodel by activityViewModels()

    override val title: String
        get() = getString(R.string.catalog_filter_warranty)

    private val binding by viewBinding(ScreenChooseFilterMultipleBinding::bind)

    // Selection changes refresh the menu so the discard item can toggle visibility
    private val warrantyAdapter by lazy {
        ChooseWarrantyAdapter {
            activity?.invalidateOptionsMenu()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun bind() {
        viewModel.apply {
            // Each filter emission re-seeds the adapter's checked set from importerProgram.
            observe(filter) {
                warrantyAdapter.submitSelected(it.importerProgram)
            }
            observe(warrantyLookups, warrantyAdapter::submitList)
        }
    }

    override fun initViews(view: View) {
        binding.apply {
            multipleRecycle.adapter = warrantyAdapter
            // Without an item animator, checked rows rebind without change animations.
            multipleRecycle.itemAnimator = null
            choose.setThrottleOnClickListener {
                // Navigation is issued before selectWarranty. The checked items are read at click
                // time.
                router.backTo(Screens.catalogCarsFilter())
                viewModel.selectWarranty(warrantyAdapter.checkedItems())
            }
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

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.filter_model, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Zero checked items hides discard. One or more shows it.
        menu.findItem(R.id.discard)?.isVisible = warrantyAdapter.checkedItems().isNotEmpty()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.discard) {
            // Clears only the adapter. The viewmodel is untouched until choose is pressed.
            warrantyAdapter.submitSelected(emptyList())
            // Makes onPrepareOptionsMenu run again, so discard hides now that nothing is checked.
            activity?.invalidateOptionsMenu()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
