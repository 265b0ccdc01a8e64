/*
 * Models the rows of a notification list as a sealed type: either an Item that wraps a
 * Notification, or a Date header holding display text, which Notification.separator produces. Each
 * subclass parcels only its own payload and has its own CREATOR. Neither writes a marker saying
 * which subclass it is, so a reader must use the CREATOR that matches the data.
 */
package ru.cylatra.rolf.main.api.responses.data.notification

import android.os.Parcel
import android.os.Parcelable

sealed class Notifications : Parcelable {

    data class Item(val item: Notification) : Notifications() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Item writes nothing of its own, so its parcel layout is exactly that of the wrapped
            // Notification. Its Creator reads it back through Notification.CREATOR.
            item.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = Creator()
        }

        class Creator : Parcelable.Creator<Item> {
            override fun createFromParcel(p: Parcel): Item =
                    Item(Notification.CREATOR.createFromParcel(p))

            override fun newArray(size: Int): Array<Item?> =
                    arrayOfNulls(size)
        }
    }

    data class Date(val date: String) : Notifications() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the date text is stored. It is read back with !!, which throws if a null string
            // is found there.
            parcel.writeString(date)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Date> = Creator()
        }

        class Creator : Parcelable.Creator<Date> {
            override fun createFromParcel(p: Parcel): Date =
                    Date(p.readString()!!)

            override fun newArray(size: Int): Array<Date?> =
                    arrayOfNulls(size)
        }
    }
}
