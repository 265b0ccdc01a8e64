/*
 * Shows the view model's entries in a list, switching to an empty placeholder when there are none
 * and opening a per-entry screen through the router when an entry is tapped. initViews attaches
 * the adapter to the list, while bind subscribes to the entries, loading and failure streams.
 */
package ru.cylatra.rolf.profile.features.entries.features.buy

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenEntriesLeasingBinding
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.profile.features.entries.features.service.request.EntriesRequestAdapter

@AndroidEntryPoint
class EntriesRansomFragment : Hilt_EntriesRansomFragment(R.layout.screen_entries_leasing) {

    override val title get() = getString(R.string.entries_buy_title)
    private val viewModel by viewModels<EntriesBuyAutoViewmodel>()
    private val binding by viewBinding(ScreenEntriesLeasingBinding::bind)

    /**
     * Lazy, so the click callback that uses router is created on first access rather than when the
     * fragment is constructed.
     */
    private val entriesAdapter by lazy {
        EntriesRequestAdapter { entry ->
            router.navigateTo(Screens.ransomEntry(entry))
        }
    }

    override fun bind() {
        observe(viewModel.entries) { entries ->
            binding.apply {
                // Emptiness is checked on the unfiltered list, but deduplication never empties a
                // non-empty list, so list and placeholder visibility stay consistent.
                binding.entries.isGone = entries.isEmpty()
                emptyList.isVisible = entries.isEmpty()
                // Only the first entry for each model is shown
                entriesAdapter.submitList(entries.distinctBy { it.modelId })
            }
        }
        loading(viewModel.loading)
        failure(viewModel.failure) { handleFailure(it) }
    }

    override fun initViews(view: View) {
        binding.entries.apply {
            adapter = entriesAdapter
            // With no animator, submitted list changes appear without item animations.
            itemAnimator = null
        }
    }
}
