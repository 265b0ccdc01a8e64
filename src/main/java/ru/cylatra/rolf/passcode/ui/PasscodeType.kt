/*
 * Sealed, parcelable set of passcode screen modes, each a singleton object that supplies the label
 * string for its screen; Profile and Register share one label, while Edit has its own.
 */
package ru.cylatra.rolf.passcode.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.R

sealed class PasscodeType : Parcelable  {
    @Parcelize
    object Profile : PasscodeType() {
        override fun labelText(): Int {
            return R.string.pin_enter_label
        }
    }

    @Parcelize
    object Register : PasscodeType() {
        override fun labelText(): Int {
            return R.string.pin_enter_label
        }
    }

    @Parcelize
    object Edit : PasscodeType() {
        override fun labelText(): Int {
            return R.string.pin_edit_label
        }
    }

    /**
     * Returns a string resource id, not text, so callers must resolve it with getString or
     * similar.
     */
    abstract fun labelText(): Int
}
