/*
 * Two parcelable singletons let the chosen protection type travel inside Android bundles and
 * fragment arguments.
 */
package ru.cylatra.rolf.passcode.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Тип защиты от доступа. */
sealed class BiometricType : Parcelable {
    @Parcelize
    object FingerPrint : BiometricType()

    @Parcelize
    object PinCod : BiometricType()
}
