/*
 * Moves one documents step, including a list of photo fields that may contain nulls, through an
 * Android Parcel. The secondary constructor reads values by position in exactly the order
 * writeToParcel writes them, so the two must change together. Booleans travel as ints, and each
 * list entry is written as a 1/0 presence marker followed by that element's own parcel data when
 * the marker is 1.
 */
package ru.cylatra.rolf.buyout.model.documents

import android.os.Parcel
import android.os.Parcelable

import ru.cylatra.rolf.buyout.model.add_photo.FieldsOfPhotoOfCar

data class DocumentsNextStepModel(
    val id: Int,
    val name: String?,
    val type: String?,
    val isCompleted: Boolean,
    val isAvailable: Boolean,
    val fields: List<FieldsOfPhotoOfCar?>
) : Parcelable {
    /**
     * Any nonzero int reads back as true. A single read out of order shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        name = parcel.readString(),
        type = parcel.readString(),
        isCompleted = parcel.readInt() != 0,
        isAvailable = parcel.readInt() != 0,
        fields = mutableListOf<FieldsOfPhotoOfCar?>().apply {
            repeat(parcel.readInt()) {
                // A marker of 0 yields a null entry. Any other marker hands the parcel to the
                // element's CREATOR, which consumes that element's bytes before the next marker is
                // read.
                add(if (parcel.readInt() != 0) FieldsOfPhotoOfCar.CREATOR.createFromParcel(parcel) else null)
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeInt(if (isCompleted) 1 else 0)
        parcel.writeInt(if (isAvailable) 1 else 0)
        // For example, fields [a, null] writes 2, then 1 followed by a's data, then 0. An empty
        // list writes only 0.
        parcel.writeInt(fields.size)
        for (field in fields) {
            if (field != null) {
                parcel.writeInt(1)
                field.writeToParcel(parcel, flags)
            } else {
                parcel.writeInt(0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentsNextStepModel> {
        override fun createFromParcel(parcel: Parcel): DocumentsNextStepModel {
            return DocumentsNextStepModel(parcel)
        }

        override fun newArray(size: Int): Array<DocumentsNextStepModel?> {
            return arrayOfNulls(size)
        }
    }


}
