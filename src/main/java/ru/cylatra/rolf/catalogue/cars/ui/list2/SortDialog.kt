/*
 * Dialog fragment that lists sort options in a RecyclerView and reports the chosen one.
 * `CarType.All` and `CarType.Used` get five options including `Mileage`, and every other type gets
 * four without it. Tapping an option calls `select`, then `dismiss`, then `onRemoveDialog`. The
 * adapter and its list are built lazily, on first access in `onCreateDialog`.
 */
package ru.cylatra.rolf.catalogue.cars.ui.list2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.compare.ui.compare.CarType
import ru.cylatra.rolf.core.BaseDialogFragment

class SortDialog(
    private val selected: CarSortingType,
    private val carType: CarType,
    private val select: (CarSortingType) -> Unit,
) : BaseDialogFragment() {
    private val sortAdapter by lazy {
        // `select` runs before the dialog is dismissed, so the caller receives the choice while
        // the fragment is still attached.
        SortAdapter(selected) {
            select(it)
            dismiss()
            onRemoveDialog()
        }.apply {
            submitList(
                when (carType) {
                    CarType.All, CarType.Used -> listOf(
                        CarSortingType.DescYear,
                        CarSortingType.AscYear,
                        CarSortingType.Mileage,
                        CarSortingType.DescPrice,
                        CarSortingType.AscPrice
                    )
                    else -> listOf(
                        CarSortingType.DescYear,
                        CarSortingType.AscYear,
                        CarSortingType.DescPrice,
                        CarSortingType.AscPrice
                    )
                }
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The layout's root must be a RecyclerView or the cast throws. The parent is null because
        // the dialog builder attaches the view itself.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_rent_cars_sort,
                null) as RecyclerView
        // The adapter's diff never matches items, so any update would appear as removals and
        // insertions. Clearing the animator keeps those from animating.
        view.itemAnimator = null
        view.adapter = sortAdapter
        return MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
            .setView(view)
            .create()
    }
}
