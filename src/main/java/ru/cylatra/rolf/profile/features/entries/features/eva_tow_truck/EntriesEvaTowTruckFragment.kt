/*
 * Shows request entries from the view model in a vertical RecyclerView, reusing the test drive
 * screen layout. Each list update feeds the adapter and switches between the empty view and the
 * list. Tapping an item opens that entry's screen by id, and a failure shows a dialog that exits
 * the screen when closed.
 */
package ru.cylatra.rolf.profile.features.entries.features.eva_tow_truck

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenEntriesTestDriveBinding
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.profile.features.entries.features.service.request.EntriesRequestAdapter

@AndroidEntryPoint
class EntriesEvaTowTruckFragment :
    Hilt_EntriesEvaTowTruckFragment(R.layout.screen_entries_test_drive) {
    override val title: CharSequence
        get() = getString(R.string.entries_tow_track_request_title)
    private val viewModel: EntriesEvaTowTruckViewModel by viewModels()
    private val binding: ScreenEntriesTestDriveBinding by viewBinding(ScreenEntriesTestDriveBinding::bind)
    /**
     * Created on first use; the click handler passes the tapped item's id to the detail screen.
     */
    private val adapter by lazy {
        EntriesRequestAdapter {
            router.navigateTo(Screens.entryEvaTowTruck(it.id))
        }
    }

    override fun bind() {
        observe(viewModel.evaTowTruckEntries) {
            adapter.submitList(it)
            // Exactly one of the two views is visible: an empty list shows only the empty view.
            binding.empty.isVisible = it.isEmpty()
            binding.entries.isVisible = it.isNotEmpty()
        }
        failure(viewModel.failure) { handleFailure(it) }
    }

    override fun handleFailure(failure: Failure?) {
        // Any failure ends the screen, since closing the dialog exits through the router.
        showFailureDialog(failure) { router.exit() }
    }

    override fun initViews(view: View) {
        binding.entries.adapter = adapter
        binding.entries.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }
}
