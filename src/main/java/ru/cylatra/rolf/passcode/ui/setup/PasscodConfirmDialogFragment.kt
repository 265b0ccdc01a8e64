/*
 * Shows a non-cancelable dialog confirming that the passcode was set, and when its button is
 * pressed it logs an analytics event and routes onward by the passcode type held in the fragment
 * arguments. A profile flow exits, a registration flow goes to the fingerprint screen or finishes
 * authentication in the launcher activity, and an edit flow returns to the security screen.
 */
package ru.cylatra.rolf.passcode.ui.setup

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.analytics.AnalyticsTracker
import ru.cylatra.rolf.core.ext.hasFingerPrintEnabled
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.passcode.ui.PasscodeType

@AndroidEntryPoint
class PasscodConfirmDialogFragment() : Hilt_PasscodConfirmDialogFragment() {
    /**
     * Only packs the type into the arguments, while the empty primary constructor stays available
     * for the framework to recreate the dialog.
     */
    constructor(typePasscode: PasscodeType?) : this() {
        arguments = bundleOf(ARG_TYPE_PASSCODE to typePasscode)
    }

    /** Kept in the arguments, so a dialog the system recreates still routes the same way. */
    val typePasscode: PasscodeType?
        get() = arguments?.getParcelable(ARG_TYPE_PASSCODE)

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Cancel is disabled so the button, the only place routing happens, is the only way out.
        isCancelable = false
        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog
        )
            .setTitle(getString(R.string.pincod_success))
            .setPositiveButton(getString(R.string.ok)) { _, _ ->
                analyticsTracker.logEvent(AnalyticsEvent.PinCod)
                when (typePasscode) {
                    is PasscodeType.Profile -> router.exit()
                    is PasscodeType.Register -> {
                        // When the host is not a LauncherActivity, the safe cast makes this branch
                        // do nothing.
                        if (hasFingerPrintEnabled()) {
                            router.navigateTo(Screens.passcodeTouch())
                        } else {
                            (activity as? LauncherActivity)?.onAuthenticate()
                        }
                    }

                    is PasscodeType.Edit -> router.backTo(Screens.security())
                    // With no type stored, pressing the button just closes the dialog without
                    // navigating.
                    null -> {}
                }
            }
            .create()
    }

    companion object {
        private const val ARG_TYPE_PASSCODE = "ru.cylatra.rolf.argument-passcode-type"
    }
}
