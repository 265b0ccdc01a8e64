/*
 * Shows the user's reserve entries as a list, or an empty-state view when there are none, and
 * opens an entry's screen on tap. bind subscribes to the view model's list, loading and failure
 * state, initViews attaches the adapter, and each emitted list is submitted to it.
 */
package ru.cylatra.rolf.profile.features.entries.features.reserve

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.chat.model.ChatUser
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenEntriesReserveBinding
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.profile.features.entries.features.service.request.EntriesRequestAdapter

@AndroidEntryPoint
class EntriesReserveFragment :
    Hilt_EntriesReserveFragment(R.layout.screen_entries_reserve) {

    @Inject
    lateinit var user: ChatUser

    override val title get() = getString(R.string.entries_reserve_title)

    private val viewModel by viewModels<EntriesReserveViewModel>()
    private val binding by viewBinding(ScreenEntriesReserveBinding::bind)

    override fun bind() {
        viewModel.reserveList.observe(::onReserveList)
        loading(viewModel.loading)
        failure(viewModel.failure) { handleFailure(it) }
    }

    override fun initViews(view: View) {
        binding.entries.adapter = entriesAdapter
        // With no item animator, list changes from submitList appear without change animations.
        binding.entries.itemAnimator = null
    }

    /**
     * Lazy, so initViews and onReserveList share one adapter instance.
     */
    private val entriesAdapter by lazy {
        EntriesRequestAdapter { entry ->
            router.navigateTo(Screens.reserveEntry(entry))
        }
    }

    /**
     * Exactly one view shows: an empty list hides entries and shows emptyList.
     */
    private fun onReserveList(entries: List<UserEntry>) {
        binding.entries.isVisible = entries.isNotEmpty()
        binding.emptyList.isVisible = entries.isEmpty()
        entriesAdapter.submitList(entries)
    }
}
