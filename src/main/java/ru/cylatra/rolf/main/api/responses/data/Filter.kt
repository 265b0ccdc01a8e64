/*
 * Filter carries ten optional sets of integer IDs and implements Parcelable by hand so it can be
 * passed through a Parcel. writeToParcel writes the fields one after another in declaration order;
 * each field is a presence flag (0 for null, 1 otherwise), followed, when present, by the set size
 * and then each element. createFromParcel reads the same sequence back in the same order, so
 * adding, removing or reordering a field means changing both methods together, or every field
 * after the change is read from the wrong position.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field defaults to null, so Filter() has no sets at all, and a field left null is a
 * different state from an empty set.
 */
data class Filter(
    val citiesIds: Set<Int>? = null,

    val dcIds: Set<Int>? = null,

    val brandsIds: Set<Int>? = null,

    val modelsIds: Set<Int>? = null,

    val generationIds: Set<Int>? = null,

    val transmissionsIds: Set<Int>? = null,

    val bodyTypesIds: Set<Int>? = null,

    val wheelDrivesIds: Set<Int>? = null,

    val enginesIds: Set<Int>? = null,

    val importerProgramsIds: Set<Int>? = null
) : Parcelable {

    /**
     * Writes exactly the sequence createFromParcel expects, field by field in constructor order,
     * using no flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null set writes only the flag 0 and no size, so the reader must not read a size after
        // a 0.
        if (citiesIds == null) {
            with(parcel) {
                writeInt(0)
            }
        } else {
            with(parcel) {
                writeInt(1)
                // The size goes before the elements because the reader uses it as the repeat
                // count; for citiesIds = {5, 7} the output is 1, 2, 5, 7.
                writeInt(citiesIds.size)
                // Elements are written in the set's own iteration order, and a set holds no
                // duplicates, so the count of written elements always equals the size written
                // above.
                citiesIds.forEach { i -> parcel.writeInt(i) }
            }
        }

        if (dcIds == null) {
            with(parcel) {
                writeInt(0)
            }
        } else {
            with(parcel) {
                // An empty set still writes the flag 1 and then size 0, so it is read back as an
                // empty set rather than null.
                writeInt(1)
                writeInt(dcIds.size)
                dcIds.forEach { i -> parcel.writeInt(i) }
            }
        }

        if (brandsIds == null) {
            with(parcel) {
                writeInt(0)
            }
        } else {
            with(parcel) {
                writeInt(1)
                writeInt(brandsIds.size)
                brandsIds.forEach { i -> parcel.writeInt(i) }
            }
        }

        if (modelsIds == null) {
            with(parcel) {
                writeInt(0)
            }
        } else {
            with(parcel) {
                writeInt(1)
                writeInt(modelsIds.size)
                modelsIds.forEach { i -> parcel.writeInt(i) }
            }
        }

        if (generationIds == null) {
            with(parcel) {
                writeInt(0)
            }
        } else {
            with(parcel) {
                writeInt(1)
                writeInt(generationIds.size)
                generationIds.forEach { i -> parcel.writeInt(i) }
            }
        }

        if (transmissionsIds == null) {
            with(parcel) {
                writeInt(0)
            }
        } else {
            with(parcel) {
                writeInt(1)
                writeInt(transmissionsIds.size)
                transmissionsIds.forEach { i -> parcel.writeInt(i) }
            }
        }

        if (bodyTypesIds == null) {
            with(parcel) {
                writeInt(0)
            }
        } else {
            with(parcel) {
                writeInt(1)
                writeInt(bodyTypesIds.size)
                bodyTypesIds.forEach { i -> parcel.writeInt(i) }
            }
        }

        if (wheelDrivesIds == null) {
            with(parcel) {
                writeInt(0)
            }
        } else {
            with(parcel) {
                writeInt(1)
                writeInt(wheelDrivesIds.size)
                wheelDrivesIds.forEach { i -> parcel.writeInt(i) }
            }
        }

        if (enginesIds == null) {
            with(parcel) {
                writeInt(0)
            }
        } else {
            with(parcel) {
                writeInt(1)
                writeInt(enginesIds.size)
                enginesIds.forEach { i -> parcel.writeInt(i) }
            }
        }

        // The last field written, so it must also stay the last field read in createFromParcel.
        if (importerProgramsIds == null) {
            with(parcel) {
                writeInt(0)
            }
        } else {
            with(parcel) {
                writeInt(1)
                writeInt(importerProgramsIds.size)
                importerProgramsIds.forEach { i -> parcel.writeInt(i) }
            }
        }
    }

    /**
     * Returns 0 because the parcel holds only plain ints and no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * As a named companion object, CREATOR itself becomes the static CREATOR field that the
     * platform looks up to rebuild a Filter from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Filter> {
        /**
         * Reads the ten blocks in the same order writeToParcel wrote them, each as a flag, then a
         * size and elements when the flag is not 0.
         */
        override fun createFromParcel(parcel: Parcel): Filter {
            // Only a flag of exactly 0 gives null; any other value is taken as present, and the
            // next int is read as the size.
            val cities =
                if (parcel.readInt() == 0) null
                else {
                    val citiesSize = parcel.readInt()
                    val citiesSet = mutableSetOf<Int>()
                    // Reads exactly size ints, so with flag 1 and size 0 it consumes nothing more
                    // and yields an empty mutable set.
                    repeat(citiesSize) { citiesSet.add(parcel.readInt()) }
                    citiesSet
                }
            // The dc block is read second because dcIds is written second, even though the
            // constructor call below passes it last.
            val dcs =
                if (parcel.readInt() == 0) null
            else {
                val dcSize = parcel.readInt()
                val dcSet = mutableSetOf<Int>()
                repeat(dcSize) { dcSet.add(parcel.readInt()) }
                dcSet
            }
            val brands =
                if (parcel.readInt() == 0) null
            else {
                val brandsSize = parcel.readInt()
                val brandsSet = mutableSetOf<Int>()
                repeat(brandsSize) { brandsSet.add(parcel.readInt()) }
                brandsSet
            }
            val models =
                if (parcel.readInt() == 0) null
            else {
                val modelsSize = parcel.readInt()
                val modelsSet = mutableSetOf<Int>()
                repeat(modelsSize) { modelsSet.add(parcel.readInt()) }
                modelsSet
            }
            val generations =
                if (parcel.readInt() == 0) null
            else {
                val generationsSize = parcel.readInt()
                val generationsSet = mutableSetOf<Int>()
                repeat(generationsSize) { generationsSet.add(parcel.readInt()) }
                generationsSet
            }
            val transmissions =
                if (parcel.readInt() == 0) null
            else {
                val transmissionsSize = parcel.readInt()
                val transmissionsSet = mutableSetOf<Int>()
                repeat(transmissionsSize) { transmissionsSet.add(parcel.readInt()) }
                transmissionsSet
            }
            val bodyTypes =
                if (parcel.readInt() == 0) null
            else {
                val bodyTypesSize = parcel.readInt()
                val bodyTypesSet = mutableSetOf<Int>()
                repeat(bodyTypesSize) { bodyTypesSet.add(parcel.readInt()) }
                bodyTypesSet
            }
            val wheelDrives =
                if (parcel.readInt() == 0) null
            else {
                val wheelDrivesSize = parcel.readInt()
                val wheelDrivesSet = mutableSetOf<Int>()
                repeat(wheelDrivesSize) { wheelDrivesSet.add(parcel.readInt()) }
                wheelDrivesSet
            }
            val engines =
                if (parcel.readInt() == 0) null
            else {
                val enginesSize = parcel.readInt()
                val enginesSet = mutableSetOf<Int>()
                repeat(enginesSize) { enginesSet.add(parcel.readInt()) }
                enginesSet
            }
            val importerPrograms =
                if (parcel.readInt() == 0) null
            else {
                val importerProgramsSize = parcel.readInt()
                val importerProgramsSet = mutableSetOf<Int>()
                repeat(importerProgramsSize) { importerProgramsSet.add(parcel.readInt()) }
                importerProgramsSet
            }
            // Named arguments make the order here free, but the reads above must keep the order in
            // which the fields were written.
            return Filter(
                citiesIds = cities,
                brandsIds = brands,
                modelsIds = models,
                generationIds = generations,
                transmissionsIds = transmissions,
                bodyTypesIds = bodyTypes,
                wheelDrivesIds = wheelDrives,
                enginesIds = engines,
                importerProgramsIds = importerPrograms,
                dcIds = dcs
            )
        }

        /**
         * Returns an array of nulls of the requested length, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<Filter?> = arrayOfNulls(size)
    }
}
