/*
 * Shows a paged list of service entries from a view model shared across the activity, with a
 * progress indicator, an empty state and a screen title. PagingData from viewModel.orders goes
 * into one composite adapter built from two delegate adapters, and taps on order rows open other
 * screens through the router. Load states from that adapter toggle the progress indicator, swap
 * the list for the empty view, go back to the view model and scroll to the top after a refresh.
 * initViews connects the click callbacks and the adapter before bind starts collectors scoped to
 * the view lifecycle.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.order

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R
import ru.cylatra.rolf.chat.model.ChatUser
import ru.cylatra.rolf.core.ui.recycler.CompositePagingAdapter
import ru.cylatra.rolf.databinding.ScreenEntriesServiceRequestBinding
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.profile.features.entries.features.service.EntriesServiceViewModel
import ru.cylatra.rolf.profile.features.entries.features.service.model.EntriesHistoryData

@AndroidEntryPoint
class EntriesServiceOrderFragment :
    Hilt_EntriesServiceOrderFragment(R.layout.screen_entries_service_request) {

    @Inject
    lateinit var user: ChatUser

    /**
     * Activity scoped, so other fragments in the same activity see the same orders and state.
     */
    internal val viewModel by activityViewModels<EntriesServiceViewModel>()

    internal val binding by viewBinding(ScreenEntriesServiceRequestBinding::bind)

    override val hasTitle: Boolean
        get() = false

    override fun initViews(view: View) {
        // Method references send taps on order rows and their document buttons to the two
        // navigation methods at the end.
        orderAdapter.onClick = ::openServiceOrderHistory
        orderAdapter.onDocumentClick = ::openDocuments

        binding.entries.adapter = entriesAdapter
        binding.entries.itemAnimator = null

        // Only refresh and append count here, so progress stays hidden while a prepend loads.
        entriesAdapter.addLoadStateListener {
            if (it.refresh is LoadState.Loading) {
                fadeInProgress()
            } else if (it.append is LoadState.Loading) {
                fadeInProgress()
            } else {
                fadeOutProgress()
            }
        }
    }

    private val orderAdapter by lazy { EntriesServiceOrderDelegateAdapter() }
    private val orderYearAdapter by lazy { EntriesYearDelegateAdapter() }

    /**
     * Lazy on the fragment, so one adapter instance is kept and reused each time the view is
     * recreated.
     */
    internal val entriesAdapter by lazy {
        CompositePagingAdapter<EntriesHistoryData>(
            orderAdapter,
            orderYearAdapter,
        )
    }

    override fun bind() {

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops a pending submitData once a newer PagingData arrives.
            viewModel.orders.collectLatest { data ->
                entriesAdapter.submitData(data)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // A refresh that fails keeps the list visible even with zero items, because only
            // NotLoading counts as empty.
            entriesAdapter.loadStateFlow.collectLatest { states ->
                val isEmpty = states.refresh as? LoadState.NotLoading != null &&
                        entriesAdapter.itemCount == 0

                binding.emptyList.visibility = if (isEmpty) View.VISIBLE else View.GONE
                binding.entries.visibility = if (isEmpty) View.GONE else View.VISIBLE
                // Passes the source states on every emission, including ones that do not change
                // visibility.
                viewModel.handlePagingState(states.source)
            }
        }
        // Scroll back to the top once a refresh has settled
        viewLifecycleOwner.lifecycleScope.launch {
            // Changes in append alone do not get through, so loading more pages keeps the scroll
            // position. If prepend is still loading when refresh turns NotLoading, no scroll
            // happens for that refresh.
            entriesAdapter.loadStateFlow.distinctUntilChangedBy {
                it.refresh
            }.filter { states ->
                states.refresh is LoadState.NotLoading && states.prepend is LoadState.NotLoading
            }.collect {
                binding.entries.scrollToPosition(0)
            }
        }
        // A null value picks the entries title, and any other value picks the history title.
        viewModel.isServiceHistory.observeNullable { car ->
            setTitle(getString(if (car == null) R.string.entries_service_title else R.string.history_service_title))
        }
    }

    private fun openServiceOrderHistory(data: ServiceHistoryEntry) {
        router.navigateTo(Screens.serviceOrder(data))
    }

    private fun openDocuments(data: ServiceHistoryEntry) {
        router.navigateTo(Screens.edmDocuments(data))
    }
}
