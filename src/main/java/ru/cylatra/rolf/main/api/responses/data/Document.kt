/*
 * Describes one document by its type, optional data, source and optional archived state, and moves
 * it through Parcels field by field. The nullable documentData and isArchived are each preceded by
 * a presence int. The reader must take fields in the same order the writer emits them.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.profile.features.documents.DocumentType

data class Document(
    val type: DocumentType,
    val documentData: DocumentData? = null,
    val source: DocumentSource = DocumentSource.Other,
    val isArchived: Boolean? = null,
) : Parcelable {
    /**
     * type and source must read back non-null. isArchived reads 0 as null; otherwise the next int
     * gives false for 0 and true for any other value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Document::class.java.classLoader)!!,
        if (parcel.readInt() == 0) null else DocumentData.CREATOR.createFromParcel(parcel),
        parcel.readParcelable(Document::class.java.classLoader)!!,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(type, flags)
        if (documentData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // documentData is written without a class name, so the reader rebuilds it directly
            // through DocumentData.CREATOR.
            documentData.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(source, flags)
        if (isArchived == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isArchived) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Document> {
        override fun createFromParcel(parcel: Parcel): Document {
            return Document(parcel)
        }

        override fun newArray(size: Int): Array<Document?> {
            return arrayOfNulls(size)
        }
    }

}
