/*
 * Dialog fragment that lists help phone numbers and opens a phone-call screen for the one tapped,
 * logging an analytics event first. newInstance packs the phone list and an optional source-screen
 * tag into the arguments. onViewCreated reads the list back into the adapter, and logEvent reads
 * the tag to choose which event, if any, is sent. The router is looked up on every tap, from the
 * parent fragment or else the activity.
 */
package ru.cylatra.rolf.main.ui.departure_service.ui

import ru.cylatra.rolf.core.navigation.RouterProvider
import com.github.terrakok.cicerone.Router
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.analytics.AnalyticsTracker
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.DialogCallHelpBinding
import ru.cylatra.rolf.main.model.DepartureHelpPhone
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class CallHelpDialog : Hilt_CallHelpDialog() {

    // The host's router: the tab's when shown from a tab, else the activity's.
    private val router: Router
        get() = (parentFragment as? RouterProvider)?.router ?: (activity as RouterProvider).router
    /**
     * Resolved from the view returned by onCreateView, so it can be used only once that view
     * exists.
     */
    private val binding by viewBinding(DialogCallHelpBinding::bind)

    /**
     * Injected by Hilt when the fragment attaches; reading it before that throws.
     */
    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * Built on first use in onViewCreated. Each tap logs the phone's name, then navigates to a
     * call screen for its number.
     */
    private val adapter by lazy {
        CallHelpAdapter {
            logEvent(it.name)
            router.navigateTo(RootScreens.phoneCall(it.phoneNumber))
        }
    }

    /**
     * Applies the alert-dialog theme overlay to the dialog window this fragment creates.
     */
    override fun getTheme(): Int {
        return R.style.ThemeOverlay_App_MaterialAlertDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // Clears the window's default background so that only the layout's own background shows.
        // The safe calls skip this when no dialog exists.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return inflater.inflate(R.layout.dialog_call_help, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancel.setThrottleOnClickListener {
            dismiss()
        }

        binding.phoneRv.layoutManager = LinearLayoutManager(requireContext(),
            LinearLayoutManager.VERTICAL,
            false)
        binding.phoneRv.adapter = adapter

        // The list is null when the arguments or the key are missing; submitList(null) then shows
        // an empty list.
        val list =
            arguments?.getParcelableArrayList<DepartureHelpPhone>(HELP_PHONES_LIST)

        adapter.submitList(list)
    }

    companion object {
        /**
         * Public tags for newInstance's fromScreen; logEvent maps each tag to its own event.
         */
        const val FROM_SCREEN_DEPARTURE_HELP = "FROM_SCREEN_DEPARTURE_HELP"
        const val FROM_SCREEN_CAR_RENTAL = "FROM_SCREEN_CAR_RENTAL"
        private const val HELP_PHONES_LIST = "HELP_PHONES_LIST"
        private const val FROM_SCREEN = "FROM_SCREEN"

        /**
         * A null fromScreen, or any value other than the two public tags, still shows the dialog,
         * but logEvent then sends nothing.
         */
        fun newInstance(
            data: List<DepartureHelpPhone>,
            fromScreen: String? = null,
        ): CallHelpDialog {
            val dialog = CallHelpDialog()
            dialog.arguments = bundleOf(
                HELP_PHONES_LIST to data,
                FROM_SCREEN to fromScreen
            )
            return dialog
        }
    }

    fun logEvent(cityName: String) {
        // For example, the tag FROM_SCREEN_CAR_RENTAL and the name "North" yield
        // CarRentalTapPhoneNumber("North"), while a missing tag yields null.
        val analyticsData = when (arguments?.getString(FROM_SCREEN)) {
            FROM_SCREEN_DEPARTURE_HELP -> AnalyticsEvent.DepartureHelpTapPhoneNumber(cityName)
            FROM_SCREEN_CAR_RENTAL -> AnalyticsEvent.CarRentalTapPhoneNumber(cityName)
            else -> null
        }

        // The tracker is called only when an event was chosen.
        analyticsData?.let { tracker.logEvent(it) }
    }
}
