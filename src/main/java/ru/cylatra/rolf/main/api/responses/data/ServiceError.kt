/*
 * Describes one service error item that can pass through an Android Parcel and be matched by
 * identity through Identified. The id is written as a plain int and the two strings follow it. The
 * optional type then gets a 0 or 1 presence marker before its value, so the Creator must read in
 * exactly this order.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.core.data.Identified

data class ServiceError(
    val id: Int,
    val imageUrl: String?,
    val name: String?,
    val type: Int?,
) : Parcelable, Identified {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceError> = Creator()
    }

    class Creator : Parcelable.Creator<ServiceError> {
        override fun createFromParcel(parcel: Parcel) = ServiceError(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.run { if (readInt() == 0) null else readInt() },
        )

        override fun newArray(size: Int) = arrayOfNulls<ServiceError?>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(imageUrl)
        out.writeString(name)
        out.run { type?.let { writeInt(1); writeInt(type) } ?: writeInt(0) }
    }

    /**
     * Identity is the numeric id, so two errors with the same id count as one item.
     */
    override val identifier: Any
        get() = id
}
