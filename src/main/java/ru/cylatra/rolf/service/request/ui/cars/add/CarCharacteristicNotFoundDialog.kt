/*
 * A bottom sheet built from the dialog_car_characteristic_not_found layout. It shows no data of
 * its own and closes itself when its single button is tapped.
 */
package ru.cylatra.rolf.service.request.ui.cars.add

import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BottomSheetFragment
import ru.cylatra.rolf.databinding.DialogCarCharacteristicNotFoundBinding

class CarCharacteristicNotFoundDialog : BottomSheetFragment(R.layout.dialog_car_characteristic_not_found) {

    private val binding by viewBinding(DialogCarCharacteristicNotFoundBinding::bind)

    companion object {
        fun newInstance(): CarCharacteristicNotFoundDialog {
            return CarCharacteristicNotFoundDialog()
        }
    }

    /**
     * No data is bound, so the sheet only shows the layout's static content.
     */
    override fun bind() = Unit

    override fun initViews() {
        binding.button.setOnClickListener {
            dismiss()
        }
    }

}
