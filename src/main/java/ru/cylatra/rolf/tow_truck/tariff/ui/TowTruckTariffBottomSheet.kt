/*
 * Shows a bottom sheet for one tow truck tariff. The tariff comes from fragment arguments written
 * by newInstance. Its name is added to a title string, and getTariffsData(tariff.type) supplies
 * the list rows. The rows go to a CompositeAdapter that joins four tariff adapters, all created
 * lazily when initViews first uses them.
 */
package ru.cylatra.rolf.tow_truck.tariff.ui

import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BottomSheetFragment
import ru.cylatra.rolf.core.ext.attachAdapter
import ru.cylatra.rolf.core.ui.recycler.CompositeAdapter
import ru.cylatra.rolf.databinding.TowTruckTariffBottomSheetBinding
import ru.cylatra.rolf.tow_truck.tariff.model.TowTruckTariff
import ru.cylatra.rolf.tow_truck.tariff.model.getTariffsData
import ru.cylatra.rolf.tow_truck.tariff.ui.adapter.TariffEconomyAdapter
import ru.cylatra.rolf.tow_truck.tariff.ui.adapter.TariffFastAdapter
import ru.cylatra.rolf.tow_truck.tariff.ui.adapter.TariffManipulatorAdapter
import ru.cylatra.rolf.tow_truck.tariff.ui.adapter.TariffSlidingAdapter
import ru.cylatra.rolf.utils.bundle.args
import ru.cylatra.rolf.utils.bundle.withArgs

class TowTruckTariffBottomSheet : BottomSheetFragment(R.layout.tow_truck_tariff_bottom_sheet) {

    private val binding by viewBinding(TowTruckTariffBottomSheetBinding::bind)

    /**
     * Read under the same key that newInstance writes, so the fragment should be created through
     * newInstance.
     */
    private val tariff by args<TowTruckTariff>(TOW_TRUCK_TARIFF_BOTTOM_SHEET_TARIFF)

    private val economyAdapter by lazy { TariffEconomyAdapter() }
    private val fastAdapter by lazy { TariffFastAdapter() }
    private val slidingAdapter by lazy { TariffSlidingAdapter() }
    private val manipulatorAdapter by lazy { TariffManipulatorAdapter() }

    private val adapter by lazy {
        CompositeAdapter(economyAdapter, fastAdapter, slidingAdapter, manipulatorAdapter)
    }

    /**
     * Lazy, so requireContext runs only when initViews first needs it, which is after the fragment
     * has a context.
     */
    private val layoutManager by lazy { LinearLayoutManager(requireContext()) }

    override fun initViews() = with(binding) {
        // For example, a title resource "Tariff" and a tariffName "Economy" give "Tariff Economy",
        // joined by one space.
        val title = "${getString(R.string.tow_truck_tariff_title)} ${tariff.tariffName}"
        val tariffData = getTariffsData(tariff.type)
        with(recyclerView) {
            // The adapter is attached before its data is assigned a few lines below.
            attachAdapter(this@TowTruckTariffBottomSheet.adapter)
            layoutManager = this@TowTruckTariffBottomSheet.layoutManager
        }
        textViewTitle.text = title
        adapter.data = tariffData
    }

    /**
     * Left empty because all content is set once in initViews.
     */
    override fun bind() {
    }

    companion object {

        private const val TOW_TRUCK_TARIFF_BOTTOM_SHEET_TARIFF = "TARIFF"

        /**
         * Stores the tariff under the key that the tariff delegate reads back.
         */
        fun newInstance(tariff: TowTruckTariff): TowTruckTariffBottomSheet {
            return TowTruckTariffBottomSheet().withArgs(
                TOW_TRUCK_TARIFF_BOTTOM_SHEET_TARIFF to tariff
            )
        }

    }

}
