/*
 * Shows a list of tow-truck cities in a bottom sheet and lets the user pick one. On bind it asks
 * the view model to seed the shared city list, then renders each emission of that list through a
 * composite adapter. A click records the choice in the view model, calls the registered selection
 * callback only when the sheet was opened from a new service, and dismisses the dialog.
 */
package ru.cylatra.rolf.tow_truck.city.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.attachAdapter
import ru.cylatra.rolf.core.ui.recycler.CompositeAdapter
import ru.cylatra.rolf.databinding.TowTruckCityBottomSheetBinding
import ru.cylatra.rolf.tow_truck.city.model.CityModel
import ru.cylatra.rolf.tow_truck.city.ui.adapter.TowTruckCitiesAdapter

@AndroidEntryPoint
class TowTruckCityBottomSheet : Hilt_TowTruckCityBottomSheet(R.layout.tow_truck_city_bottom_sheet) {

    private val viewModel: TowTruckCityViewModel by viewModels()
    private val binding: TowTruckCityBottomSheetBinding by viewBinding(TowTruckCityBottomSheetBinding::bind)
    private var isFromNewService: Boolean = false
    private var selectedTruckCity: CityModel? = null
    private var actionSelect: (CityModel) -> Unit = {}

    /**
     * As a member function it must be called on an existing sheet; it returns a fresh sheet whose
     * arguments hold the flag and city under the keys read back in onCreate.
     */
    fun newInstance(isFromNewService: Boolean, selectedTruckCity: CityModel?): TowTruckCityBottomSheet {
        return TowTruckCityBottomSheet().apply {
            arguments = bundleOf(
                "is_from_new_service" to isFromNewService,
                "select_truck_city_action" to selectedTruckCity
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments leave the flag false, so clicks skip the callback.
        isFromNewService = arguments?.getBoolean("is_from_new_service") ?: false
        selectedTruckCity = arguments?.get("select_truck_city_action") as CityModel?
    }

    private val citiesAdapter by lazy {
        TowTruckCitiesAdapter(
            onItemClick = {
                if (isFromNewService) {
                    viewModel.setSelectedCity(it)
                    actionSelect(it)
                } else {
                    viewModel.setSelectedCity(it)
                }
                dialog?.dismiss()
            }
        )
    }

    private val adapter by lazy {
        CompositeAdapter(
            citiesAdapter
        )
    }

    override fun bind() {
        viewModel.setCitiesData()

        observe(viewModel.selectedCities) { adapter.data = it }
    }

    override fun initViews() {

        binding.recyclerView.attachAdapter(adapter)
    }

    /**
     * Until this is called, the selection callback does nothing.
     */
    fun setSelectAction(mActionSelect: (cityModel: CityModel) -> Unit) {
        actionSelect = mActionSelect
    }
}
