/*
 * Shows the profile security settings, with a PIN switch and a biometric switch kept in step with
 * the activity-scoped SecurityViewModel. bind() watches the view model and sets each switch from
 * its state. Each switch's listener is taken off while the code sets its value, so only a user tap
 * reaches pinChangedListener or biometricChangedListener. Those listeners open the passcode
 * screens, a SecurityDialog or the fingerprint prompt.
 */
package ru.cylatra.rolf.profile.features.security

import android.view.View
import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ext.showFingerprintDialog
import ru.cylatra.rolf.core.utils.BiometryUtils
import ru.cylatra.rolf.databinding.ScreenSecurityBinding
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.passcode.ui.PasscodeType

@AndroidEntryPoint
class SecurityFragment : Hilt_SecurityFragment(R.layout.screen_security) {

    override val title: String
        get() = getString(R.string.security)

    /**
     * Scoped to the activity, so this view model instance is shared by every fragment of the same
     * activity that asks for it.
     */
    val viewModel by activityViewModels<SecurityViewModel>()

    val binding by viewBinding(ScreenSecurityBinding::bind)

    @Inject
    lateinit var biometryUtils: BiometryUtils

    override fun bind() {
        // Each emission also logs an analytics event in changePinSwitch, even when the user
        // changed nothing.
        observe(viewModel.hasPasscode) { hasPin ->
            binding.changePin.isVisible = hasPin
            // changePinSeparator is also set in initViews from biometry availability, so the
            // visibility set last wins.
            binding.changePinSeparator.isVisible = hasPin
            changePinSwitch(hasPin)
        }
        observe(viewModel.hasFingerprint) { isEnabled ->
            changeBiometricSwitch(isEnabled)
        }
    }

    override fun initViews(view: View) {
        binding.changePin.setThrottleOnClickListener {
            router.navigateTo(Screens.passcodeChange())
        }

        // Any state other than NOTHING_AVAILABLE shows the biometric row; the label then picks
        // Face ID only for FACE_ID_AVAILABLE and Touch ID otherwise.
        val isBiometryAvailable =
            biometryUtils.isBiometryAvailable() != BiometryUtils.BiometryState.NOTHING_AVAILABLE
        binding.biometric.isVisible = isBiometryAvailable
        binding.changePinSeparator.isVisible = isBiometryAvailable
        binding.biometric.setText(
            if (biometryUtils.isBiometryAvailable() == BiometryUtils.BiometryState.FACE_ID_AVAILABLE)
                R.string.enter_with_face_id
            else
                R.string.enter_with_touch_id
        )
    }

    private fun changePinSwitch(isChecked: Boolean) = with(binding.setupPin) {
        if (isChecked) {
            tracker.logEvent(AnalyticsEvent.IncludePinProfile)
        } else {
            tracker.logEvent(AnalyticsEvent.ShutDownPinProfile)
        }
        // Чтобы вручную не вызывать изменения
        setOnCheckedChangeListener(null)
        // If the listener were still attached, this assignment would fire pinChangedListener and
        // open the passcode screen or the disable dialog.
        this.isChecked = isChecked
        setOnCheckedChangeListener(pinChangedListener)
    }

    /**
     * Unchecking shows a confirmation dialog, and picks the variant that also covers biometrics
     * when fingerprint login is allowed.
     */
    private val pinChangedListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            router.navigateTo(Screens.passcodeNew(PasscodeType.Profile))
        } else {
            SecurityDialog.newInstance(
                if (viewModel.passcodeStorage.isAllowFingerprint()) AlertType.DisablePinBiometric else AlertType.DisablePin
            )
                .show(childFragmentManager, null)
        }
    }

    fun changeBiometricSwitch(isChecked: Boolean) {
        if (isChecked) {
            tracker.logEvent(AnalyticsEvent.IncludeFaceIdProfile)
        } else {
            tracker.logEvent(AnalyticsEvent.ShutDownFaceIdProfile)
        }
        // Чтобы вручную не вызывать изменения
        binding.biometric.setOnCheckedChangeListener(null)
        binding.biometric.isChecked = isChecked
        binding.biometric.setOnCheckedChangeListener(biometricChangedListener)
    }

    /**
     * Biometrics need a stored passcode first, so without one a dialog is shown instead of the
     * fingerprint prompt. If the prompt fails, the switch is turned off again without firing this
     * listener.
     */
    private val biometricChangedListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            if (!viewModel.passcodeStorage.hasCode()) {
                SecurityDialog.newInstance(AlertType.EnableBiometric).show(childFragmentManager, null)
            } else {
                requireActivity().showFingerprintDialog(
                    error = { changeBiometricSwitch(false) },
                    succeeded = {
                        tracker.logEvent(AnalyticsEvent.TouchId)
                        viewModel.enableBiometric()
                    }
                )
            }
        } else {
            SecurityDialog.newInstance(AlertType.DisableBiometric).show(childFragmentManager, null)
        }
    }
}
