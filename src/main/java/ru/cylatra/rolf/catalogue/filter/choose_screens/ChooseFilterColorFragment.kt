/*
 * Lets the user pick colors for a catalogue filter, using data from the filter view model shared
 * across the activity. Each colors pair holds the list to show and a map of checks to restore. The
 * map is applied once the adapter has taken the list. The discard item appears only while
 * something is checked. Apply hands the checked items back to the view model and closes the
 * screen.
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
import ru.cylatra.rolf.catalogue.filter.adapters.choose_adapters.ChooseColorAdapter
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ScreenChooseColorBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity

@AndroidEntryPoint
class ChooseFilterColorFragment :
    Hilt_ChooseFilterColorFragment(R.layout.screen_choose_color) {

    override val title: String
        get() = getString(R.string.choose_filter_color_title)
    private val binding by viewBinding(ScreenChooseColorBinding::bind)
    /**
     * Scoped to the activity, so the chosen colors reach the other filter screens that read this
     * view model.
     */
    private val viewModel by activityViewModels<CatalogFilterViewmodel>()
    private val adapter by lazy {
        ChooseColorAdapter {
            // Call when any selection update
            activity?.invalidateOptionsMenu()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun bind() {
        observeNullable(viewModel.colorsPair) { colors ->
            val colorsList = colors?.first
            val colorsMap = colors?.second
            // The checks are restored in the commit callback, so they land on the new list and not
            // the old one; a null map skips both the restore and the menu refresh.
            adapter.submitList(colorsList) {
                // Call after update
                colorsMap?.let {
                    adapter.checkItems(it)
                    activity?.invalidateOptionsMenu()
                }
            }
        }
    }

    override fun initViews(view: View) {
        with(binding) {
            recycleColors.adapter = adapter
            recycleColors.itemAnimator = null
            apply.setThrottleOnClickListener {
                // The selection is stored only here; leaving by any other route does not push the
                // current checks.
                viewModel.selectColors(adapter.checkedItems())
                router.exit()
            }
        }
    }

    //region [OPTIONS MENU]
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.filter_model, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.discard) {
            // An empty map clears every check, and the refresh then hides the discard item.
            adapter.checkItems(mapOf())
            activity?.invalidateOptionsMenu()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val discardMenu = menu.findItem(R.id.discard)
        // Stays hidden when checkedItems returns null as well as when it returns an empty result.
        discardMenu.isVisible = adapter.checkedItems()?.isNotEmpty() ?: false
    }
    //endregion

    override fun onStart() {
        // The bottom bar is hidden while this screen is started and shown again in onStop, but
        // only when the host is a LauncherActivity.
        super.onStart()
        (this.activity as? LauncherActivity)?.hideBottomBar()
    }

    override fun onStop() {
        super.onStop()
        (this.activity as? LauncherActivity)?.showBottomBar()
    }
}
