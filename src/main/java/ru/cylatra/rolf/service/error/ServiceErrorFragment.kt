/*
 * Shows one service error passed in through the fragment arguments. newInstance packs a
 * ServiceError into a bundle, onCreate reads it back, and onViewCreated fills in the image and
 * name, plus an alert and a service button for one error type. Pressing the button reports an
 * analytics event. It then opens the service-request destination for an authorized user, or
 * otherwise the login bottom sheet, whose dismissal resets the action bar title.
 */
package ru.cylatra.rolf.service.error

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseActivity
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.ScreenServiceErrorBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.api.responses.data.ServiceError
import ru.cylatra.rolf.utils.navigation.Destinations

@AndroidEntryPoint
class ServiceErrorFragment :
    Hilt_ServiceErrorFragment() {

    @Inject
    lateinit var imageHelper: ImageHelper

    private val binding by viewBinding(ScreenServiceErrorBinding::bind)
    /**
     * Null until onCreate reads it, and it stays null when arguments are missing or lack the key;
     * updateDetails then returns early and leaves the layout as inflated.
     */
    private var serviceError: ServiceError? = null

    override fun getTitle(): String =
        getString(R.string.title_service_error)

    override fun getLayoutRes(): Int =
        R.layout.screen_service_error

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            serviceError = it.getParcelable(SERVICE_ERROR)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnService.setThrottleOnClickListener {
            onServiceClick()
        }
        updateDetails(serviceError)
    }

    private fun updateDetails(details: ServiceError?) = with(binding) {
        details ?: return@with
        imageHelper.displayImage(details.imageUrl, 0, ivServiceError)
        tvName.text = details.name
        // Only type 2 reveals tvAlert and btnService; any other value hides both, so
        // onServiceClick can only be reached for that type.
        val isNeedRegistration = details.type == 2
        tvAlert.isVisible = isNeedRegistration
        btnService.isVisible = isNeedRegistration
    }

    private fun onServiceClick() {
        analyticsTracker?.reportEvent("service_request_indicator")
        if (authStorage.isUserAuthorized()) {
            (activity as? LauncherActivity)?.showDestination(Destinations.MainPageServiceRequest(true))
        } else {
            (activity as? LauncherActivity)?.showLoginBottomSheet(::onLoginDialogDismiss)
        }
    }
    /**
     * Passed as the dismiss callback of the login bottom sheet; it sets the action bar title back,
     * but only when the host is a BaseActivity.
     */
    internal fun onLoginDialogDismiss() {
        (activity as? BaseActivity)?.supportActionBar?.title = title
    }

    companion object {
        private const val SERVICE_ERROR = "service-error"

        /**
         * Stores the error under SERVICE_ERROR, the same key onCreate reads, so the fragment gets
         * its error from the arguments rather than from constructor parameters.
         */
        fun newInstance(serviceError: ServiceError): ServiceErrorFragment {
            val bundle = Bundle()
            bundle.putParcelable(SERVICE_ERROR, serviceError)
            val fragment = ServiceErrorFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
