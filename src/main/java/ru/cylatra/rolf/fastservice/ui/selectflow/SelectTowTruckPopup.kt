/*
 * Shows a tow-truck request form (dealer, pickup address, city, body type, tariff list and
 * comment) whose state lives in the activity-scoped NewServiceRequestViewModel. User input is
 * written to the view model: comment text, tariff selection, and the city through the city sheet's
 * callback. Observers in bind redraw the labels and enable the apply button only when both a
 * tariff and a city are selected. Moving to another step dismisses this popup and opens the next
 * one, passing on the same action name and promo id.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.Extentions.formatToDisplayDate
import ru.cylatra.rolf.core.ext.Extentions.formatToDisplayDateTime
import ru.cylatra.rolf.core.ext.attachAdapter
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.ui.recycler.CompositeAdapter
import ru.cylatra.rolf.core.utils.LicensePlates
import ru.cylatra.rolf.databinding.TowTruckPopupBinding
import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel
import ru.cylatra.rolf.fastservice.ui.MainRequestServiceFragment
import ru.cylatra.rolf.fastservice.ui.masterdate.MasterAndDateSelectFragment
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.service.request.ui.confirm.ServiceErrorDialog
import ru.cylatra.rolf.tow_truck.city.ui.TowTruckCityBottomSheet
import ru.cylatra.rolf.tow_truck.tariff.ui.TowTruckTariffBottomSheet
import ru.cylatra.rolf.tow_truck.tariff.ui.adapter.TowTruckTariffAdapter
import ru.cylatra.rolf.utils.bundle.args
import ru.cylatra.rolf.utils.bundle.withArgs

@AndroidEntryPoint
class SelectTowTruckPopup : Hilt_SelectTowTruckPopup(R.layout.tow_truck_popup) {

    companion object {

        private const val ACTION_NAME = "action_name"
        private const val ID_PROMO = "id_promo"

        /**
         * Both arguments are optional and are stored in the fragment arguments under the keys
         * above, including when they are null.
         */
        fun newInstance(
            actionName: String? = null,
            idPromo: Int? = null
        ): SelectTowTruckPopup = SelectTowTruckPopup()
            .withArgs(
                ACTION_NAME to actionName,
                ID_PROMO to idPromo
            )
    }

    @Inject
    lateinit var imageHelper: ImageHelper

    @Inject
    lateinit var licensePlates: LicensePlates

    /**
     * The first callback opens the detail sheet for the tapped tariff. The second marks it
     * selected in the view model, whose tariffsData observer then refreshes the list and the apply
     * button.
     */
    private val tariffAdapter by lazy {
        TowTruckTariffAdapter(
            {
                val towTruckTariffBottomSheet = TowTruckTariffBottomSheet.newInstance(it)
                towTruckTariffBottomSheet.show(childFragmentManager, null)
            },
            {
                viewModel.setSelectableTariff(it)
            }
        )
    }

    /**
     * Lazy, so the sheet is built once, with whatever city is selected at first access; later city
     * changes are not passed into this instance again.
     */
    private val towTruckCityBottomSheet by lazy {
        TowTruckCityBottomSheet().newInstance(
            true,
            viewModel.selectedTowTruckCity.value
        )
    }

    private val adapter by lazy { CompositeAdapter(tariffAdapter) }

    private var actionName: String? by args(ACTION_NAME)
    private var idPromo: Int? by args(ID_PROMO)
    /**
     * Activity scope lets this popup share state with the other popups of the flow, so choices
     * survive dismissing and reopening them.
     */
    internal val viewModel by activityViewModels<NewServiceRequestViewModel>()

    private val binding by viewBinding(TowTruckPopupBinding::bind)

    override fun initViews() = with(binding) {
        val selectedDc: Dealer? = viewModel.selectedDc.value
        textViewNameOfDC.text = selectedDc?.displayName.toString()

        recyclerView.attachAdapter(adapter)

        comment.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int,) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int,) {
                }

                // Sends the whole current text on every edit, so the view model always holds the
                // latest comment.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.setComment(s.toString())
                }
            }
        )

        // Dismisses first, then shows the map popup on the manager this popup belongs to rather
        // than its child manager, so the new popup does not depend on this one staying attached.
        constrainLayoutAddress.setThrottleOnClickListener {
            this@SelectTowTruckPopup.dismiss()
            SelectTowTruckMapPopup.newInstance(actionName, idPromo)
                .show(requireFragmentManager(), null)
        }

        constraintLayoutCity.setThrottleOnClickListener {
            // Shown as a child; the chosen city comes back through the setSelectAction callback
            // registered in bind.
            towTruckCityBottomSheet.show(childFragmentManager, null)
        }

        constrainLayoutBodyType.setThrottleOnClickListener {
            SelectBodyTypePopup.newInstance().show(requireFragmentManager(), null)
        }

        backIv.setThrottleOnClickListener {
            this@SelectTowTruckPopup.dismiss()
            MasterAndDateSelectFragment.newInstance(true, actionName = actionName, idPromo = idPromo).show(requireFragmentManager(), null)
        }

        closeIv.setThrottleOnClickListener {
            this@SelectTowTruckPopup.dismiss()
        }

        // Without a time slot, the selected day's date becomes the display text and the
        // confirmation screen opens only when isAuthorized is true. With a slot, the text becomes
        // "<master or any-master title> | <slot start date and time>", the static flag is set, and
        // the popup closes without navigating.
        rolfButtonApply.setThrottleOnClickListener {
            if (viewModel.selectedTimeSlot.value == null) {
                viewModel.setSelectedMasterInfoDisplay(viewModel
                    .selectedDay.value
                    ?.date
                    ?.formatToDisplayDate()
                    .toString())
                this@SelectTowTruckPopup.dismiss()

                if (viewModel.isAuthorized.value == true) {
                    router.navigateTo(
                        Screens.confirmRequestService(
                            isFromTowTruck = true,
                            actionName = actionName,
                            idPromo = idPromo
                        )
                    )
                }
            } else if (viewModel.selectedTimeSlot.value != null) {
                val master = viewModel.selectedMaster.value
                viewModel.setSelectedMasterInfoDisplay((master?.fullName
                    ?: getString(R.string.new_service_any_master_title)) +
                    " | " +
                    viewModel
                        .selectedTimeSlot.value
                        ?.startDatetime
                        ?.toLocalDateTime()
                        ?.formatToDisplayDateTime())

                MainRequestServiceFragment.isFromTowTruck = true
                this@SelectTowTruckPopup.dismiss()
            }
        }
        setExpandState()
    }

    override fun handleFailure(failure: Failure?) {
        super.handleFailure(failure)
        // Only service-request errors with a non-blank message get a dialog; every other failure
        // is left to the base handling.
        if (failure is Failure.ServiceRequestError && failure.message().isBlank().not()) {
            ServiceErrorDialog(failure).show(childFragmentManager, null)
        }
    }

    override fun bind(): Unit = with(viewModel) {
        // Wires the city callback; this first access also creates the lazy city sheet.
        towTruckCityBottomSheet.setSelectAction { setSelectedTowTruckCity(it) }

        observe(applyBodyType) {
            binding.apply {
                // The first selected body type wins. If none is selected, the placeholder title is
                // shown and the description is hidden.
                val selectedBody = it.firstOrNull { bodyType ->
                    bodyType.isSelected
                }
                if (selectedBody != null) {
                    textViewNameOfBodyType.text = selectedBody.name
                    textViewDescriptionOfBodyType.visibility = View.VISIBLE
                } else {
                    textViewDescriptionOfBodyType.visibility = View.GONE
                    textViewNameOfBodyType.text = getText(R.string.new_service_select_body_type)
                }
            }
        }

        observe(tariffsData) { data ->
            adapter.data = data
            val selectedTariff = data.firstOrNull { it.isSelected }

            binding.run {
                // The same enable rule is applied in the city observer, so a change to either the
                // tariff or the city re-evaluates the button.
                rolfButtonApply.isEnabled = selectedTariff != null &&
                    selectedTowTruckCity.value != null
            }
        }

        // The label updates only for a non-blank name; a null or blank address leaves the previous
        // text and visibility unchanged.
        observeNullable(selectedTowTruckAddress) { geoAddress ->
            geoAddress?.apply {
                name?.takeIf { it.isNotBlank() }?.let {
                    binding.apply {
                        textViewDescriptionOfAddress.visibility = View.VISIBLE
                        textViewNameOfAddress.text = name
                    }
                }
            }
        }

        observeNullable(selectedTowTruckCity) { cityModel ->
            val selectedTariff = tariffsData.value.find { it.isSelected }
            binding.apply {
                rolfButtonApply.isEnabled = selectedTariff != null && cityModel != null
                if (cityModel != null) {
                    textViewDescriptionOfCity.visibility = View.VISIBLE
                    textViewNameOfCity.text = cityModel.name
                } else {
                    textViewDescriptionOfCity.visibility = View.GONE
                    textViewNameOfCity.text = getText(R.string.new_service_city)
                }
            }
        }
    }
    /**
     * Makes the sheet open at full screen height: the container gets the display height and so
     * does the peek height. It needs the view to already have its parent container, so it runs at
     * the end of initViews.
     */
    private fun setExpandState() {

        val displayHeight: Int = requireActivity().windowManager.defaultDisplay.height

        val bottomSheetView = view?.parent as View
        bottomSheetView.layoutParams.height = displayHeight
        (view?.parent as View).layoutParams = bottomSheetView.layoutParams
        val dialogBehavior =
            BottomSheetBehavior.from(bottomSheetView) // Get required Dialog Bottom Behavior
        dialogBehavior.setPeekHeight(displayHeight)

    }
}
