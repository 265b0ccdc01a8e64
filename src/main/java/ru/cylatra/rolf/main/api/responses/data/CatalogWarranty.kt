/*
 * Holds one warranty program entry from a catalog response so it can be passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor handle the fields in the
 * same order. The nullable count is written as a presence flag, 0 or 1, followed by its value.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class CatalogWarranty(val id: String?,
                           val programName: String?,
                           val imageUrl: String?,
                           val carsCount: Int?): Parcelable {

    fun isRolfWarranty(): Boolean{
        // Case-insensitive match against one fixed program id; a null id yields false because only
        // a true result passes the == true check.
        return id?.equals("WARRANTY_PROGRAM_-408860396", true) == true
    }

    /**
     * carsCount 5 gives "5 авто"; a null, zero or negative count gives an empty string.
     */
    fun carsCount(): String {
        return with(StringBuilder()) {
            carsCount?.let {
                if (it > 0) {
                    append(it)
                    append(" авто")
                }
            }
            toString()
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(programName)
        parcel.writeString(imageUrl)
        when (carsCount) {
            null -> parcel.writeInt(0)
            else -> {
                with(parcel) {
                    writeInt(1)
                    writeInt(carsCount)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CatalogWarranty> {
        override fun createFromParcel(parcel: Parcel): CatalogWarranty {
            return CatalogWarranty(parcel)
        }

        override fun newArray(size: Int): Array<CatalogWarranty?> {
            return arrayOfNulls(size)
        }
    }
}
