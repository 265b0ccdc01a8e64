/*
 * Collects the view model's contact phone lists and, on each emission, shows or hides the call
 * group and rebinds the call and chat click handlers. It suspends while the flow emits, so it must
 * run inside a coroutine.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.request

import android.view.View
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.FragmentAutoGarantRequestBinding
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.ui.departure_service.ui.CallHelpDialog
import ru.cylatra.rolf.utils.navigation.RootScreens

internal suspend fun collectContentPhones(
    fragment: AutoGarantRequestFragment,
    binding: FragmentAutoGarantRequestBinding
) {
    fragment.viewModel.settingContentPhones.collect {
        // Blank numbers are dropped: three contacts with one blank leave two, which later opens
        // the chooser dialog.
        val noUnknown = it.filterNot { it.phoneNumber.isBlank() }
        val hasPhones = noUnknown.isNotEmpty()
        binding.groupServiceCall.visibility = if (hasPhones) View.VISIBLE else View.GONE

        val go = {
            with(fragment) {
                tracker.logEvent(AnalyticsEvent.AutoGarantTapPhoneCall)
                // One number navigates straight to a call and several open the dialog. With none,
                // nothing happens, and the group is hidden anyway.
                if (noUnknown.size == 1) router.navigateTo(RootScreens.phoneCall(noUnknown.first().phoneNumber))
                else if (noUnknown.isNotEmpty()) CallHelpDialog
                    .newInstance(noUnknown.map { it.toDepartureHelpPhone() })
                    .show(childFragmentManager, CallHelpDialog::class.java.name)
            }
        }
        // The handlers are rebound on each emission, so they capture the current filtered list.
        listOf(binding.ivServiceCall, binding.tvServiceCallMessage).forEach { it.setThrottleOnClickListener { go() } }

        val write = {
            with(fragment) {
                tracker.logEvent(AnalyticsEvent.AutoGarantTapWriteChat)
                router.navigateTo(Screens.chat(getString(R.string.autogarant_chat_message)))
            }
        }
        listOf(binding.ivServiceChat, binding.tvServiceChatMessage).forEach { it.setThrottleOnClickListener { write() } }
    }
}
