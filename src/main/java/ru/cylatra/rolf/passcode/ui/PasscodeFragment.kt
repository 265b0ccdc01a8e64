/*
 * Shows a four-digit lock screen that unlocks either when the typed code matches the one in
 * PasscodeStorage or when a fingerprint prompt succeeds. initViews picks the numpad mode, sets a
 * formatter that stops input at four characters and installs a listener. Reaching four characters
 * calls codeEntered, and a fingerprint success waits 500 ms before the same unlock steps:
 * router.exit, showing the bottom bar and toolbar, then afterPinCallback. A wrong code or a
 * fingerprint error opens PasscodErrorDialogFragment in the child fragment manager, and the numpad
 * back key leads, after confirmation, to doExit, which logs out.
 */
package ru.cylatra.rolf.passcode.ui

import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.repositories.Logout
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.PasscodeStorage
import ru.cylatra.rolf.core.ext.hasFingerPrintEnabled
import ru.cylatra.rolf.core.ext.showFingerprintDialog
import ru.cylatra.rolf.core.ui.numpad.BaseNumpadFormatter
import ru.cylatra.rolf.core.ui.numpad.Numpad
import ru.cylatra.rolf.core.ui.numpad.NumpadListener
import ru.cylatra.rolf.databinding.ScreenPasscodeBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.passcode.model.BiometricType
import ru.cylatra.rolf.utils.AlertDialogManager

/**
 * A screen the system recreates has lost afterPinCallback, so there the right PIN only leaves the
 * lock.
 */
@AndroidEntryPoint
class PasscodeFragment(val afterPinCallback: () -> Unit = {}) : Hilt_PasscodeFragment(R.layout.screen_passcode) {

    @Inject
    lateinit var logout: Logout

    private val binding by viewBinding(ScreenPasscodeBinding::bind)

    @Inject
    lateinit var passcodeStorage: PasscodeStorage

    // Starts false, and only doExit sets it to true.
    override var isNeedShowBack = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Swallows system back presses while the passcode screen is attached
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })
    }

    // Finishes the activity and removes its task instead of leaving the lock, then returns false.
    override fun onBackPressed(): Boolean {
        requireActivity().finishAndRemoveTask()
        return false
    }

    // The lock covers the activity's toolbar (and its up arrow) while it shows; it comes back
    // whichever way the lock is left.
    override fun onStart() {
        super.onStart()
        (activity as? LauncherActivity)?.hideToolbar()
    }

    override fun onStop() {
        super.onStop()
        (activity as? LauncherActivity)?.showToolbar()
    }

    override val hasBottomBar: Boolean
        get() = false

    override val hasTitle: Boolean
        get() = false

    override fun initViews(view: View) {
        // Fingerprint mode needs both hasFingerPrintEnabled() and the stored isAllowFingerprint
        // flag; if either is false, the plain numpad is shown.
        if (hasFingerPrintEnabled() && passcodeStorage.isAllowFingerprint()) {
            binding.numPad.setViewType(Numpad.ViewType.MODE_FINGERPRINT)
        } else {
            binding.numPad.setViewType(Numpad.ViewType.MODE_DEFAULT)
        }
        binding.numPad.setPhoneFormatter(object : BaseNumpadFormatter {
            override fun needStop(input: String): Boolean {
                // Input stops at four characters, the same length that onChange checks before
                // calling codeEntered, so the dots view never counts past four.
                return input.length == 4
            }

            override fun formatInput(input: String): String {
                return input
            }
        })
        binding.numPad.setNumpadListener(object : NumpadListener {
            override fun onFingerprintClick() {
                this@PasscodeFragment.showFingerprintDialog(
                    error = {
                        PasscodErrorDialogFragment(
                            biometricType = BiometricType.FingerPrint,
                        ).show(childFragmentManager, null)
                    },
                    succeeded = {
                        lifecycleScope.launch {
                            // The unlock steps run 500 ms after the success callback inside
                            // lifecycleScope, so they are dropped if the fragment is destroyed
                            // during that wait.
                            delay(500)
                            router.exit()
                            (activity as? LauncherActivity)?.showBottomBar()
                            (activity as? LauncherActivity)?.showToolbar()
                            afterPinCallback()
                        }
                    }
                )
            }

            override fun onChange(input: String, formatted: String) {
                binding.dotsCodeView.setEnteredCount(input.length)
                // Only a length of exactly four submits the code; shorter input just updates the
                // dots.
                if (input.length == 4) codeEntered(input)
            }

            override fun onBackClick() = AlertDialogManager.confirmExitDialog(
                fragment = this@PasscodeFragment,
                action = { doExit() },
            )

            // Digit and delete clicks do nothing here, because the entered code is read only from
            // onChange.
            override fun onNumClick(num: String) = Unit

            override fun onDelClick() = Unit
        })

        // Unlike the mode choice above, this checks only the stored flag, and it opens the
        // fingerprint prompt as soon as the views are set up.
        if (passcodeStorage.isAllowFingerprint()) {
            showFingerprintDialog(
                error = {
                    PasscodErrorDialogFragment(
                        biometricType = BiometricType.FingerPrint,
                    ).show(childFragmentManager, null)
                },
                succeeded = {
                    lifecycleScope.launch {
                        delay(500)
                        router.exit()
                        (activity as? LauncherActivity)?.showBottomBar()
                        (activity as? LauncherActivity)?.showToolbar()
                        afterPinCallback()
                    }
                }
            )
        }
    }

    private fun codeEntered(input: String) {
        // With no saved code, nothing happens: the pad is not cleared and no dialog appears, so
        // the four entered digits stay on screen.
        passcodeStorage.getCode()?.let { savedCode ->
            binding.numPad.clear()
            if (savedCode == input) {
                router.exit()
                (activity as? LauncherActivity)?.showBottomBar()
                (activity as? LauncherActivity)?.showToolbar()
                afterPinCallback()
            } else {
                PasscodErrorDialogFragment(
                    biometricType = BiometricType.PinCod,
                ).show(childFragmentManager, null)
            }
        }
    }

    // Left empty, because all views are set up in initViews.
    override fun bind() {
    }

    fun doExit() {
        // Unlike the unlock paths, afterPinCallback runs here before logout, and the launcher's
        // resetFragment and the bars come back 500 ms after logout returns.
        lifecycleScope.launch {
            isNeedShowBack = true
            afterPinCallback()
            logout()
            delay(500)
            (activity as? LauncherActivity)?.resetFragment()
            (activity as? LauncherActivity)?.showBottomBar()
            (activity as? LauncherActivity)?.showToolbar()
        }
    }
}
