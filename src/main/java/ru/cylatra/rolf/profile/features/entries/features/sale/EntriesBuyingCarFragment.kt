/*
 * Shows the user's car-sale entries in a tabbed list backed by EntriesSaleViewModel. The view
 * model supplies the entries for the current tab, the selected type, and loading and failure
 * state. Tab taps are passed to it by position, and its selected type moves the tab highlight. An
 * optional entry-type argument picks the starting tab, and tapping an entry opens that entry's
 * screen through the router.
 */
package ru.cylatra.rolf.profile.features.entries.features.sale

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.chat.model.ChatUser
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.ext.doOnTabSelected
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenEntriesSaleBinding
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.profile.features.entries.features.service.request.EntriesRequestAdapter

@AndroidEntryPoint
class EntriesBuyingCarFragment :
    Hilt_EntriesBuyingCarFragment(R.layout.screen_entries_sale) {

    companion object {
        /**
         * Values go into the fragment's arguments bundle, so they are still there when the
         * fragment is recreated; entryType chooses the starting tab in initViews.
         */
        fun newInstance(
            used: Boolean?,
            isFromNotification: Boolean = false,
            entryType: String? = null,
        ) = EntriesBuyingCarFragment().apply {
            arguments = bundleOf(
                "arg-entries-sale" to used,
                "is_from_notification" to isFromNotification,
                "ru.cylatra.rolf.argument_entry_type" to entryType,
            )
        }
    }

    @Inject
    lateinit var user: ChatUser

    private val viewModel by viewModels<EntriesSaleViewModel>()
    private val binding by viewBinding(ScreenEntriesSaleBinding::bind)

    /**
     * Runs while the fragment is constructed, before newInstance assigns arguments, so it starts
     * false; initViews reads the real value.
     */
    private var isFromNotification = arguments?.getBoolean("is_from_notification") ?: false

    override val title: String get() = getString(R.string.entries_sale_title)

    override fun bind() {
        // An empty list hides the list view and shows the empty-state view instead.
        observe(viewModel.selectedEntries) {
            binding.entries.isVisible = it.isNotEmpty()
            binding.emptyList.isVisible = it.isEmpty()
            entriesAdapter.submitList(it)
        }

        observe(viewModel.selectedType) {
            setTab(it)
        }

        loading(viewModel.loading)

        failure(viewModel.failure) { handleFailure(it) }
    }

    override fun initViews(view: View) {
        isFromNotification = arguments?.getBoolean("is_from_notification") ?: false
        val entryArgument = arguments?.getString("ru.cylatra.rolf.argument_entry_type")
        binding.entries.adapter = entriesAdapter
        // With no item animator, list updates are drawn without change animations.
        binding.entries.itemAnimator = null
        binding.tabs.doOnTabSelected {
            viewModel.selectType(it.position)
        }
        // For example "new" selects tab 1, and any unknown value falls back to tab 0; a null
        // argument leaves the tabs untouched.
        entryArgument?.let {
            binding.tabs.selectTab(
                binding.tabs.getTabAt(
                    when (it) {
                        "used" -> 2
                        "new" -> 1
                        else -> 0
                    }
                )
            )
        }
    }

    /**
     * Lazy, so the adapter is created the first time bind or initViews uses it, even though it is
     * declared below them.
     */
    private val entriesAdapter by lazy {
        EntriesRequestAdapter(::handleClick)
    }

    private fun handleClick(entry: UserEntry) {
        router.navigateTo(Screens.buyingCarEntry(entry))
    }

    private fun setTab(type: SaleType) {
        // Safe call: a position with no matching tab selects nothing.
        binding.tabs.getTabAt(type.position())?.select()
    }

}
