/*
 * Shows an emergency-call dialog with one button for Moscow and one for Saint Petersburg. Each
 * city button logs SosCallExecuted, then routes to a phone-call screen for that city's number
 * through the host's router and dismisses the dialog. The view is inflated in onCreateView and
 * bound lazily, so binding is first used in onViewCreated.
 */
package ru.cylatra.rolf.main.ui

import ru.cylatra.rolf.core.navigation.RouterProvider
import com.github.terrakok.cicerone.Router
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.analytics.AnalyticsTracker
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.DialogMainCallBinding
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class MainCallDialog : Hilt_MainCallDialog() {

    // The host's router: the tab's when shown from a tab, else the activity's.
    private val router: Router
        get() = (parentFragment as? RouterProvider)?.router ?: (activity as RouterProvider).router

    /**
     * Binds to the view returned by onCreateView, so it is valid only while that view exists.
     */
    private val binding by viewBinding(DialogMainCallBinding::bind)

    override fun getTheme(): Int = R.style.ThemeOverlay_App_MaterialAlertDialog

    @Inject
    lateinit var tracker: AnalyticsTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return inflater.inflate(R.layout.dialog_main_call, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throttled listeners ignore rapid repeat taps, so one tap does not open several call
        // screens.
        binding.cancel.setThrottleOnClickListener {
            dismiss()
        }
        binding.moscow.setThrottleOnClickListener {
            tracker.logEvent(AnalyticsEvent.SosCallExecuted)
            call(getString(R.string.city_moscow_phone_number))
        }
        binding.saintsPetersburg.setThrottleOnClickListener {
            tracker.logEvent(AnalyticsEvent.SosCallExecuted)
            call(getString(R.string.city_st_petersburg_phone_number))
        }
    }

    private fun call(phone: String) {
        // The router is resolved at tap time. If neither the parent fragment nor the activity is a
        // RouterProvider, the cast throws.
        router.navigateTo(RootScreens.phoneCall(phone))
        dialog?.dismiss()
    }
}
