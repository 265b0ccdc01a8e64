/*
 * Reports which kind of biometric sign-in the device can offer. It asks the AndroidX
 * BiometricManager whether strong or weak biometrics can authenticate, then uses the face feature
 * flag to choose between the two available states.
 */
package ru.cylatra.rolf.core.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BiometryUtils @Inject constructor(private val context: Context) {

    enum class BiometryState {
        FACE_ID_AVAILABLE,
        TOUCH_ID_AVAILABLE,
        NOTHING_AVAILABLE,
    }

    /**
     * Missing hardware, no enrolled biometrics or any other non-success result gives
     * NOTHING_AVAILABLE.
     */
    fun isBiometryAvailable(): BiometryState {
        val biometricManager = BiometricManager.from(context)
        // DEVICE_CREDENTIAL is not included, so a PIN, pattern or password alone does not count as
        // success.
        return when (biometricManager.canAuthenticate(BIOMETRIC_STRONG or BIOMETRIC_WEAK)) {
            BiometricManager.BIOMETRIC_SUCCESS ->
                if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_FACE))
                    BiometryState.FACE_ID_AVAILABLE
                else
                    BiometryState.TOUCH_ID_AVAILABLE
            else -> BiometryState.NOTHING_AVAILABLE
        }
    }
}
