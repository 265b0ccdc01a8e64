/*
 * Lists entry types: entries observed from the view model are submitted to a lazily built
 * EntryAdapter, and a click on an entry opens its matching screen through the router. The adapter
 * is attached in initViews and detached in onDestroyView, and an analytics event is logged each
 * time the screen starts.
 */
package ru.cylatra.rolf.profile.features.entries.ui

import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.databinding.ScreenMyEntriesBinding
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.profile.features.entries.model.Entry

@AndroidEntryPoint
class MyEntriesFragment : Hilt_MyEntriesFragment(R.layout.screen_my_entries), TrackableScreen {

    override val title get() = getString(R.string.entries_title)

    private val viewModel: MyEntriesViewModel by viewModels()

    private val binding by viewBinding(ScreenMyEntriesBinding::bind)

    override fun initViews(view: View) {
        binding.entriesRecycle.adapter = adapter
    }

    /**
     * Because it is lazy, one adapter is built on first use in initViews and is reused if the view
     * is recreated.
     */
    private val adapter by lazy {
        EntryAdapter(
            itemClick = { entry ->
                entryClick(entry)
            }
        )
    }

    override fun bind() {
        observe(viewModel.entries) { adapter.submitList(it) }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so detaching it here stops it from keeping a reference to
        // the destroyed RecyclerView through its registered observer.
        binding.entriesRecycle.adapter = null
        super.onDestroyView()
    }

    private fun entryClick(entry: Entry) {
        // Each known Entry opens its own screen, and any other value does nothing.
        when (entry) {
            Entry.Rent -> router.navigateTo(Screens.myEntriesRent())
            Entry.TestDrive -> router.navigateTo(Screens.myEntriesTestDrive())
            Entry.Leasing -> router.navigateTo(Screens.myEntriesLeasing())
            Entry.Reserve -> router.navigateTo(Screens.myEntriesReserve())
            Entry.BuyingCar -> router.navigateTo(Screens.myEntriesBuyingCar())
            Entry.Service -> router.navigateTo(Screens.myEntriesService())
            Entry.Ransom -> router.navigateTo(Screens.myEntriesRansom())
            Entry.AutoGarant -> router.navigateTo(Screens.myEntriesAutoGarant())
            Entry.EvaTowTrack -> router.navigateTo(Screens.myEntriesEvaTowTruck())
            else -> Unit
        }
    }

    override fun onStart() {
        super.onStart()
        tracker.logEvent(AnalyticsEvent.Entries)
    }
}
