/*
 * Room entity for the Documents table with id as the primary key, and also Parcelable. The
 * secondary constructor and writeToParcel must read and write the fields in exactly the same
 * order. For nullable carId and files, a 0/1 presence int comes first, and the value follows only
 * after a 1. The other nullable strings go through writeString and readString directly.
 */
package ru.cylatra.rolf.main.persistance.documents

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.ArrayList
import ru.cylatra.rolf.main.api.responses.data.DocumentFile

@Entity(tableName = "Documents")
class DocumentDb(
    @PrimaryKey
    val id: Int,
    val documentTypeId: Int,
    val carId: Int?,
    val gosnomer: String? = null,
    val documentSeries: String? = null,
    val documentNumber: String? = null,
    val documentIssuedDate: String? = null,
    val documentExpireDate: String? = null,
    val documentIssuer: String? = null,
    val billId: String? = null,
    val files: List<DocumentFile>? = null,
    val carName: String? = null,
) : Parcelable {
    /**
     * The arguments follow writeToParcel's order field by field; adding a field means inserting it
     * at the same position in both places.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // The size follows the presence flag, and then that many DocumentFile records, each
            // read with its own CREATOR.
            val size = parcel.readInt()
            val list = ArrayList<DocumentFile>(size)
            repeat(size) {
                list.add(DocumentFile.CREATOR.createFromParcel(parcel))
            }
            list
        } else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(documentTypeId)
        // A null carId writes only 0, so the reader skips the value read; a carId of 7 writes 1
        // then 7.
        carId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: let {
            parcel.writeInt(0)
        }
        parcel.writeString(gosnomer)
        parcel.writeString(documentSeries)
        parcel.writeString(documentNumber)
        parcel.writeString(documentIssuedDate)
        parcel.writeString(documentExpireDate)
        parcel.writeString(documentIssuer)
        parcel.writeString(billId)
        // For example, two files write 1, then 2, then each file's own fields in list order.
        files?.let { filesVal ->
            parcel.writeInt(1)
            parcel.writeInt(filesVal.size)
            filesVal.forEach { it.writeToParcel(parcel, flags) }
        } ?: let {
            parcel.writeInt(0)
        }
        parcel.writeString(carName)
    }

    /**
     * 0 means no file descriptors are included.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DocumentDb> {
            override fun createFromParcel(parcel: Parcel): DocumentDb {
                return DocumentDb(parcel)
            }

            override fun newArray(size: Int): Array<DocumentDb?> {
                return arrayOfNulls(size)
            }
        }
    }
}
