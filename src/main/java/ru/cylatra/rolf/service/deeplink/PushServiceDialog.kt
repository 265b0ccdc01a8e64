package ru.cylatra.rolf.service.deeplink

import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.DialogPushServiceBinding
import ru.cylatra.rolf.main.Screens

@AndroidEntryPoint
class PushServiceDialog(val pId: Int, val pMessage: String?, val pCarId: Int?) : Hilt_PushServiceDialog(R.layout.dialog_push_service) {
    private val binding by viewBinding(DialogPushServiceBinding::bind)

    override fun initViews() {
        // A null message keeps the title text from the layout.
        pMessage?.let { binding.title.text = it }
        binding.run.setThrottleOnClickListener {
            dialog?.dismiss()
            // Only pId 33 and 34 navigate, both passing pCarId as dcId with fromPush = false. Any
            // other pId just closes the dialog.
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
        // Cancel closes the dialog without navigating anywhere.
        binding.cancel.setThrottleOnClickListener {
            dialog?.dismiss()
        }
    }

    override fun bind() {
        // no op
    }
}
