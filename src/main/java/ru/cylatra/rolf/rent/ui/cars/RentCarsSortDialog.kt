/*
 * Shows a dialog listing the two rent car sort orders. Picking one stores it in the
 * activity-scoped view model and closes the dialog. The adapter is built lazily on first use in
 * onCreateDialog and reads the current sorting only once, so the check mark shows the value at
 * that moment.
 */
package ru.cylatra.rolf.rent.ui.cars

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.rent.ui.RentViewmodel

@AndroidEntryPoint
class RentCarsSortDialog : Hilt_RentCarsSortDialog() {
    /**
     * Scoped to the activity, so the chosen sorting outlives this dialog and is shared with
     * screens using the same view model.
     */
    internal val viewModel: RentViewmodel by activityViewModels()
    private val sortAdapter: SortAdapter by lazy {
        SortAdapter(viewModel.sorting.value) {
            viewModel.setSorting(it)
            dismiss()
        }.apply {
            submitList(listOf(RentCarsSorting.Ascending, RentCarsSorting.Descending))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The layout's root must itself be a RecyclerView, or the cast below throws.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_rent_cars_sort, null)
        (view as RecyclerView).apply {
            itemAnimator = null
            adapter = sortAdapter
        }
        return MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
            .setView(view)
            .create()
    }
}
