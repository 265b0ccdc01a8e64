package ru.cylatra.rolf.main.ui.main.components.dialogs.scheduled_maintanance

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.DialogScheduledMaintenanceBinding
import ru.cylatra.rolf.fastservice.model.FastServiceSource
import ru.cylatra.rolf.main.Screens

@AndroidEntryPoint
class ScheduledMaintenanceDialog(
    private val carId: Long?,
    private val hid: String?
) : Hilt_ScheduledMaintenanceDialog(R.layout.dialog_scheduled_maintenance) {

    override fun initViews() {
        with(binding) {
            btnCancel.setThrottleOnClickListener {
                dismiss()
            }
            btnRun.setThrottleOnClickListener {
                dismiss()
                // The dialog is dismissed before navigating, so it is already closing when the
                // next screen opens. carId?.toInt() keeps null as null, but an id above
                // Int.MAX_VALUE wraps to a different number.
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

    override fun bind() {}

    private val binding by viewBinding(DialogScheduledMaintenanceBinding::bind)

}
