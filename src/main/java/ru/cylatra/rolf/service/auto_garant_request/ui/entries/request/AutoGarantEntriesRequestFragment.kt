/*
 * Shows a list of request entries held by an activity-scoped view model, with a placeholder when
 * that list is null or empty. Entries are reloaded every time the fragment starts. Tapping an
 * entry opens its detail screen through the router. A closeScreen event is treated as a failure,
 * shown in a dialog whose callback leaves the screen. While visible, the fragment hides the
 * launcher activity's bottom bar.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.entries.request

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.databinding.FragmentEntriesAutoGarantRequestBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.service.auto_garant_request.ui.entries.EntriesAutoGarantViewModel

@AndroidEntryPoint
class AutoGarantEntriesRequestFragment :
    Hilt_AutoGarantEntriesRequestFragment(R.layout.fragment_entries_auto_garant_request) {

    /**
     * Scoped to the activity, so other fragments of the same activity share these entries and this
     * loading state.
     */
    private val viewModel: EntriesAutoGarantViewModel by activityViewModels()
    private val binding by viewBinding(FragmentEntriesAutoGarantRequestBinding::bind)

    private val autoGarantRequestEntriesAdapter by lazy {
        AutoGarantRequestEntriesAdapter {
            router.navigateTo(Screens.myEntryAutoGarant(it))
        }
    }

    override val hasTitle: Boolean
        get() = false

    override fun bind() {
        with(viewModel) {
            observeNullable(entries) {
                // Placeholder is shown while there is nothing to list
                binding.emptyList.isVisible = it.isNullOrEmpty()
                binding.entries.isVisible = it?.isNotEmpty() == true
                // A null value leaves the adapter's previous list in place; the visibility flags
                // above only hide it.
                if (it != null) {
                    autoGarantRequestEntriesAdapter.submitList(it)
                }
            }
            observe(closeScreen) { handleFailure(it) }
            loading(loading)
        }
    }

    override fun handleFailure(failure: Failure?) {
        // Every failure, including the closeScreen event, ends with router.exit() passed as the
        // dialog callback.
        showFailureDialog(failure) { router.exit() }
    }

    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)

        (activity as? LauncherActivity)?.let {
            // Skipped when the host is any other activity.
            if (isVisible) it.hideBottomBar() else it.showBottomBar()
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.updateEntries()
    }

    override fun initViews(view: View) {
        binding.entries.adapter = autoGarantRequestEntriesAdapter
    }
}
