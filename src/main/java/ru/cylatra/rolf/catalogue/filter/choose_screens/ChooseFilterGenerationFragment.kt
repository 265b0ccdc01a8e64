/*
 * Lets the user pick car generations for the catalogue filter, sharing the activity-scoped
 * CatalogFilterViewmodel with the other filter screens. The observers feed the adapter with the
 * generations of the selected brands' models, the current selection and a search-narrowed list,
 * while typing in the search field sends the query back to the view model. The adapter's callback
 * and the observers invalidate the options menu so the discard item tracks whether anything is
 * checked. Pressing choose commits the checked items to the view model and returns to the cars
 * filter screen.
 */
package ru.cylatra.rolf.catalogue.filter.choose_screens

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogFilterViewmodel
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.catalogue.filter.ItemFilterBrand
import ru.cylatra.rolf.catalogue.filter.SelectedFilterBrand
import ru.cylatra.rolf.catalogue.filter.adapters.choose_adapters.ChooseGroupGenerationAdapter
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenChooseFilterGenerationBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens

@AndroidEntryPoint
class ChooseFilterGenerationFragment : Hilt_ChooseFilterGenerationFragment(R.layout.screen_choose_filter_generation) {

    /**
     * Scoped to the activity, so the filter screens read and write the same filter state.
     */
    private val viewModel: CatalogFilterViewmodel by activityViewModels()
    private val binding by viewBinding(ScreenChooseFilterGenerationBinding::bind)
    private val generationAdapter by lazy {
        // Invalidating the menu makes onPrepareOptionsMenu recompute the discard item's visibility
        // after each check change.
        ChooseGroupGenerationAdapter { activity?.invalidateOptionsMenu() }
    }

    override val title: String
        get() = getString(R.string.catalog_filter_generation)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes null, the same value a blank search field sends, so the screen starts with no
        // query set.
        viewModel.selectSearchModel(null)
        setHasOptionsMenu(true)
    }

    override fun bind() = with(viewModel) {
        observe(filter) { filter: CatalogueCarFilter ->
            val generation = filter.selectedBrand.mapNotNull { brand: SelectedFilterBrand -> brand.model }.flatten()
            generationAdapter.submitCommonModels(generation.filterNotNull())
        }
        observeNullable(selectedItemFilter) { filter: ItemFilterBrand? ->
            generationAdapter.submitSelected(filter?.selected?.generation, !generationAdapter.hasPendingChanges())
            activity?.invalidateOptionsMenu()
        }
        observe(generations) { generation ->
            binding.searchText.text?.let {
                // While the search field holds any text, the "all_generations" entry is left out;
                // with empty or null text the full list is shown.
                if (it.isNotEmpty()) generationAdapter.submitList(generation.filter { it?.id != "all_generations" })
                else generationAdapter.submitList(generation)
            } ?: generationAdapter.submitList(generation)
        }

        failure(this@ChooseFilterGenerationFragment, failure, ::handleFailure)
    }

    override fun initViews(view: View) {
        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Blank text becomes null, so "  " clears the query instead of searching for
                // spaces.
                val query = s?.takeIf { it.isNotBlank() }?.toString()
                viewModel.selectSearchModel(query)
                // The trailing clear icon appears only when the field is non-empty; whitespace
                // alone still shows it.
                binding.searchText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_find,
                    0,
                    if (binding.searchText.text.isNullOrEmpty()) 0
                    else R.drawable.ic_close_circle,
                    0
                )
            }
        })

        // Tapping the trailing clear icon empties the search field
        binding.searchText.setOnTouchListener(
            View.OnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // Index 2 is the right-hand drawable in the left, top, right, bottom order.
                    binding.searchText.compoundDrawables.getOrNull(2)
                        ?.let { drawable ->
                            val drawableBounds = drawable.bounds
                            // Hit test on the icon area: with width 400, paddingEnd 16 and a 24px
                            // icon, any x of 360 or more counts as a tap on it.
                            if (event.x >= (binding.searchText.width - binding.searchText.paddingEnd - drawableBounds.width())) {
                                binding.searchText.text?.clear()
                                // Consuming the event stops the field from handling this tap;
                                // other touches fall through via false.
                                return@OnTouchListener true
                            }
                        }
                }
                false

            }
        )

        binding.list.adapter = generationAdapter
        binding.list.itemAnimator = null
        binding.choose.setThrottleOnClickListener {
            // The checked items go to the view model first, and only then is the adapter's
            // selection marked committed.
            viewModel.selectGeneration(generationAdapter.checkedItems())
            generationAdapter.markSelectionCommitted()
            router.backTo(Screens.catalogCarsFilter())
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // Discard is visible only while at least one generation is checked in the adapter.
        menu.findItem(R.id.discard)?.let { discard ->
            discard.isVisible = generationAdapter.checkedItems().isNotEmpty()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.filter_model, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.discard -> {
                // Clears only the adapter's selection; the view model keeps its value until choose
                // is pressed.
                generationAdapter.submitSelected(emptyList())
                activity?.invalidateOptionsMenu()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // The bottom bar stays hidden while this screen is resumed and is shown again in onPause.
        if (activity is LauncherActivity) {
            (activity as LauncherActivity).hideBottomBar()
        }
    }

    override fun onPause() {
        super.onPause()
        if (activity is LauncherActivity) {
            (activity as LauncherActivity).showBottomBar()
        }
    }
}
