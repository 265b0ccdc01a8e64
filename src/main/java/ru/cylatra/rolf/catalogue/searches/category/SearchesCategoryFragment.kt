/*
 * Screen listing saved searches for one car brand type, or all of them when no type argument is
 * given. It observes lists held by a view model shared with the activity, feeds them to
 * SearchesCategoryAdapter and switches between the list and an empty placeholder. Adapter
 * callbacks open a search, delete it and then refresh, or flip its push subscription.
 */
package ru.cylatra.rolf.catalogue.searches.category

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.ui.login.code.ErrorDialog
import ru.cylatra.rolf.catalogue.CarBrandType
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenCatalogSearchesCategoryBinding
import ru.cylatra.rolf.main.Screens

@AndroidEntryPoint
class SearchesCategoryFragment : Hilt_SearchesCategoryFragment(R.layout.screen_catalog_searches_category) {

    private val binding: ScreenCatalogSearchesCategoryBinding by viewBinding(ScreenCatalogSearchesCategoryBinding::bind)
    /**
     * Scoped to the activity, so its state outlives this fragment.
     */
    internal val viewModel: SearchesViewModel by activityViewModels()
    override val hasTitle: Boolean = false
    /**
     * Null when there are no arguments or the key is absent, which makes bind fall back to
     * allSearches.
     */
    private val carBrandType: CarBrandType? by lazy { arguments?.getParcelable(KEY_CAR_BRAND_TYPE) }

    private val adapter: SearchesCategoryAdapter by lazy {
        SearchesCategoryAdapter(
            { filter ->
                tracker.logEvent(AnalyticsEvent.SearchNavigation)
                router.navigateTo(Screens.catalogCarTab(filter))
            },
            { item, _ ->
                viewModel.deleteSearch(
                    item,
                    {
                        // Reloads the searches after a successful delete.
                        viewModel.update()
                    },
                    {
                        // Progress is hidden before the error dialog appears.
                        fadeOutProgress()
                        ErrorDialog(message = getString(R.string.new_saved_searches_delete_error))
                            .show(requireFragmentManager(), null)
                    }
                )
            },
            { item, isSubscribed, _ ->
                viewModel.subscribeSearch(item, item.isPushSubscribed != true)
            }
        )
    }

    companion object {
        private const val KEY_CAR_BRAND_TYPE = "ru.cylatra.rolf.argument_car_brand_type"
        /**
         * The type travels in the arguments bundle, so it is still there after the fragment is
         * recreated.
         */
        fun newInstance(type: CarBrandType) = SearchesCategoryFragment().apply {
            arguments = bundleOf(KEY_CAR_BRAND_TYPE to type)
        }
    }

    override fun bind() {
        observe(viewModel.updateEvent) {
            loading(viewModel.loading)
        }
        // Car selects carSearches, Commercial selects commercialSearches, and null selects
        // allSearches.
        observe(
            when (carBrandType) {
                CarBrandType.Car -> viewModel.carSearches
                CarBrandType.Commercial -> viewModel.commercialSearches
                else -> viewModel.allSearches
            }
        ) {
            adapter.submitList(it)
            // An empty list hides the list and shows categoryEmpty instead.
            binding.list.isVisible = it.isNotEmpty()
            binding.categoryEmpty.isVisible = it.isEmpty()
        }
        observe(viewModel.isAuthorized) {
            adapter.setUserIsAuthorized(it)
        }
        loading(viewModel.loading)
        failure(viewModel.failure) {
            handleFailure(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, so returning from another screen shows current searches.
        viewModel.update()
    }

    override fun initViews(view: View) {
        binding.list.adapter = adapter
        // Disables item animations, so list updates show without animation.
        binding.list.itemAnimator = null
    }
}
