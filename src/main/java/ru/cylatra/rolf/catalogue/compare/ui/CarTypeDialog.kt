/*
 * Bottom-sheet picker that lists the comparison car types, marks the current selection and reports
 * the chosen key back to its caller.
 */
package ru.cylatra.rolf.catalogue.compare.ui

import androidx.recyclerview.widget.RecyclerView
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.compare.ui.compare.adapter.CarTypeAdapter
import ru.cylatra.rolf.core.BottomSheetFragment
import ru.cylatra.rolf.service.request.ui.cars.add.CarType

class CarTypeDialog(
    private val selected: String?,
    private val onSelected: (String) -> Unit,
    private val onRemoveDialog: () -> Unit
) : BottomSheetFragment(R.layout.dialog_car_type) {
    override fun bind() {}
    override fun initViews() {
        val adapter = CarTypeAdapter(selected) {
            // The key is reported before dismissing, and onRemoveDialog then lets the owner drop
            // its reference to this dialog.
            onSelected(it.key)
            dismiss()
            onRemoveDialog()
        }
        dialog?.findViewById<RecyclerView>(R.id.items)?.adapter = adapter
        adapter.submitList(CarType.listCompare())
    }
}
