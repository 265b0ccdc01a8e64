/*
 * Shows a dialog asking the user to turn on notifications, and records in AppStore when it was
 * shown. Hilt injects the store before the view exists. onCreateView inflates the layout, then
 * onViewCreated saves the time, sets the inset background and wires both buttons. Each button
 * closes the dialog, and allow first opens the app's notification settings screen.
 */
package ru.cylatra.rolf.notification.ui.features.notifications_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import android.graphics.drawable.InsetDrawable
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.storage.AppStore
import ru.cylatra.rolf.databinding.DialogNotificationsEnableBinding
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class NotificationsEnableDialog : Hilt_NotificationsEnableDialog() {

    @Inject
    lateinit var appStore: AppStore

    override fun getTheme(): Int {
        return R.style.ThemeOverlay_App_MaterialAlertDialog
    }

    private val binding by viewBinding(DialogNotificationsEnableBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_notifications_enable, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs each time the view is created, including after a configuration change, so the
        // stored value is the latest showing in epoch milliseconds.
        appStore.putLong("ru.cylatra.rolf.enable-notification-timestamp", System.currentTimeMillis())

        // InsetDrawable's int argument is in pixels, so the background sits 24 pixels inside the
        // window on every side.
        dialog?.window?.setBackgroundDrawable(
            InsetDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bg_dialog), 24)
        )
        binding.cancel.setThrottleOnClickListener { dialog?.dismiss() }
        binding.allow.setThrottleOnClickListener {
            router.navigateTo(RootScreens.appNotificationSettings())
            dialog?.dismiss()
        }
    }
}
