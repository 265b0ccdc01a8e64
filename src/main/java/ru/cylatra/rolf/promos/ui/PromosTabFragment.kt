/*
 * Hosts the promotions screen: a tab strip over a pager whose selected page sets the promo
 * category in a view model shared with the activity. The brand id comes from the fragment
 * arguments or is loaded by the view model. Observers of the applied filter and selected dealers
 * keep a flag that picks the filter icon when the options menu is prepared. The filter menu item
 * opens the filter screen with the current dealers.
 */
package ru.cylatra.rolf.promos.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.ScreenPromoTabBinding
import ru.cylatra.rolf.main.Screens

@AndroidEntryPoint
class PromosTabFragment() : Hilt_PromosTabFragment(R.layout.screen_promo_tab) {
    /**
     * A null id is stored too and reads back as null, which makes initViews load the id instead.
     */
    constructor(personBrandId: Int?) : this() {
        arguments = bundleOf(ARG_PERSON_BRAND_ID to personBrandId)
    }

    /**
     * Kept in the arguments, so a screen the system recreates with the no-argument constructor
     * still has the brand id it was opened with (null when none was passed).
     */
    val personBrandId: Int?
        get() = arguments?.get(ARG_PERSON_BRAND_ID) as Int?

    private var filterChosen = false
    /**
     * Both flags are kept so that each observer can recompute filterChosen from the other's last
     * known value.
     */
    private var filterApplied = false
    private var dealersSelected = false

    private val viewModel by activityViewModels<PromosViewModel>()

    private val binding by viewBinding(ScreenPromoTabBinding::bind)

    private val pageChangeListener: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Positions 0 to 5 map to fixed categories, and any other position gives Unknown.
                // Tab titles index the promos_categories array by the same position, so the two
                // orders must line up.
                val category = when (position) {
                    0 -> PromoCategory.All
                    1 -> PromoCategory.Service
                    2 -> PromoCategory.Body
                    3 -> PromoCategory.UsedAuto
                    4 -> PromoCategory.NewAuto
                    5 -> PromoCategory.ProgramLoyalty
                    else -> PromoCategory.Unknown
                }

                viewModel.applyCategory(category)
            }
        }

    override fun bind() {
        with(viewModel) {
            // The filter icon shows as chosen when either a filter is applied or dealers are
            // selected.
            observe(appliedFilter) { filter ->
                filterApplied = filter.isNotEmpty()
                filterChosen = filterApplied || dealersSelected
            }
            observeNullable(selectedDealers) { dealers ->
                dealersSelected = dealers != null && dealers.isNotEmpty()
                filterChosen = filterApplied || dealersSelected
            }
        }
    }

    override fun initViews(view: View) {
        with(binding) {
            pages.adapter = PromosPagerAdapter(this@PromosTabFragment)

            TabLayoutMediator(tabs, pages, true) { tab, position ->
                tab.text = requireContext().resources.getStringArray(R.array.promos_categories)[position]
            }.attach()

            // Swiping is off, so the page changes only through the tabs.
            pages.isUserInputEnabled = false
            pages.registerOnPageChangeCallback(pageChangeListener)

            // A passed id is set directly. Otherwise the view model fetches it in a coroutine tied
            // to the view's lifecycle, which is cancelled when the view is destroyed.
            if (personBrandId != null) {
                viewModel.personBrandId.value = personBrandId
            } else {
                viewLifecycleOwner.lifecycleScope.launch { viewModel.getPersonBrandId() }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_promos_list, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The first menu item is taken to be the filter item. The icon follows filterChosen as it
        // stands when the menu is prepared.
        if (filterChosen)
            menu.getItem(0).setIcon(R.drawable.ic_dealership_chosen_filter)
        else
            menu.getItem(0).setIcon(R.drawable.ic_not_chosen_filter)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.filter) {
            // The view model is told about the filter action before navigating, and the filter
            // screen receives the current selected-dealers value, which may be null.
            viewModel.filter()
            router.navigateTo(Screens.promoFilter(viewModel.mSelectedDealers.value))
        }

        // Returning false for every item lets other handlers still receive the selection.
        return false
    }

    companion object {
        private const val ARG_PERSON_BRAND_ID = "ru.cylatra.rolf.argument-person-brand-id"
    }
}
