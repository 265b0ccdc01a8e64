/*
 * Holds one chat message and carries it through Android Parcels. writeToParcel and CREATOR must
 * handle the fields in the same order. compareTo sorts messages newest first.
 */
package ru.cylatra.rolf.main.model

import android.os.Parcel
import android.os.Parcelable

data class ChatMessage(
    val type: String? = null,
    val id: String? = null,
    val employee: Employee?,
    val timestamp: Long,
    val text: String?,
    val url: String? = null,
    val name: String? = null,
    val size: String? = null,
    val isSessionClosed: Boolean = false,
) : Parcelable, Comparable<ChatMessage> {

    /**
     * Decides by the passed argument, not by this message's own employee: null gives FROM_USER,
     * anything else gives FROM_OPERATOR.
     */
    fun from(employee: Employee?) = if (employee == null) FROM_USER else FROM_OPERATOR

    /**
     * Compares other against this, so sorting is descending: timestamps 5 and 9 sort as 9 then 5.
     */
    override fun compareTo(other: ChatMessage) = other.timestamp.compareTo(timestamp)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(type)
            writeString(id)
            // The 0/1 marker tells CREATOR whether Employee data follows; without it every later
            // read would shift.
            if (employee == null) writeInt(0)
            else {
                writeInt(1)
                employee.writeToParcel(this, flags)
            }
            writeLong(timestamp)
            writeString(text)
            writeString(url)
            writeString(name)
            writeString(size)
            // The boolean is written as an int, and CREATOR reads any non-zero value as true.
            writeInt((if (isSessionClosed) 1 else 0))
        }
    }

    companion object {

        const val TYPE_TEXT = "TextMessage"
        const val TYPE_FILE = "FileMessage"
        const val TYPE_CLOSED = "Closed"

        const val FROM_OPERATOR = "Employee"
        const val FROM_USER = "User"

        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessage> = object : Parcelable.Creator<ChatMessage> {
            // Reads in exactly the order writeToParcel writes; changing one side alone misreads
            // every later field.
            override fun createFromParcel(source: Parcel) =
                ChatMessage(
                    type = source.readString(),
                    id = source.readString(),
                    employee = if (source.readInt() == 0) null else {
                        Employee.CREATOR.createFromParcel(source)
                    },
                    timestamp = source.readLong(),
                    text = source.readString(),
                    url = source.readString(),
                    name = source.readString(),
                    size = source.readString(),
                    isSessionClosed = source.readInt() != 0,
                )

            override fun newArray(size: Int) = arrayOfNulls<ChatMessage>(size)
        }
    }

}
