/*
 * Shows the rent entries held by EntriesRentViewModel as a list, with an empty-state view when
 * there are none, and opens the rent entry screen when an entry is tapped.
 */
package ru.cylatra.rolf.profile.features.entries.features.rent

import android.view.View
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenEntriesRentListBinding
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.profile.features.entries.features.service.request.EntriesRequestAdapter

@AndroidEntryPoint
class EntriesRentListFragment : Hilt_EntriesRentListFragment(R.layout.screen_entries_rent_list) {

    private val viewModel: EntriesRentViewModel by viewModels()
    private val binding: ScreenEntriesRentListBinding by viewBinding(ScreenEntriesRentListBinding::bind)

    override val title: String get() = getString(R.string.entries_rent_title)

    /**
     * Built lazily on first use in initViews; the click callback pushes the tapped entry's rent
     * screen onto the router.
     */
    private val rentAdapter: EntriesRequestAdapter by lazy {
        EntriesRequestAdapter(
            { entry -> router.navigateTo(Screens.rentEntry(entry)) },
        )
    }

    override fun bind() {
        with(viewModel) {
            observe(rents) {
                // Exactly one of the list and the empty placeholder is visible; an empty result
                // still goes to submitList so old rows are cleared.
                binding.entries.isVisible = it.isNotEmpty()
                binding.emptyList.isVisible = it.isEmpty()
                rentAdapter.submitList(it)
            }
            loading(loading)
            failure(failure) { handleFailure(it) }
        }
    }

    override fun initViews(view: View) {
        with(binding) {
            entries.adapter = rentAdapter
            // Without an item animator, list updates show no item animations.
            entries.itemAnimator = null
        }
    }
}
