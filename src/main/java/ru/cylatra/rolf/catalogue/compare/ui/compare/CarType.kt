/*
 * Models the three car-type filter choices (all, new and used) as singleton subclasses that map to
 * a numeric position and a lowercase label, and can be passed through a Parcel. Every subclass
 * writes the same int marker through the shared writeToParcel, and its own CREATOR reads that int
 * and returns the singleton, so unparceling yields the same object. from() maps a position back to
 * a type.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import android.os.Parcel
import android.os.Parcelable

sealed class CarType : Parcelable {

    object All : CarType() {
        /**
         * Positions 0, 1 and 2 must match the cases in from(), or a round trip through the
         * position changes the type.
         */
        override fun position(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<All> =
            object : Parcelable.Creator<All> {
                override fun createFromParcel(parcel: Parcel): All {
                    // Consume the marker written by writeToParcel
                    parcel.readInt()
                    return All
                }

                override fun newArray(size: Int): Array<All?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * The label comes from the companion constants, so it matches TYPE_ALL.
         */
        override fun toString(): String {
            return TYPE_ALL
        }
    }

    object New : CarType() {
        override fun position(): Int {
            return 1
        }

        @JvmField
        val CREATOR: Parcelable.Creator<New> =
            object : Parcelable.Creator<New> {
                override fun createFromParcel(parcel: Parcel): New {
                    // Consume the marker written by writeToParcel
                    parcel.readInt()
                    return New
                }

                override fun newArray(size: Int): Array<New?> {
                    return arrayOfNulls(size)
                }
            }

        override fun toString(): String {
            return TYPE_NEW
        }
    }

    object Used : CarType() {
        override fun position(): Int {
            return 2
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Used> =
            object : Parcelable.Creator<Used> {
                override fun createFromParcel(parcel: Parcel): Used {
                    // Consume the marker written by writeToParcel
                    parcel.readInt()
                    return Used
                }

                override fun newArray(size: Int): Array<Used?> {
                    return arrayOfNulls(size)
                }
            }

        override fun toString(): String {
            return TYPE_USED
        }
    }

    abstract fun position(): Int

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The int carries no data, since the subclass's CREATOR decides which singleton is
        // returned. Each CREATOR reads exactly one int to stay aligned with this write.
        dest.writeInt(1)
    }

    companion object {

        const val TYPE_ALL = "all"
        const val TYPE_NEW = "new"
        const val TYPE_USED = "used"

        /**
         * Any unknown position, for example -1 or 3, falls back to All rather than throwing.
         */
        fun from(position: Int): CarType {
            return when (position) {
                0 -> All
                1 -> New
                2 -> Used
                else -> All
            }
        }
    }

}
