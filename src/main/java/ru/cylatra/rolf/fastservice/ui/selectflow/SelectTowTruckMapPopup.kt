/*
 * Shows a full-height bottom-sheet dialog with a tow truck map, where the user picks an address
 * and is then sent back to the tow truck list popup. The map child fragment gets the selected
 * city's id and a callback. The callback stores the chosen GeoByAddress in the activity-scoped
 * NewServiceRequestViewModel, dismisses this dialog and reopens SelectTowTruckPopup with the same
 * actionName and idPromo. The back button reopens that popup without storing an address, while the
 * close button only dismisses. Each dismissal posts true to toggleTitleDefault on the shared
 * model.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.SelectTowTruckMapPopupBinding
import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel
import ru.cylatra.rolf.location.FusedLocationClientImpl
import ru.cylatra.rolf.service.request.ui.confirm.ServiceErrorDialog
import ru.cylatra.rolf.tow_truck.map.model.GeoByAddress
import ru.cylatra.rolf.tow_truck.map.ui.TowTruckMapFragment
import ru.cylatra.rolf.utils.bundle.args
import ru.cylatra.rolf.utils.bundle.withArgs

@AndroidEntryPoint
class SelectTowTruckMapPopup :
    Hilt_SelectTowTruckMapPopup(R.layout.select_tow_truck_map_popup) {

    @Inject lateinit var fusedLocationClient: FusedLocationClientImpl

    private var mapFragment: TowTruckMapFragment? = null

    private var actionName: String? by args(ACTION_NAME)
    private var idPromo: Int? by args(ID_PROMO)

    private val viewModel by activityViewModels<NewServiceRequestViewModel>()

    private val binding: SelectTowTruckMapPopupBinding by viewBinding(SelectTowTruckMapPopupBinding::bind)

    override fun initViews() {
        // With cancellation off, the dialog can only be left through the back and close buttons or
        // by picking an address.
        dialog?.setCancelable(false)
        binding.backIv.setThrottleOnClickListener {
            dismiss()
            SelectTowTruckPopup.newInstance(actionName, idPromo).show(requireFragmentManager(), null)
        }
        binding.closeIv.setThrottleOnClickListener { dismiss() }
        setMapFragment()
        setExpandState()
    }

    private fun setMapFragment() {
        // If no city has been selected yet, the map gets id 0.
        val id = viewModel.selectedTowTruckCity.value?.id ?: 0
        mapFragment = TowTruckMapFragment.newInstance(true, id) @JvmSerializableLambda { address: GeoByAddress ->
            viewModel.setSelectedTowTruckAddress(address)
            dismiss()

            SelectTowTruckPopup.newInstance(actionName, idPromo).show(requireFragmentManager(), null)
        }
        val transaction = childFragmentManager.beginTransaction()
        // mapFragment was assigned just above, so the replace always runs.
        mapFragment?.let { transaction.replace(R.id.map_fragment, it) }
        transaction.commit()
    }

    override fun handleFailure(it: Failure?) {
        super.handleFailure(it)
        when (it) {
            is Failure.ServiceRequestError -> if (it.message().isNotBlank()) {
                ServiceErrorDialog(it).show(childFragmentManager, null)
            }
            else -> return
        }
    }

    override fun bind() = Unit

    // Stretches the bottom sheet to the full screen height
    private fun setExpandState() {
        // The bottom sheet's layout height and its peek height are both set to the display height,
        // so the sheet opens fully expanded; view must already be attached to its parent.
        val height = requireActivity().windowManager.defaultDisplay.height

        var params = (view?.parent as View).layoutParams
        params.height = height
        (view?.parent as View).layoutParams = params
        BottomSheetBehavior.from(view?.parent as View).peekHeight = height
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The flag is posted before super handles the dismissal.
        viewModel.toggleTitleDefault.postValue(true)
        super.onDismiss(dialog)
    }

    companion object {
        private const val ACTION_NAME = "action_name"
        private const val ID_PROMO = "id_promo"

        /**
         * actionName and idPromo are handed back to the list popup this map reopens.
         */
        fun newInstance(
            actionName: String? = null,
            idPromo: Int? = null
        ): SelectTowTruckMapPopup = SelectTowTruckMapPopup()
            .withArgs(
                ACTION_NAME to actionName,
                ID_PROMO to idPromo
            )
    }
}
