/*
 * Car brand entry from a catalog response, passed between components as a Parcelable. The Parcel
 * layout is five strings, followed by four nullable fields. Each nullable field is written as a
 * presence int, where 0 means null, followed by its payload. The list payload is its size and then
 * each element, and the booleans are stored as 1 or 0. The constructor must read in exactly this
 * order, or later values shift.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class CatalogueCarBrand(
    val id: String?,
    val name: String?,
    val imageUrl: String?,
    val cyrillicName: String?,
    val carBrandType: String?,
    val relatedDc: List<Int>? = emptyList(),
    val hasNewCars: Boolean? = false,
    val hasUsedCars: Boolean? = false,
    val brandId: Int?): Parcelable {

    /**
     * The ids are compared only when both are non-blank; otherwise the names are compared ignoring
     * case. For example, a blank id with "BMW" against id "7" with "bmw" returns true, and two
     * null names also match.
     */
    fun isSameBrand(other: CatalogueCarBrand): Boolean {
        if (id.isNullOrBlank() || other.id.isNullOrBlank()) {
            return name.equals(other.name, true)
        }

        return id == other.id
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else with(parcel.readInt()) {
            // this is the element count just read; List reads that many ints in the order they
            // were written.
            List(this) { parcel.readInt() }
        },
        if (parcel.readInt() == 0) null else {
            // Any nonzero stored value becomes true.
            parcel.readInt() != 0
        },
        if (parcel.readInt() == 0) null else {
            parcel.readInt() != 0
        },
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        parcel.writeString(cyrillicName)
        parcel.writeString(carBrandType)
        when (relatedDc) {
            null -> parcel.writeInt(0)
            else -> {
                with(parcel) {
                    writeInt(1)
                    // The size is written before the elements so that the reader knows how many
                    // ints to consume.
                    writeInt(relatedDc.size)
                    relatedDc.forEach { writeInt(it) }
                }
            }
        }
        when (hasNewCars) {
            null -> parcel.writeInt(0)
            else -> {
                with(parcel) {
                    writeInt(1)
                    writeInt(if (hasNewCars) 1 else 0)
                }
            }
        }
        when (hasUsedCars) {
            null -> parcel.writeInt(0)
            else -> {
                with(parcel) {
                    writeInt(1)
                    writeInt(if (hasUsedCars) 1 else 0)
                }
            }
        }
        when (brandId) {
            null -> parcel.writeInt(0)
            else -> {
                with(parcel) {
                    writeInt(1)
                    writeInt(brandId)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CatalogueCarBrand> {
        override fun createFromParcel(parcel: Parcel): CatalogueCarBrand {
            return CatalogueCarBrand(parcel)
        }

        override fun newArray(size: Int): Array<CatalogueCarBrand?> {
            return arrayOfNulls(size)
        }
    }
}
