/*
 * Applies a new, possibly null, catalogue filter to the fragment's screen. It may first reset the
 * view model's search state, then feeds each selected filter category into its own adapter on the
 * fragment and hides the filter list when filtersAdapter is empty. It then picks the tab and pager
 * page that match the New/Used selection and refreshes the activity's options menu. The page
 * switch is postponed until the pager has been laid out.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import android.view.View
import androidx.core.view.isGone
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.catalogue.filter.New
import ru.cylatra.rolf.catalogue.filter.Used

// Стандартный Kotlin интерфейс Function1
internal class CatalogFilterUpdate(
    private val viewModel: NewCatalogCarsViewModel,
    private val fragment: NewCatalogCarsListFragment
) : (CatalogueCarFilter?) -> Unit {  // Function1<CatalogueCarFilter?, Unit>

    override fun invoke(newFilter: CatalogueCarFilter?) {
        // This checks the view model's current filter, not newFilter: search state is cleared only
        // when that filter has no saved search id.
        if (viewModel.filter.value?.searchFiltersSaveId == null) {
            viewModel.searchState.postValue(null)
            viewModel.mSearchFilter.value = null
        }
        // Brands, models and generations come from each selected brand entry with nulls dropped;
        // models and generations are flattened across all selected brands.
        fragment.filterBrandAdapter.submitList(newFilter?.selectedBrand?.mapNotNull { it.brand })
        fragment.filterModelAdapter.submitList(newFilter?.selectedBrand?.mapNotNull { it.model }?.flatten())
        fragment.filterSubmodelAdapter.submitList(newFilter?.selectedSubmodels())
        fragment.filterGenerationAdapter.submitList(newFilter?.selectedBrand?.mapNotNull { it.generation }?.flatten())
        fragment.filterWarrantyAdapter.submitList(newFilter?.importerProgram)
        fragment.cityAdapter.submitList(newFilter?.selectedCities())
        fragment.dealerAdapter.submitList(newFilter?.dc)
        fragment.transmissionsAdapter.submitList(newFilter?.transmissions)
        fragment.bodyAdapter.submitList(newFilter?.body)
        fragment.driveAdapter.submitList(newFilter?.drive)
        fragment.engineAdapter.submitList(newFilter?.engine)
        fragment.binding.filterList.isGone = fragment.filtersAdapter.itemCount == 0

        val isNew = newFilter?.selectFilter?.firstOrNull { it is New }
        val isUsed = newFilter?.selectFilter?.firstOrNull { it is Used }
        // Tab 1 when only New is present, tab 2 when only Used is present; both, neither or a null
        // filter give tab 0.
        val selectedTab = when {
            isNew != null && isUsed == null -> 1
            isNew == null && isUsed != null -> 2
            else -> 0
        }
        fragment.binding.tabs.getTabAt(selectedTab)?.select()
        // The page is switched at once only if the pager is laid out with no layout pending.
        // Otherwise a one-shot listener, which removes itself on first call, switches it after the
        // next layout. The switch is animated except on first init.
        if (fragment.binding.pages.isLaidOut && !fragment.binding.pages.isLayoutRequested) {
            fragment.binding.pages.setCurrentItem(selectedTab, !fragment.isFirstInit)
        } else {
            fragment.binding.pages.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    l: Int,
                    t: Int,
                    r: Int,
                    b: Int,
                    oldL: Int,
                    oldT: Int,
                    oldR: Int,
                    oldB: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    fragment.binding.pages.setCurrentItem(selectedTab, !fragment.isFirstInit)
                }
            })
        }

        fragment.activity?.invalidateOptionsMenu()
    }
}
