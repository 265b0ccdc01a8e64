/*
 * Shows a bottom sheet with two city choices. Tapping either button sends the matching City
 * through the router under the key "SELECTED_CITY_CODE" and then closes the sheet, so whoever
 * listens for that key gets the picked city.
 */
package ru.cylatra.rolf.main.ui.sell_car.commission_sell.ui

import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BottomSheetFragment
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.BottomSheetSelectCityBinding
import ru.cylatra.rolf.main.api.responses.data.City

class SelectCityBottomSheet : BottomSheetFragment(R.layout.bottom_sheet_select_city) {

    private val binding by viewBinding(BottomSheetSelectCityBinding::bind)

    override fun bind() {}

    override fun initViews() {
        binding.moskowSelect.setThrottleOnClickListener {
            router.sendResult(
                "SELECTED_CITY_CODE",
                City.getMoscowCity()
            )
            // dismiss runs only after sendResult, so the sheet stays open until the choice is
            // handed off.
            dismiss()
        }
        binding.spbSelect.setThrottleOnClickListener {
            router.sendResult(
                "SELECTED_CITY_CODE",
                City.getSpbCity()
            )
            dismiss()
        }
    }
}
