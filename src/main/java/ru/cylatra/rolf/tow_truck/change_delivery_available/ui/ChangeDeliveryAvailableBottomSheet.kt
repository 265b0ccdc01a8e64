/*
 * Shows delivery types in a list inside a bottom sheet and lets the user pick one. initViews asks
 * the view model to load the types and attaches the adapter, and bind pushes each emitted list
 * into it. A tap stores the choice, then either checks availability or changes the delivery type.
 * The sheet closes only when the view model runs the given callback.
 */
package ru.cylatra.rolf.tow_truck.change_delivery_available.ui

import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ui.recycler.CompositeAdapter
import ru.cylatra.rolf.databinding.TowTruckChangeDeliveryBottomSheetBinding
import ru.cylatra.rolf.tow_truck.change_delivery_available.model.DeliveryTypeModel
import ru.cylatra.rolf.tow_truck.change_delivery_available.ui.adapter.TowTruckChangeDeliveryAdapter

/**
 * A tap on the type with this id runs the availability check instead of the type change.
 */
private const val DELIVERY_TO_SERVICE = 0

@AndroidEntryPoint
class ChangeDeliveryAvailableBottomSheet :
    Hilt_ChangeDeliveryAvailableBottomSheet(R.layout.tow_truck_change_delivery_bottom_sheet) {

    private val binding: TowTruckChangeDeliveryBottomSheetBinding by viewBinding(TowTruckChangeDeliveryBottomSheetBinding::bind)
    internal val viewModel: ChangeDeliveryAvailableViewModel by viewModels()

    private val changeDeliveryAdapter: TowTruckChangeDeliveryAdapter by lazy {
        TowTruckChangeDeliveryAdapter { deliveryTypeModel: DeliveryTypeModel ->
            if (deliveryTypeModel.id == DELIVERY_TO_SERVICE) {
                viewModel.setSelectedType(deliveryTypeModel)
                viewModel.checkDeliveryAvailable { dialog?.dismiss() }
            } else {
                viewModel.setSelectedType(deliveryTypeModel)
                viewModel.changeDeliveryType {
                    // The callback's value is stored before dismissal.
                    viewModel.setIsChangedDeliveryChanged(it)
                    dialog?.dismiss()
                }
            }
        }
    }

    /**
     * Wraps the delegate adapter. Being lazy, it is built on first use in bind or initViews.
     */
    private val adapter: CompositeAdapter by lazy {
        CompositeAdapter(changeDeliveryAdapter)
    }

    override fun bind() {
        observe(viewModel.selectedDeliveryTypes) { types ->
            adapter.data = types
        }
    }

    override fun initViews() {
        viewModel.setDeliveryTypesData()
        binding.recyclerView.adapter = adapter
    }
}
