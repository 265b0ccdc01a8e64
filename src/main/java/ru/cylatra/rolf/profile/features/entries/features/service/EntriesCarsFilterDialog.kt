/*
 * Builds an alert dialog with an "all cars" header row above the cars from the activity-scoped
 * EntriesServiceViewModel, so a choice changes the filter shared with the host activity. Picking
 * the header clears the filter, picking a car sets it, and either choice closes the dialog.
 */
package ru.cylatra.rolf.profile.features.entries.features.service

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R

@AndroidEntryPoint
class EntriesCarsFilterDialog: TrackableAlertDialogFragment() {
    private val viewModel: EntriesServiceViewModel by activityViewModels()
    /**
     * The current filter is read once, when the adapter is first used, so later filter changes do
     * not move the check mark while the dialog is open.
     */
    private val headerAdapter by lazy { EntriesHeaderAdapter(viewModel.filter.value) {
        viewModel.clearFilter(null)
        dialog?.dismiss()
    }.apply { submitList(listOf("Все автомобили")) } }
    private val carAdapter by lazy {
        EntriesCarsAdapter(viewModel.filter.value?.carId) { car ->
            viewModel.selectCarFilter(car)
            dialog?.dismiss()
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The block runs only while the lifecycle is at least STARTED and is cancelled on STOP, so
        // the list is refreshed from viewModel.cars only while the dialog is visible.
        lifecycle.coroutineScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.cars.collect { carAdapter.submitList(it) }
        } }
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_rent_cars_sort, null) as RecyclerView
        view.itemAnimator = null
        // The header rows come first, then the cars.
        view.adapter = ConcatAdapter(headerAdapter, carAdapter)
        return MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
            .setView(view).create()
    }
}
