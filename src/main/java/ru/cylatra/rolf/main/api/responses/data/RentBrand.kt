/*
 * Holds one rental brand record, passes it between Android components through a Parcel, and
 * exposes it as a lookup value whose filter keys are its relatedDc ids. The Creator reads fields
 * back in the exact order writeToParcel writes them.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class RentBrand(
    val id: Int,
    val name: String?,
    val imageUrl: String?,
    val cyrillicName: String?,
    val relatedDc: List<Int>
) : Parcelable, RentLookupValue {
    class Creator : Parcelable.Creator<RentBrand> {
        override fun createFromParcel(source: Parcel): RentBrand {
            // Reads follow the write order: id, three nullable strings, then the list.
            return RentBrand(
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                List(source.readInt()) { _ -> source.readInt() }
            )
        }

        override fun newArray(size: Int): Array<RentBrand?> {
            return Array(size) { _ -> null }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(imageUrl)
        dest.writeString(cyrillicName)
        // The size goes first so the Creator knows how many ints to read, and an empty list
        // round-trips as just a zero.
        dest.writeInt(relatedDc.size)
        for (value in relatedDc) dest.writeInt(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun id(): Int {
        return id
    }

    override fun name(): String? {
        return name
    }

    override fun filterBy(): List<Int> {
        return relatedDc
    }


    companion object{
        /**
         * JvmField makes CREATOR a static field, which Android's Parcelable loading looks up by
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RentBrand> = Creator()
    }
}
