/*
 * Shows leasing entries split by tabs, with an empty-state view when the current list is empty.
 * bind subscribes to the view model's selected entries, loading and failure streams. initViews
 * attaches the adapter, forwards tab positions to the view model and optionally preselects a tab
 * from the entry-type argument.
 */
package ru.cylatra.rolf.profile.features.entries.features.leasing

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.chat.model.ChatUser
import ru.cylatra.rolf.core.ext.doOnTabSelected
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenEntriesLeasingBinding
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.profile.features.entries.features.service.request.EntriesRequestAdapter

@AndroidEntryPoint
class EntriesLeasingFragment : Hilt_EntriesLeasingFragment(R.layout.screen_entries_leasing) {

    @Inject
    lateinit var user: ChatUser

    private val viewModel: EntriesLeasingViewModel by viewModels()

    private val binding by viewBinding(ScreenEntriesLeasingBinding::bind)

    /**
     * Lazy, so one adapter instance lives for the fragment and is reused whenever the view is
     * rebuilt; a tapped entry is handed to the router.
     */
    private val entriesAdapter by lazy {
        EntriesRequestAdapter { entry ->
            router.navigateTo(Screens.leasingEntry(entry))
        }
    }

    override val title: String get() = getString(R.string.entries_leasing_title)

    override fun bind() {
        observe(viewModel.selectedEntries) { entries ->
            binding.entries.isVisible = entries.isNotEmpty()
            // Both flags come from the same check, so only one of the list and the empty view is
            // shown.
            binding.emptyList.isGone = entries.isNotEmpty()
            entriesAdapter.submitList(entries)
        }
        loading(viewModel.loading)
        failure(this, viewModel.failure) { failure -> handleFailure(failure) }
    }

    override fun initViews(view: View) {
        val initialType = arguments?.getString("ru.cylatra.rolf.argument_entry_type")

        binding.entries.adapter = entriesAdapter
        // Removing the animator means swapping lists on a tab change shows no item animations.
        binding.entries.itemAnimator = null

        // The listener is registered before selectTab below, so the programmatic selection is also
        // reported to the view model.
        binding.tabs.doOnTabSelected { viewModel.selectType(it.position) }
        // Example: "new" selects tab 1, "used" tab 2, any other string tab 0; a null argument
        // leaves the tab selection untouched.
        if (initialType != null) {
            binding.tabs.selectTab(
                binding.tabs.getTabAt(
                    when (initialType) {
                        "new" -> 1
                        "used" -> 2
                        else -> 0
                    }
                )
            )
        }
    }

    companion object {
        /**
         * The bundle key must match the one read in initViews; a null entryType is stored and read
         * back as null.
         */
        fun newInstance(entryType: String? = null): EntriesLeasingFragment {
            return EntriesLeasingFragment().apply {
                arguments = bundleOf(
                    "ru.cylatra.rolf.argument_entry_type" to entryType
                )
            }
        }
    }
}
