/*
 * A dialog fragment shows a title and subtitle and offers three actions on one order. Two of the
 * buttons close the dialog and move the router to another screen: the service request screen or
 * the cancel screen. The confirm button reports an analytics event and asks the
 * NewServiceRequestViewModel to create the order. Its success or error callback then closes the
 * dialog and shows an alert. Every value is read back from the arguments bundle when the views are
 * set up, not from fields.
 */
package ru.cylatra.rolf.service.deeplink

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsTracker
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ext.showSimpleAlertDialog
import ru.cylatra.rolf.databinding.CustomDialogPushServiceBinding
import ru.cylatra.rolf.fastservice.model.FastServiceSource
import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel
import ru.cylatra.rolf.main.Screens

/**
 * Title, subtitle, orderId and dcId come in through the constructor, are kept in the arguments,
 * and are read when the views are set up.
 */
@AndroidEntryPoint
class CustomPushServiceDialog() : Hilt_CustomPushServiceDialog(R.layout.custom_dialog_push_service) {
    /**
     * Null title or subtitle values are stored as null bundle entries and read back as null.
     */
    constructor(
        title: String?,
        subtitle: String?,
        orderId: String,
        dcId: Int,
        phone: String? = null,
        isRegistered: Boolean? = null,
    ) : this() {
        arguments = bundleOf(
            ARG_TITLE to title,
            ARG_SUBTITLE to subtitle,
            ARG_ORDER_ID to orderId,
            ARG_DC_ID to dcId,
            ARG_PHONE to phone,
            ARG_IS_REGISTERED to isRegistered,
        )
    }

    /**
     * Kept in the arguments, so a dialog the system recreates with the no-argument constructor
     * still shows and sends the same order.
     */
    val title: String?
        get() = arguments?.getString(ARG_TITLE)
    val subtitle: String?
        get() = arguments?.getString(ARG_SUBTITLE)
    /**
     * When the arguments or the key are missing, getString gives null and the id falls back to
     * "-1".
     */
    val orderId: String
        get() = arguments?.getString(ARG_ORDER_ID) ?: "-1"
    /**
     * The default -1 covers a missing key, and the elvis operator covers missing arguments.
     */
    val dcId: Int
        get() = arguments?.getInt(ARG_DC_ID, -1) ?: -1
    val phone: String?
        get() = arguments?.getString(ARG_PHONE)
    /**
     * Reading with get and a safe cast gives null for an absent entry, whereas getBoolean would
     * give false.
     */
    val isRegistered: Boolean?
        get() = arguments?.get(ARG_IS_REGISTERED) as? Boolean

    /**
     * Hilt fills this before the views are set up, so the click handlers can use it.
     */
    @Inject
    lateinit var tracker: AnalyticsTracker

    private val binding by viewBinding(CustomDialogPushServiceBinding::bind)
    /**
     * The view model is scoped to the host activity, so the other fragments of that activity share
     * this instance.
     */
    private val viewModel: NewServiceRequestViewModel by activityViewModels()

    override fun initViews() = with(binding) {
        // Inside with(binding), unqualified names resolve to the binding's views first, as
        // subtitle does on the next line. The labels pick the view and the fragment's own
        // property.
        this@with.title.text = this@CustomPushServiceDialog.title
        subtitle.text = this@CustomPushServiceDialog.subtitle
        // The dialog closes before navigation, so it is not left above the new screen.
        setDateAndTime.setThrottleOnClickListener {
            dismiss()
            router.navigateTo(
                Screens.mainRequestService(
                    FastServiceSource.MainScreen,
                    null,
                    null,
                    this@CustomPushServiceDialog.orderId,
                )
            )
        }
        cancel.setThrottleOnClickListener {
            dismiss()
            router.navigateTo(Screens.serviceRequestCancel(null, this@CustomPushServiceDialog.orderId, dcId))
        }
        confirmation.setThrottleOnClickListener {
            // This event fires on every tap, before the result is known; the second event fires
            // only in the success callback.
            tracker.reportEvent("sending_an_application")
            // The outcome arrives only through the two callbacks, and each one closes the dialog
            // before showing its alert.
            viewModel.sendCreateOrderRequest(
                agId = this@CustomPushServiceDialog.orderId.toInt(),
                dcId = this@CustomPushServiceDialog.dcId,
                successAction = {
                    tracker.reportEvent("service_request", "{\"section\":\"Push\"}")
                    dismiss()
                    requireContext().showSimpleAlertDialog(
                        getString(R.string.redesign_service_request_confirm_success),
                        positiveButtonText = getString(R.string.done)
                    )
                },
                errorAction = {
                    dismiss()
                    requireContext().showSimpleAlertDialog(
                        getString(R.string.redesign_service_request_confirm_error),
                        positiveButtonText = getString(R.string.done)
                    )
                }
            )
        }
    }

    override fun bind() {
        // no op
    }

    companion object {
        private const val ARG_TITLE = "ru.cylatra.rolf.argument-title"
        private const val ARG_SUBTITLE = "ru.cylatra.rolf.argument-subtitle"
        private const val ARG_ORDER_ID = "ru.cylatra.rolf.argument-order-id"
        private const val ARG_DC_ID = "ru.cylatra.rolf.argument-dc-id"
        private const val ARG_PHONE = "ru.cylatra.rolf.argument-phone"
        private const val ARG_IS_REGISTERED = "ru.cylatra.rolf.argument-is-registered"
    }
}
