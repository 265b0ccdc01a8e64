/*
 * Parcels a documents step whose field list holds only non-null FieldsOfDocuments. The list is
 * written as a count followed by each element's data, with no presence markers. FieldsOfDocuments
 * is generated by Parcelize, so reading gets its creator through parcelableCreator, while writing
 * calls writeToParcel directly.
 */
package ru.cylatra.rolf.buyout.model.documents

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.parcelableCreator

data class DocumentsStepData(
    val name: String?,
    val type: String?,
    val isCompleted: Boolean,
    val isAvailable: Boolean,
    val fields: List<FieldsOfDocuments>,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        mutableListOf<FieldsOfDocuments>().apply {
            // This count comes from fields.size in writeToParcel. A count of 0 produces an empty
            // list.
            repeat(parcel.readInt()) {
                add(parcelableCreator<FieldsOfDocuments>().createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeInt(if (isCompleted) 1 else 0)
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeInt(fields.size)
        for (field in fields) {
            // Elements are written with no null marker, unlike in DocumentsNextStepModel, which is
            // why the list type excludes nulls.
            field.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentsStepData> {
        override fun createFromParcel(parcel: Parcel): DocumentsStepData {
            return DocumentsStepData(parcel)
        }

        override fun newArray(size: Int): Array<DocumentsStepData?> {
            return arrayOfNulls(size)
        }
    }
}
