/*
 * Shows the user's test-drive entries as a vertical list with an empty-state view, and tapping a
 * row navigates to that entry's details. The fragment-scoped view model reloads when the screen is
 * shown and publishes the list and any failures. bind routes these to the adapter, the visibility
 * toggles and the shared failure handler.
 */
package ru.cylatra.rolf.profile.features.entries.features.test_drive

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.chat.model.ChatUser
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenEntriesTestDriveBinding
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.profile.features.entries.features.service.request.EntriesRequestAdapter
import ru.cylatra.rolf.service.entry_list.CalendarHandler

/**
 * "My appeals" list of test-drive entries; a row opens the entry's details.
 */
@AndroidEntryPoint
class EntriesTestDriveFragment :
    Hilt_EntriesTestDriveFragment(R.layout.screen_entries_test_drive) {

    /**
     * Set by Hilt injection during onAttach, before the view exists.
     */
    @Inject
    lateinit var calendarHandler: CalendarHandler

    @Inject
    lateinit var user: ChatUser

    override val title: CharSequence
        get() = getString(R.string.entries_testDrive)

    private val viewModel: EntriesTestDriveViewModel by viewModels()
    private val binding: ScreenEntriesTestDriveBinding by viewBinding(ScreenEntriesTestDriveBinding::bind)

    /**
     * Lazy and held by the fragment, so the same adapter is reattached when the view is rebuilt.
     */
    private val adapter by lazy {
        EntriesRequestAdapter { router.navigateTo(Screens.testDriveEntry(it)) }
    }

    override fun bind() {
        // Reloads the list each time the screen is shown.
        viewModel.shown()
        observe(viewModel.testDriveList) {
            adapter.submitList(it)
            // For any list, exactly one of the empty view and the list is visible.
            binding.empty.isVisible = it.isEmpty()
            binding.entries.isVisible = it.isNotEmpty()
        }
        failure(viewModel.failure) { handleFailure(it) }
    }

    override fun initViews(view: View) {
        binding.entries.adapter = adapter
        binding.entries.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }
}
