/*
 * Screen that asks whether to enable fingerprint unlock, then hands control back to the hosting
 * LauncherActivity through onAuthenticate. "No" returns at once. "Yes" first shows the fingerprint
 * dialog, and only its callback saves the preference and returns. If the host is not a
 * LauncherActivity, neither button leads on.
 */
package ru.cylatra.rolf.passcode.ui.touch

import android.view.View

import androidx.lifecycle.lifecycleScope

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.PasscodeStorage
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ext.showFingerprintDialog
import ru.cylatra.rolf.databinding.ScreenSettingsPasscodeTouchBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity

@AndroidEntryPoint
class SettingsPasscodeTouchFragment : Hilt_SettingsPasscodeTouchFragment(R.layout.screen_settings_passcode_touch) {

    private val binding by viewBinding(ScreenSettingsPasscodeTouchBinding::bind)

    @Inject lateinit var passcodeStorage: PasscodeStorage

    override fun initViews(view: View) {
        binding.no.setThrottleOnClickListener {
            (activity as? LauncherActivity)?.onAuthenticate()
        }

        binding.yes.setThrottleOnClickListener {
            showFingerprintDialog {
                // The flag is saved before the delayed return, so it is already stored when
                // onAuthenticate runs.
                passcodeStorage.putAllowFingerprint(true)
                lifecycleScope.launch {
                    // Running in lifecycleScope means the pending onAuthenticate call is dropped
                    // if the fragment is destroyed within these 500 ms.
                    delay(500)
                    (activity as? LauncherActivity)?.onAuthenticate()
                }
            }
        }
    }

    override fun bind() {

    }

    override val title: String get() = getString(R.string.title_settings_touch)
}
