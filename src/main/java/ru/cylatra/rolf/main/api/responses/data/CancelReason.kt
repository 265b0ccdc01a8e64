/*
 * Describes a cancellation reason that can be passed as a Parcelable and can show a bundled string
 * in place of the name sent by the server. The parcel holds the id, then the name, then a presence
 * flag and the order value.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.R

data class CancelReason(
    val id: Int,
    val name: String?,
    val order: Int?
) : Parcelable {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CancelReason> = object : Parcelable.Creator<CancelReason> {
            override fun createFromParcel(parcel: Parcel) = CancelReason(
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
            override fun newArray(size: Int): Array<CancelReason?> = arrayOfNulls(size)
        }
    }

    /**
     * Only id 422 returns true; every other id returns false, including 344 and 443, which name()
     * also overrides.
     */
    fun showComment() = id == 422

    /**
     * For ids 344, 422 and 443 the app's string resource is used instead of name. Any other id
     * returns name, which may be null.
     */
    fun name(context: Context): String? = when (id) {
        344 -> context.getString(R.string.redesign_service_entry_request_cancel_reason344)
        422 -> context.getString(R.string.redesign_service_entry_request_cancel_reason422)
        443 -> context.getString(R.string.redesign_service_entry_request_cancel_reason443)
        else -> name
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        if (order == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(order)
        }
    }
}
