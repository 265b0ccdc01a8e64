/*
 * Shows two lists of predefined catalog filters, body types and general ones, each backed by its
 * own adapter. Tapping an item in either list logs a car-type selection event with the item's
 * title, then opens the catalog car tab with that item's filter. Items come from settings passed
 * in the fragment arguments, or from built-in default lists when none were passed.
 */
package ru.cylatra.rolf.main.ui.predefined

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.main.CatalogPredefinedFilter
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.getScreenWidth
import ru.cylatra.rolf.databinding.ScreenPredefinedFiltersBinding
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.model.SettingsContent

@AndroidEntryPoint
class PredefinedFiltersFragment :
    Hilt_PredefinedFiltersFragment(R.layout.screen_predefined_filters) {
    private val binding by viewBinding(ScreenPredefinedFiltersBinding::bind)

    override val title: String
        get() = getString(R.string.title_predefined_filters)

    /**
     * Created on first use, which happens in onCreate through submitList, so the fragment must
     * already be attached when requireActivity supplies the screen width.
     */
    private val filterAdapterBody by lazy {
        PredefinedAdapter(
            rootWidth = requireActivity().getScreenWidth(),
            click = {
                tracker.logEvent(
                    event = AnalyticsEvent.SelectionCarType(getString(it.title())),
                )
                router.navigateTo(Screens.catalogCarTab(it.filter()))
            },
        )
    }

    /**
     * Has the same click handling as the body adapter and differs only in the list and view it
     * feeds.
     */
    private val filterAdapterGeneral by lazy {
        PredefinedAdapter(
            rootWidth = requireActivity().getScreenWidth(),
            click = {
                tracker.logEvent(
                    event = AnalyticsEvent.SelectionCarType(getString(it.title())),
                )
                router.navigateTo(Screens.catalogCarTab(it.filter()))
            },
        )
    }

    override fun initViews(view: View) {
        binding.list.adapter = filterAdapterBody
        binding.listGeneral.adapter = filterAdapterGeneral
    }

    override fun bind() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null both when there are no arguments and when newInstance was called without
        // filters, since the bundle then holds a null value.
        val settingsContents: List<SettingsContent>? = arguments?.getParcelableArrayList(ARG_FILTERS)
        if (settingsContents == null) {
            filterAdapterBody.submitList(CatalogPredefinedFilter.mainScreenList())
            filterAdapterGeneral.submitList(CatalogPredefinedFilter.generalList())
        } else {
            // Only ids inside the two ranges are kept, so an item with id 14 or 29 appears in
            // neither list.
            val ordered = SettingsContent.getOrderedSettingsContent(list = settingsContents)
            // Settings ids 15..24 feed the body list, 25..28 the general list
            val bodyFilters = CatalogPredefinedFilter.fromSettingsContentList(
                ordered.filter { it.id in 15..24 }
            )
            val generalFilters = CatalogPredefinedFilter.fromSettingsContentList(
                ordered.filter { it.id in 25..28 }
            )
            filterAdapterBody.submitList(bodyFilters)
            filterAdapterGeneral.submitList(generalFilters)
        }
    }

    companion object {
        private const val ARG_FILTERS = "ARG_FILTERS"

        /**
         * Passing null or nothing makes onCreate fall back to the default filter lists.
         */
        fun newInstance(filters: List<SettingsContent>? = null) =
            PredefinedFiltersFragment().apply {
                arguments = bundleOf(
                    ARG_FILTERS to filters,
                )
            }
    }
}
