/*
 * Four Parcelable dialog variants, each giving the string resource ids for a security alert's
 * title and message. Being Parcelable lets a variant travel in a fragment's argument Bundle.
 */
package ru.cylatra.rolf.profile.features.security

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.R

sealed class AlertType : Parcelable {
    /**
     * Both return resource ids, not text, so the caller resolves them with getString.
     */
    abstract fun title(): Int
    abstract fun message(): Int

    @Parcelize
    object EnableBiometric : AlertType() {
        override fun title() = R.string.info
        override fun message() = R.string.security_need_to_set_pin
    }

    @Parcelize
    object DisablePinBiometric : AlertType() {
        /**
         * This variant uses the PIN question as its title and the biometric note as its message.
         */
        override fun title() = R.string.security_are_you_sure_you_want_to_disable_pin
        override fun message() = R.string.security_touch_and_face_id_would_also_be_disabled
    }

    @Parcelize
    object DisablePin : AlertType() {
        override fun title() = R.string.attention
        override fun message() = R.string.security_are_you_sure_you_want_to_disable_pin
    }

    @Parcelize
    object DisableBiometric : AlertType() {
        override fun title() = R.string.attention
        override fun message() = R.string.security_are_you_sure_you_want_to_disable_biometric
    }
}
