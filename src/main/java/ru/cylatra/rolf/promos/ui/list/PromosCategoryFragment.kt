/*
 * Shows the promos as a paged list, drawing its data from a PromosViewModel shared across the host
 * activity. Pages from the view model flow into promoAdapter, which sits behind a load-state
 * footer. The adapter's refresh state drives the progress indicator, and a separate listener shows
 * the empty view. Both coroutines are tied to the view lifecycle, and the listener is added per
 * view and removed when the view is destroyed.
 */
package ru.cylatra.rolf.promos.ui.list

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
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
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.databinding.ScreenPromosCategoryBinding
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.promos.ui.PromosViewModel

@AndroidEntryPoint
class PromosCategoryFragment :
    Hilt_PromosCategoryFragment(R.layout.screen_promos_category) {

    private val binding: ScreenPromosCategoryBinding by viewBinding(ScreenPromosCategoryBinding::bind)
    private val viewModel by activityViewModels<PromosViewModel>()

    /**
     * The empty view appears only when the refresh has finished without error and no items
     * arrived; an error or a loading state hides it.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
        val isEmpty = loadState.refresh is LoadState.NotLoading && promoAdapter.itemCount == 0
        binding.empty.isVisible = isEmpty
    }

    @Inject
    lateinit var imageHelper: ImageHelper
    @Inject
    lateinit var dateUtils: DateUtils

    /**
     * Lazy because imageHelper and dateUtils are lateinit and injected by Hilt; building the
     * adapter before injection would throw.
     */
    private val promoAdapter by lazy {
        PromosCategoryAdapter(
            imageHelper = imageHelper,
            dateUtils = dateUtils,
            click = { router.navigateTo(Screens.promoDetails(it.id.toLong())) },
        )
    }
    private val concatAdapter by lazy {
        promoAdapter.withLoadStateFooter(BaseLoadStateAdapter())
    }

    override val title: String
        get() = getString(R.string.title_promos)

    override fun bind() {
        // collectLatest cancels a pending submitData when newer PagingData arrives, and collection
        // stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.promos.collectLatest { pagingData ->
                promoAdapter.submitData(pagingData)
            }
        }
        // Append changes don't re-trigger the fades here, and an error also hides the progress.
        viewLifecycleOwner.lifecycleScope.launch {
            // Progress follows the refresh state only
            promoAdapter.loadStateFlow.distinctUntilChangedBy { it.refresh }
                .collect { loadStates ->
                    when (loadStates.refresh) {
                        is LoadState.Loading -> fadeInProgress()
                        is LoadState.NotLoading -> fadeOutProgress()
                        is LoadState.Error -> fadeOutProgress()
                    }
                }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen logs the event again.
        tracker.logEvent(AnalyticsEvent.RolfStock)
    }

    override fun initViews(view: View) {
        binding.list.apply {
            adapter = concatAdapter
            itemAnimator = null
        }
        promoAdapter.addLoadStateListener(loadStateListener)
    }

    override fun onDestroyView() {
        // The adapter lives as long as the fragment, so the listener must be removed here.
        // Otherwise it keeps touching a destroyed view's binding, and a recreated view registers a
        // duplicate.
        promoAdapter.removeLoadStateListener(loadStateListener)
        super.onDestroyView()
    }
}
