/*
 * Shows a scheduled maintenance dialog with two buttons: cancel only closes it, while run closes
 * it and opens the service request screen for the given car, with the car locked, plus the hid and
 * a fixed pushTypeId. The secondary constructor writes carId and hid into the fragment arguments,
 * and the getters read them back on each access.
 */
package ru.cylatra.rolf.main.ui.main.components.dialogs.scheduled_maintanance

import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.DialogScheduledMaintenanceBinding
import ru.cylatra.rolf.fastservice.model.FastServiceSource
import ru.cylatra.rolf.main.Screens

@AndroidEntryPoint
class ScheduledMaintenanceDialog() : Hilt_ScheduledMaintenanceDialog(R.layout.dialog_scheduled_maintenance) {
    /**
     * Either value may be null, and bundleOf stores it as a null entry, so the getters then return
     * null.
     */
    constructor(carId: Long?, hid: String?) : this() {
        arguments = bundleOf(ARG_CAR_ID to carId, ARG_HID to hid)
    }

    /**
     * Kept in the arguments, so a dialog the system recreates with the no-argument constructor
     * still shows the push's car and visit.
     */
    private val carId: Long?
        get() = arguments?.get(ARG_CAR_ID) as? Long
    private val hid: String?
        get() = arguments?.getString(ARG_HID)

    override fun initViews() {
        with(binding) {
            btnCancel.setThrottleOnClickListener {
                dismiss()
            }
            btnRun.setThrottleOnClickListener {
                dismiss()
                // pCarId takes an Int, so the Long id goes through toInt, which keeps only its low
                // 32 bits; a null carId stays null.
                router.navigateTo(
                    Screens.mainRequestService(
                        source = FastServiceSource.MainScreen,
                        pCarId = carId?.toInt(),
                        isCarNotEditable = true,
                        hid = hid,
                        pushTypeId = 40
                    )
                )
            }
        }
    }

    /**
     * Nothing to observe here, since all of the dialog's work happens in the click listeners set
     * up in initViews.
     */
    override fun bind() {}

    private val binding by viewBinding(DialogScheduledMaintenanceBinding::bind)

    companion object {
        // These keys are used only inside this class, to write and read the arguments bundle.
        private const val ARG_CAR_ID = "ru.cylatra.rolf.argument-car-id"
        private const val ARG_HID = "ru.cylatra.rolf.argument-hid"
    }
}
