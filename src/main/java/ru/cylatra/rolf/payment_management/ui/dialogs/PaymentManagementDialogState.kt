/*
 * Dialog outcomes that can be passed in a Parcel as their constant name and restored with valueOf.
 */
package ru.cylatra.rolf.payment_management.ui.dialogs

import android.os.Parcel
import android.os.Parcelable

enum class PaymentManagementDialogState : Parcelable {
    DELETE_SUCCESS,
    ADD_CARD_SUCCESS,
    UNKNOWN_ERROR,
    FAILURE_GET_PAYMENT_CARDS;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentManagementDialogState> {
        override fun createFromParcel(parcel: Parcel): PaymentManagementDialogState {
            // A null string fails at !!, and a name with no matching constant makes valueOf throw
            // IllegalArgumentException.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PaymentManagementDialogState?> {
            return arrayOfNulls(size)
        }
    }
}
