/*
 * A dialog fragment shows a message with run and cancel buttons. Run closes the dialog and,
 * depending on pId, opens the service request screen with a fixed service type and the stored car
 * id. Cancel only closes the dialog. All values live in the arguments bundle.
 */
package ru.cylatra.rolf.service.deeplink

import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.DialogPushServiceBinding
import ru.cylatra.rolf.main.Screens

@AndroidEntryPoint
class PushServiceDialog() : Hilt_PushServiceDialog(R.layout.dialog_push_service) {
    constructor(pId: Int, pMessage: String?, pCarId: Int?) : this() {
        arguments = bundleOf(ARG_ID to pId, ARG_MESSAGE to pMessage, ARG_CAR_ID to pCarId)
    }

    /**
     * Kept in the arguments, so a dialog the system recreates with the no-argument constructor
     * still shows the same message and books the same service.
     */
    val pId: Int
        get() = arguments?.getInt(ARG_ID) ?: 0
    val pMessage: String?
        get() = arguments?.getString(ARG_MESSAGE)
    /**
     * The safe cast gives null for an absent entry, rather than the 0 that getInt would give.
     */
    val pCarId: Int?
        get() = arguments?.get(ARG_CAR_ID) as? Int

    private val binding by viewBinding(DialogPushServiceBinding::bind)

    override fun initViews() {
        // The title text is replaced only when a message was given; otherwise the layout's own
        // text stays.
        pMessage?.let { binding.title.text = it }
        binding.run.setThrottleOnClickListener {
            dialog?.dismiss()
            // For example, pId 33 opens the request screen with service type 15, and 34 opens it
            // with type 10. Any other id only closes the dialog.
            when(pId){
                33 -> router.navigateTo(
                    Screens.mainRequestService(
                        serviceTypeId = 15,
                        pCarId = pCarId,
                        isTireFlow = false
                    )
                )
                34 -> router.navigateTo(
                    Screens.mainRequestService(
                        serviceTypeId = 10,
                        pCarId = pCarId,
                        isTireFlow = false
                    )
                )
            }

        }
        binding.cancel.setThrottleOnClickListener {
            dialog?.dismiss()
        }
    }

    override fun bind() {
        // no op
    }

    companion object {
        private const val ARG_ID = "ru.cylatra.rolf.argument-id"
        private const val ARG_MESSAGE = "ru.cylatra.rolf.argument-message"
        private const val ARG_CAR_ID = "ru.cylatra.rolf.argument-car-id"
    }
}
