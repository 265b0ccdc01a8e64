/*
 * Lets the user pick car body types for the catalog filter from a multi-select list, then saves
 * the choice to a view model shared at activity scope and navigates back to the cars filter
 * screen. The adapter gets its options from the view model's body lookups and its preselection
 * from the current filter. A discard menu item clears the checks and is visible only while
 * something is checked. The launcher's bottom bar is hidden while this screen is resumed.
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
import ru.cylatra.rolf.catalogue.filter.adapters.choose_adapters.ChooseBodyAdapter
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ScreenChooseFilterMultipleBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens

@AndroidEntryPoint
class ChooseFilterBodyFragment : Hilt_ChooseFilterBodyFragment(R.layout.screen_choose_filter_multiple) {

    /**
     * Scoped to the activity so the selection saved here is still seen by the filter screen after
     * navigating back.
     */
    private val viewModel by activityViewModels<CatalogFilterViewmodel>()
    private val binding by viewBinding(ScreenChooseFilterMultipleBinding::bind)

    // Refreshes the options menu whenever the selection changes
    private val bodyAdapter: ChooseBodyAdapter by lazy { ChooseBodyAdapter { activity?.invalidateOptionsMenu() } }

    override val title: String
        get() = getString(R.string.catalog_filter_body)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the options menu callbacks below are not called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun bind() {
        observe(viewModel.filter) {
            bodyAdapter.submitSelected(it.body)
        }
        observe(viewModel.bodyLookups) {
            bodyAdapter.submitList(it)
        }
    }

    override fun initViews(view: View) {
        with(binding) {
            multipleRecycle.adapter = bodyAdapter
            multipleRecycle.itemAnimator = null
            choose.setThrottleOnClickListener {
                // The selection reaches the view model only here, when the choose button is
                // pressed.
                viewModel.selectBody(bodyAdapter.checkedItems())
                router.backTo(Screens.catalogCarsFilter())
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
        // Runs after each invalidateOptionsMenu call, such as the adapter callback, so visibility
        // follows the current checks.
        menu.findItem(R.id.discard)?.isVisible = bodyAdapter.checkedItems().isNotEmpty()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.discard -> {
                // Clears only the adapter's checks. The view model's filter stays unchanged until
                // choose is pressed.
                bodyAdapter.submitSelected(emptyList())
                activity?.invalidateOptionsMenu()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
