/*
 * Shows the equipment fields as a vertical list and sends taps on them to the matching picker
 * screen. Fields from equipmentListLiveData go into a CompositeAdapter that wraps
 * EquipmentDataAdapter, and the tap handler chooses the picker by field type. Next only asks the
 * view model to validate. Loading and failures are handled by the loading and failure helpers.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.equipment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.buyout.model.equipment.getKeysInfoList
import ru.cylatra.rolf.buyout.model.other.BuyoutType
import ru.cylatra.rolf.buyout.model.other.SimpleSingleSelectScreenData
import ru.cylatra.rolf.buyout.ui.input_flow.equipment.adapter.EquipmentDataAdapter
import ru.cylatra.rolf.core.ext.attachAdapter
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.CompositeAdapter
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenBuyoutEquipmentBinding
import ru.cylatra.rolf.main.Screens

/**
 * Step 5 of the input flow: the number of keys and the wheel set.
 */
@AndroidEntryPoint
class EquipmentFragment : Hilt_EquipmentFragment(R.layout.screen_buyout_equipment) {

    private val binding by viewBinding(ScreenBuyoutEquipmentBinding::bind)

    private val viewModel: EquipmentViewModel by viewModels()

    /**
     * Lazy, and this one instance is both wrapped by fieldsAdapter and given the tap handler in
     * initViews.
     */
    private val equipmentDataAdapter by lazy { EquipmentDataAdapter() }

    private val fieldsAdapter by lazy { CompositeAdapter(equipmentDataAdapter) }

    override val hasTitle: Boolean = false
    override val hasBottomBar: Boolean = false

    override fun bind() {
        // Tied to viewLifecycleOwner, so the observer ends with the view; a null list empties the
        // adapter.
        viewModel.equipmentListLiveData.observe(viewLifecycleOwner) { fields ->
            fieldsAdapter.updateData(fields.orEmpty())
        }
        loading(viewModel.loading)
        failure(viewModel.failure) { handleFailure(it) }
    }

    override fun initViews(view: View) {
        // The view model waits for the picked value first, then the picker screen is opened.
        equipmentDataAdapter.onClick = { field ->
            when (field.type) {
                BuyoutType.Keys -> {
                    viewModel.requestKeysInfo()
                    // The picker gets the field's name and a list from getKeysInfoList built from
                    // the current value name, which is an empty string when the field has none.
                    router.navigateTo(
                        Screens.buyoutSingleSelect(
                            SimpleSingleSelectScreenData(field.name, getKeysInfoList(field.valueName.orEmpty()))
                        )
                    )
                }
                BuyoutType.Wheels -> {
                    viewModel.requestWheelInfo()
                    // A field with no valueId passes an empty string. Any type other than Keys or
                    // Wheels is ignored.
                    router.navigateTo(Screens.buyoutWheelInfo(field.valueId.orEmpty()))
                }
                else -> { }
            }
        }

        binding.recyclerView.attachAdapter(fieldsAdapter)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        binding.buttonNext.setThrottleOnClickListener {
            // The fragment does not navigate after this; any move to the next step is left to the
            // view model.
            viewModel.validateFields()
        }
    }

    companion object {
        fun newInstance() = EquipmentFragment()
    }
}
