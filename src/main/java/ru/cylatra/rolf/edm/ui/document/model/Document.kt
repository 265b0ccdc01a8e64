/*
 * Describes one attached file, with its ids, metadata and status, and writes itself to a Parcel by
 * hand.
 */
package ru.cylatra.rolf.edm.ui.document.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Документ - файл, прикрепленный к ДК
 */
data class Document(
    val fileId: Int,
    val dcId: Int,
    val fileTypeName: String,
    val uploadDate: String,
    val comment: String,
    val fileName: String,
    val statusCode: Int,
    val statusName: String
) : DocumentInfo, Parcelable {

    /**
     * Writes the eight fields in constructor order; adding, removing or reordering a field means
     * changing createFromParcel in the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(fileId)
            writeInt(dcId)
            writeString(fileTypeName)
            writeString(uploadDate)
            writeString(comment)
            writeString(fileName)
            writeInt(statusCode)
            writeString(statusName)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Document> {
        override fun createFromParcel(parcel: Parcel): Document {
            // Reads the fields back in the order they were written; each !! throws a
            // NullPointerException if a string comes back as null.
            return Document(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Document?> {
            return arrayOfNulls(size)
        }
    }
}
