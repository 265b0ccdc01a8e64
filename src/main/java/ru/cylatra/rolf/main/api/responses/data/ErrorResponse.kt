/*
 * Parcels an error's message, stack trace text and optional numeric code. The two strings are
 * written directly because Parcel strings can be null. The Int code needs a presence flag to tell
 * null apart from a real value.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class ErrorResponse(
    val message: String? = null,
    val stackTrace: String? = null,
    val code: Int? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        message = parcel.readString(),
        stackTrace = parcel.readString(),
        code = parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(stackTrace)
        // Presence flag first, then the value itself
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ErrorResponse> {
        override fun createFromParcel(parcel: Parcel): ErrorResponse {
            return ErrorResponse(parcel)
        }

        override fun newArray(size: Int): Array<ErrorResponse?> {
            return arrayOfNulls(size)
        }
    }
}
