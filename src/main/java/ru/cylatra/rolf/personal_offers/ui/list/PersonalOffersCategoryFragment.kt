/*
 * Shows the personal offers as a paged list that comes from a view model shared with the host
 * activity. Each new batch of paging data goes to the offers adapter, which is wrapped with a
 * load-state footer before it is attached to the list. A load-state listener shows the empty view,
 * and a separate flow of refresh states fades the progress indicator in and out. Tapping an offer
 * opens its details screen by id, and each start of the fragment logs an analytics event.
 */
package ru.cylatra.rolf.personal_offers.ui.list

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
import ru.cylatra.rolf.databinding.ScreenPersonalOffersCategoryBinding
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.personal_offers.ui.PersonalOffersViewModel

@AndroidEntryPoint
class PersonalOffersCategoryFragment : Hilt_PersonalOffersCategoryFragment(R.layout.screen_personal_offers_category) {

    /**
     * Scoped to the activity, so other fragments of the same activity that use this view model get
     * the same offers flow.
     */
    private val viewModel: PersonalOffersViewModel by activityViewModels()

    @Inject
    lateinit var imageHelper: ImageHelper
    @Inject
    lateinit var dateUtils: DateUtils

    private val binding by viewBinding<ScreenPersonalOffersCategoryBinding>()

    override val title: String get() = getString(R.string.title_personal_offers)

    /**
     * The empty view shows only when a refresh has finished without error and no items were
     * loaded; an Error refresh keeps it hidden.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = {
        binding.empty.isVisible =
            it.refresh is LoadState.NotLoading && offersAdapter.itemCount == 0
    }

    override fun initViews(view: View) {
        binding.list.adapter = concatAdapter
        binding.list.itemAnimator = null
        // This listener reads the view binding, so it is removed again in onDestroyView.
        offersAdapter.addLoadStateListener(loadStateListener)
    }

    override fun bind() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.offers
                .collectLatest { data ->
                    offersAdapter.submitData(data)
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            offersAdapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .collect {
                    when (it.refresh) {
                        is LoadState.Loading -> fadeInProgress()
                        is LoadState.NotLoading -> fadeOutProgress()
                        is LoadState.Error -> fadeOutProgress()
                    }
                }
        }
    }

    override fun onStart() {
        super.onStart()
        tracker.logEvent(AnalyticsEvent.PersonalOfferId)
    }

    override fun onDestroyView() {
        offersAdapter.removeLoadStateListener(loadStateListener)
        super.onDestroyView()
    }

    private val offersAdapter by lazy {
        PersonalOffersCategoryAdapter(imageHelper, dateUtils, { offer ->
            router.navigateTo(Screens.personalOfferDetails(offer.id.toLong()))
        })
    }

    private val concatAdapter by lazy {
        // The footer shows the load state of appended pages below the offers.
        offersAdapter.withLoadStateFooter(
            footer = BaseLoadStateAdapter()
        )
    }
}
