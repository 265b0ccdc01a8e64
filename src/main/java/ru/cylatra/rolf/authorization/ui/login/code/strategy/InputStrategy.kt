/*
 * Lists the code-input modes and makes them Parcelable by writing each constant's name as one
 * string.
 */
package ru.cylatra.rolf.authorization.ui.login.code.strategy

import android.os.Parcel
import android.os.Parcelable

enum class InputStrategy : Parcelable {
    CONFIRM_EDM, LOGIN, SIGN_DOCUMENT;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
    }

    class Creator : Parcelable.Creator<InputStrategy> {
        override fun createFromParcel(parcel: Parcel): InputStrategy {
            // valueOf on that name throws for a null or unknown string instead of returning a
            // default constant.
            return InputStrategy.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InputStrategy?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InputStrategy> = Creator()
    }

}
