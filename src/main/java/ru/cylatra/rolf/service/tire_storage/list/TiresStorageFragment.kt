/*
 * Shows a paged list of tire storage contracts from an activity-scoped view model, with a
 * load-state footer, an empty view and a progress indicator driven by the paging refresh state.
 * bind starts two coroutines tied to the view lifecycle: one feeds each new PagingData into
 * tiresAdapter, the other shows or hides progress as the refresh state changes. initViews attaches
 * the adapters and a load-state listener, and onDestroyView removes that listener. Tapping an item
 * opens its details screen.
 */
package ru.cylatra.rolf.service.tire_storage.list

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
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
import ru.cylatra.rolf.core.paging.BaseLoadStateAdapter
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenTiresStorageBinding
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.service.tire_storage.TiresStorageViewModel
import timber.log.Timber

@AndroidEntryPoint
class TiresStorageFragment : Hilt_TiresStorageFragment(R.layout.screen_tires_storage) {

    override val title: String get() = getString(R.string.profile_tire_storage_contracts)

    @Inject
    lateinit var dateUtils: DateUtils

    private val viewModel: TiresStorageViewModel by activityViewModels()

    private val binding by viewBinding(ScreenTiresStorageBinding::bind)

    /**
     * The empty view shows only when refresh has finished and the adapter has zero items. The list
     * is hidden only while refresh is Loading, so it stays visible on Error.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = {
        Timber.d(it.refresh.toString())
        binding.empty.isVisible =
            it.refresh is LoadState.NotLoading && tiresAdapter.itemCount == 0
        binding.list.isVisible = it.refresh !is LoadState.Loading
    }

    /**
     * Built lazily so that the lateinit dateUtils is read on first use, not when the fragment is
     * constructed.
     */
    internal val tiresAdapter by lazy {
        TiresStorageAdapter(dateUtils) { router.navigateTo(Screens.tiresStorageDetails(it)) }
    }

    private val concatAdapter: ConcatAdapter by lazy { tiresAdapter.withLoadStateFooter(BaseLoadStateAdapter()) }

    override fun bind() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when newer PagingData arrives.
            viewModel.tires.collectLatest {
                tiresAdapter.submitData(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            tiresAdapter
                .loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .collect {
                    when (it.refresh) {
                        is LoadState.Error -> fadeOutProgress()
                        is LoadState.Loading -> fadeInProgress()
                        is LoadState.NotLoading -> fadeOutProgress()
                    }
                }
        }

        loading(viewModel.loading)
        failure(viewModel.failure) { handleFailure(it) }
    }

    override fun onStart() {
        super.onStart()
        tracker.logEvent(AnalyticsEvent.TireStorageContract)
    }

    override fun initViews(view: View) {
        with(binding) {
            binding.list.adapter = concatAdapter
            binding.list.itemAnimator = null

            tiresAdapter.addLoadStateListener(loadStateListener)
        }
    }

    override fun onDestroyView() {
        // Removed before the view goes away, because the listener reads binding.
        tiresAdapter.removeLoadStateListener(loadStateListener)
        super.onDestroyView()
    }
}
