/*
 * Extension helpers that check whether weak biometrics are usable and show a system biometric
 * prompt, for activities and fragments. Each show helper binds a BiometricPrompt to its host and
 * routes the callbacks to caller lambdas on the main executor. It then starts authentication with
 * shared title, description and cancel texts. The fragment check delegates to its activity. The
 * fragment dialog keeps rejected attempts apart from errors, while the activity dialog folds both
 * into one error lambda.
 */
package ru.cylatra.rolf.core.ext

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ru.cylatra.rolf.R

/**
 * A null receiver yields false. The returns inside let exit the whole function, so the outer ?:
 * false only covers a null activity.
 */
fun FragmentActivity?.hasFingerPrintEnabled(): Boolean {
    return this?.let {
        val biometricManager = BiometricManager.from(it)
        // Only BIOMETRIC_SUCCESS counts; any other status, such as no hardware or nothing
        // enrolled, gives false.
        when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
            BiometricManager.BIOMETRIC_SUCCESS ->  {
                return true
            }
            else -> {
                return false
            }
        }
    } ?: false
}

fun FragmentActivity.showFingerprintDialog(
    error: (error: CharSequence?) -> Unit = {},
    succeeded: () -> Unit = {}
) {

    val executor = ContextCompat.getMainExecutor(this)
    val biometricPrompt = BiometricPrompt(this, executor,
        object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                error.invoke(errString)
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                succeeded.invoke()
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                // A rejected attempt reports null, so callers can tell it apart from a terminal
                // error, which always carries an error string.
                error.invoke(null)
            }
        })

    val promptInfo = BiometricPrompt.PromptInfo.Builder()
        .setTitle(getString(R.string.pin_fingerprint_title))
        .setDescription(getString(R.string.pin_fingerprint_info))
        .setNegativeButtonText(getString(R.string.cancel))
        .build()

    biometricPrompt.authenticate(promptInfo)
}

fun Fragment.hasFingerPrintEnabled(): Boolean {
    return activity.hasFingerPrintEnabled()
}

fun Fragment.showFingerprintDialog(
    error: (error: CharSequence) -> Unit = {},
    failed: () -> Unit = {},
    succeeded: () -> Unit = {}
) {
    // requireContext throws if the fragment is not attached, so call this only while it is
    // attached.
    val executor = ContextCompat.getMainExecutor(this.requireContext())

    val biometricPrompt = BiometricPrompt(this, executor,
        object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                error.invoke(errString)
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                succeeded.invoke()
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                // Unlike the activity variant, a rejected attempt goes to failed, which leaves
                // error for terminal errors such as pressing cancel.
                failed.invoke()
            }
        })

    val promptInfo = BiometricPrompt.PromptInfo.Builder()
        .setTitle(getString(R.string.pin_fingerprint_title))
        .setDescription(getString(R.string.pin_fingerprint_info))
        .setNegativeButtonText(getString(R.string.cancel))
        .build()

    biometricPrompt.authenticate(promptInfo)
}
