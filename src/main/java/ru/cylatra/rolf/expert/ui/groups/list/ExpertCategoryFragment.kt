/*
 * Shows a paged list of articles from the activity-scoped ExpertViewModel, with a load-state
 * footer, a progress indicator and an empty view. bind feeds the view model's paging data into the
 * adapter and toggles progress when refresh state changes, while initViews attaches the adapter
 * and shows the empty view after a refresh that yields no items. All collectors run in the view
 * lifecycle scope.
 */
package ru.cylatra.rolf.expert.ui.groups.list

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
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
import ru.cylatra.rolf.databinding.ScreenExpertArticleCategoryBinding
import ru.cylatra.rolf.expert.ui.groups.ExpertViewModel
import ru.cylatra.rolf.main.Screens

@AndroidEntryPoint
class ExpertCategoryFragment : Hilt_ExpertCategoryFragment(R.layout.screen_expert_article_category) {
    
    @Inject
    lateinit var imageHelper: ImageHelper

    /**
     * The host activity owns this instance, so its paging data outlives the fragment.
     */
    private val viewModel: ExpertViewModel by activityViewModels()

    private val binding: ScreenExpertArticleCategoryBinding by viewBinding()

    internal val articlesAdapter: ExpertCategoryAdapter by lazy {
        ExpertCategoryAdapter(imageHelper) { router.navigateTo(Screens.expertArticle(it.id)) }
    }

    private val concatAdapter: ConcatAdapter by lazy {
        // The footer adapter sits after the articles in one ConcatAdapter and follows their load
        // state.
        articlesAdapter.withLoadStateFooter(BaseLoadStateAdapter())
    }

    override val title: String
        get() = getString(R.string.title_expert)

    override fun bind() {
        with(viewLifecycleOwner.lifecycleScope) {
            launch {
                // collectLatest cancels a pending submitData when newer paging data arrives.
                viewModel.offers.collectLatest {
                    articlesAdapter.submitData(it)
                }
            }

            launch {
                // Filtering on refresh ignores append-only updates; Error hides progress just as
                // NotLoading does.
                articlesAdapter.loadStateFlow
                    .distinctUntilChangedBy { it.refresh }
                    .collect { state ->
                        when (state.refresh) {
                            is LoadState.Loading -> fadeInProgress()
                            is LoadState.NotLoading -> fadeOutProgress()
                            is LoadState.Error -> fadeOutProgress()
                        }
                    }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        tracker.logEvent(AnalyticsEvent.RolfMagazine)
    }

    override fun initViews(view: View) = with(binding) {
        list.adapter = concatAdapter
        list.itemAnimator = null

        viewLifecycleOwner.lifecycleScope.launch {
            // The empty view shows only after a finished refresh with zero items, so it stays
            // hidden while loading or on error.
            articlesAdapter.loadStateFlow.collect { loadState ->
                empty.isVisible = loadState.refresh is LoadState.NotLoading &&
                        articlesAdapter.itemCount == 0
            }
        }
        // Makes the with block return Unit for the expression body.
        Unit
    }
}
