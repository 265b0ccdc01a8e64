/*
 * Holds a set of optional search filters (integer and string lists, numeric from/to bounds, two
 * flags, one string) and copies them into and out of an Android Parcel so they can be passed
 * between components. writeToParcel writes every property in constructor order, and
 * Creator.createFromParcel reads them back in that same order, passing each value positionally to
 * the constructor. The parcel carries no field names, so both methods must stay aligned field by
 * field. The static CREATOR field exposes the Creator to the framework.
 */
package ru.cylatra.rolf.main.api.requests

import android.os.Parcel
import android.os.Parcelable

/**
 * Parameter order matters: createFromParcel builds the instance positionally, so reordering these
 * properties without also reordering both parcel methods silently assigns values to the wrong
 * fields.
 */
data class SearchesRequest(
        val cities: List<Int>?,
        val dc: List<Int>?,
        val marks: List<String>?,
        val models: List<String>?,
        val submodels: List<Int>?,
        val bodyTypes: List<String>?,
        val transmissions: List<String>?,
        val wheelDrives: List<String>?,
        val engines: List<String>?,
        val engineVolumeFrom: Double?,
        val engineVolumeTo: Double?,
        val enginePowerFrom: Double?,
        val enginePowerTo: Double?,
        val hasSpecialOffer: Boolean?,
        val priceFrom: Int?,
        val priceTo: Int?,
        val yearFrom: Int?,
        val yearTo: Int?,
        val mileageFrom: Int?,
        val mileageTo: Int?,
        val ownersCountFrom: Int?,
        val ownersCountTo: Int?,
        val skip: Int?,
        val sortByAscending: Boolean?,
        val importerPrograms: List<String>?,
        val carBrandType: String?,
        val generations: List<Int>?,
        val catalogType: Int?,
) : Parcelable {

    // Nullable values other than string lists and strings are prefixed with a 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Integer lists are written as a flag, then a size, then the elements. For example,
            // [5, 7] becomes 1, 2, 5, 7, and null becomes a single 0. An empty list writes 1, 0
            // and reads back as an empty list rather than null.
            cities
                    ?.let {
                        writeInt(1)
                        writeInt(cities.size)
                        cities.forEach {
                            writeInt(it)
                        }
                    }
                    ?: writeInt(0)
            dc
                    ?.let {
                        writeInt(1)
                        writeInt(dc.size)
                        dc.forEach {
                            writeInt(it)
                        }
                    }
                    ?: writeInt(0)
            // String lists get no extra flag because writeStringList encodes a null list itself,
            // and createStringArrayList reads that back as null.
            writeStringList(marks)
            writeStringList(models)
            submodels
                    ?.let {
                        writeInt(1)
                        writeInt(submodels.size)
                        submodels.forEach {
                            writeInt(it)
                        }
                    }
                    ?: writeInt(0)
            writeStringList(bodyTypes)
            writeStringList(transmissions)
            writeStringList(wheelDrives)
            writeStringList(engines)
            // Double bounds follow the flag with one double. For example, 1.6 becomes 1 then 1.6,
            // and null becomes a single 0.
            engineVolumeFrom
                    ?.let {
                        writeInt(1)
                        writeDouble(it)
                    }
                    ?: writeInt(0)
            engineVolumeTo
                    ?.let {
                        writeInt(1)
                        writeDouble(it)
                    }
                    ?: writeInt(0)
            enginePowerFrom
                    ?.let {
                        writeInt(1)
                        writeDouble(it)
                    }
                    ?: writeInt(0)
            enginePowerTo
                    ?.let {
                        writeInt(1)
                        writeDouble(it)
                    }
                    ?: writeInt(0)
            // The flag is separate from the value, so all three states survive the round trip.
            // Null writes 0, false writes 1, 0, and true writes 1, 1.
            hasSpecialOffer
                    ?.let {
                        writeInt(1)
                        writeInt(if (it) 1 else 0)
                    }
                    ?: writeInt(0)
            priceFrom
                    ?.let {
                        writeInt(1)
                        writeInt(it)
                    }
                    ?: writeInt(0)
            priceTo
                    ?.let {
                        writeInt(1)
                        writeInt(it)
                    }
                    ?: writeInt(0)
            yearFrom
                    ?.let {
                        writeInt(1)
                        writeInt(it)
                    }
                    ?: writeInt(0)
            yearTo
                    ?.let {
                        writeInt(1)
                        writeInt(it)
                    }
                    ?: writeInt(0)
            mileageFrom
                    ?.let {
                        writeInt(1)
                        writeInt(it)
                    }
                    ?: writeInt(0)
            mileageTo
                    ?.let {
                        writeInt(1)
                        writeInt(it)
                    }
                    ?: writeInt(0)
            ownersCountFrom
                    ?.let {
                        writeInt(1)
                        writeInt(it)
                    }
                    ?: writeInt(0)
            ownersCountTo
                    ?.let {
                        writeInt(1)
                        writeInt(it)
                    }
                    ?: writeInt(0)
            skip
                    ?.let {
                        writeInt(1)
                        writeInt(it)
                    }
                    ?: writeInt(0)
            sortByAscending
                    ?.let {
                        writeInt(1)
                        writeInt(if (it) 1 else 0)
                    }
                    ?: writeInt(0)
            writeStringList(importerPrograms)
            // writeString handles null on its own, matching readString on the reading side.
            writeString(carBrandType)
            generations
                    ?.let {
                        writeInt(1)
                        writeInt(generations.size)
                        generations.forEach {
                            writeInt(it)
                        }
                    }
                    ?: writeInt(0)
            // catalogType is a val, so it is smart-cast to non-null inside let and can be passed
            // directly, just like `it`.
            catalogType
                    ?.let {
                        writeInt(1)
                        writeInt(catalogType)
                    }
                    ?: writeInt(0)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reading simply mirrors the write sequence, and nothing in the stream marks field boundaries.
     * If a field is added to writeToParcel without being read at the same position here, every
     * later read is shifted and returns the wrong values.
     */
    class Creator : Parcelable.Creator<SearchesRequest> {
        override fun createFromParcel(parcel: Parcel): SearchesRequest {
            // Kotlin evaluates these arguments left to right, so the reads happen in declaration
            // order, exactly matching the order used in writeToParcel.
            return SearchesRequest(
                    parcel.readInt().takeIf { it != 0 }?.let {
                        // The size is read before MutableList allocates, then the initializer runs
                        // once per index in ascending order. Elements therefore come back in the
                        // order they were written. A flag of 0 skips all of this and yields null.
                        MutableList(parcel.readInt()) { parcel.readInt() }
                    },
                    parcel.readInt().takeIf { it != 0 }?.let {
                        MutableList(parcel.readInt()) { parcel.readInt() }
                    },
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.readInt().takeIf { it != 0 }?.let {
                        MutableList(parcel.readInt()) { parcel.readInt() }
                    },
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let {
                        // Same flag, size and elements layout as cities, so generations
                        // round-trips with the same empty-versus-null distinction.
                        MutableList(parcel.readInt()) { parcel.readInt() }
                    },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            )
        }

        /**
         * Used by the framework when unparceling arrays, and returns an array of the requested
         * size filled with nulls.
         */
        override fun newArray(size: Int): Array<SearchesRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchesRequest> = Creator()
    }

}
