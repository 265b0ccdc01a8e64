/*
 * Models three fixed catalogue categories as a sealed set of singletons, each with a tab position
 * and a display label, and maps a position back to its category. Each singleton is Parcelable:
 * writing stores one int, and its CREATOR reads that int back and returns the same object. A round
 * trip therefore yields the identical instance, not a copy, provided the matching subtype's
 * CREATOR reads it.
 */
package ru.cylatra.rolf.catalogue.tires_catalogue.filter

import android.os.Parcel
import android.os.Parcelable

sealed class TiresCategory : Parcelable {

    abstract val position: Int
    abstract val name: String

    companion object {
        /**
         * Any position other than 0 or 1, including negative or out-of-range values, falls to
         * Wheels; for example from(5) and from(-1) both return Wheels.
         */
        fun from(position: Int): TiresCategory {
            return when (position) {
                Tires.position -> Tires
                Disks.position -> Disks
                else -> Wheels
            }
        }
    }

    object Tires : TiresCategory() {

        override val position: Int = 0
        override val name: String = "Шины"

        @JvmField
        val CREATOR: Parcelable.Creator<Tires> = object : Parcelable.Creator<Tires> {
            override fun createFromParcel(parcel: Parcel): Tires {
                // Reads the int written by writeToParcel so the parcel's read position stays
                // aligned for later fields; its value is ignored.
                parcel.readInt()
                return Tires
            }

            override fun newArray(size: Int): Array<Tires?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        // Singleton marker; the instance itself carries no state
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object Disks : TiresCategory() {

        override val position: Int = 1
        override val name: String = "Диски"

        @JvmField
        val CREATOR: Parcelable.Creator<Disks> = object : Parcelable.Creator<Disks> {
            override fun createFromParcel(parcel: Parcel): Disks {
                parcel.readInt()
                return Disks
            }

            override fun newArray(size: Int): Array<Disks?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int= 0

        // Singleton marker; the instance itself carries no state
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object Wheels : TiresCategory() {

        /**
         * from never compares against this value; Wheels is reached only through the else branch.
         */
        override val position: Int = 2
        override val name: String = "Колеса"

        @JvmField
        val CREATOR: Parcelable.Creator<Wheels> = object : Parcelable.Creator<Wheels> {
            override fun createFromParcel(parcel: Parcel): Wheels {
                parcel.readInt()
                return Wheels
            }

            override fun newArray(size: Int): Array<Wheels?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int= 0

        // Singleton marker; the instance itself carries no state
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }
}
