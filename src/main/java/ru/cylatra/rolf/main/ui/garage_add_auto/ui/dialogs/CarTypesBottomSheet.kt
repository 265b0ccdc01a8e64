/*
 * Shows the fixed list of vehicle types from CarType.listAddCar in a bottom sheet. Tapping a type
 * passes it to newSelectedItem, if one is set, and then closes the sheet.
 */
package ru.cylatra.rolf.main.ui.garage_add_auto.ui.dialogs

import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BottomSheetFragment
import ru.cylatra.rolf.databinding.BottomSheetRecylcerBinding
import ru.cylatra.rolf.service.request.ui.cars.add.CarType
import ru.cylatra.rolf.service.request.ui.cars.add.cartype.CarTypeAdapter

class CarTypesBottomSheet : BottomSheetFragment(R.layout.bottom_sheet_recylcer) {

    private val binding by viewBinding(BottomSheetRecylcerBinding::bind)

    var newSelectedItem: ((CarType) -> Unit)? = null

    override fun initViews() {
        binding.title.text = getString(R.string.car_types_vehicle_type)
        binding.rv.adapter = adapter

        // The list is submitted once, when the views are set up; bind does not observe anything
        // here.
        adapter.submitList(CarType.listAddCar())
    }

    override fun bind() {}

    /**
     * Being lazy, the adapter can be used in initViews even though it is declared below it.
     */
    private val adapter: CarTypeAdapter by lazy {
        CarTypeAdapter(onClick = {
            newSelectedItem?.invoke(it)
            dismiss()
        })
    }
}
