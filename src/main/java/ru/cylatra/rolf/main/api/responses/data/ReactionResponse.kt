/*
 * Carries one reaction record from a response and writes its Parcelable form by hand, so
 * writeToParcel and the nested Creator must agree field for field. Strings are written directly,
 * while each nullable Int is preceded by a presence flag, and both sides must change together
 * whenever a field is added or reordered.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class ReactionResponse(
    val id: String?,
    val userId: Int?,
    val objectId: Int?,
    val objectType: String?,
    val createdAt: String?,
    val reactionType: Int?
) : Parcelable {

    override fun describeContents() = 0

    // Nullable numbers are written as a presence flag followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // For example, a userId of 5 writes 1 then 5, while null writes only 0; the reader takes
        // the flag first and reads a value only when the flag is non-zero.
        if (userId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(userId)
        }
        if (objectId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(objectId)
        }
        dest.writeString(objectType)
        dest.writeString(createdAt)
        if (reactionType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(reactionType)
        }
    }

    class Creator : Parcelable.Creator<ReactionResponse> {
        override fun createFromParcel(parcel: Parcel): ReactionResponse {
            // Kotlin evaluates arguments left to right, which keeps these reads in the same order
            // as the writes.
            return ReactionResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ReactionResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ReactionResponse> = Creator()
    }
}
