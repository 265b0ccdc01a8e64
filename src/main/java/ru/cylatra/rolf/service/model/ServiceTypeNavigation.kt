/*
 * Three singleton variants of a sealed Parcelable type, so they can be passed in Android bundles
 * and checked exhaustively with `when`. Each variant writes one int and reads it back on restore,
 * then returns its own object instance. The int is 1 for all three, so it does not tell the
 * variants apart. Android picks the variant by the creator it finds for the written class.
 */
package ru.cylatra.rolf.service.model

import android.os.Parcel
import android.os.Parcelable

sealed class ServiceTypeNavigation: Parcelable {

    object CalcTO : ServiceTypeNavigation() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // A placeholder value. createFromParcel must read exactly one int back so that any
            // data after it in the same parcel stays aligned.
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CalcTO> = object : Parcelable.Creator<CalcTO> {
            override fun createFromParcel(parcel: Parcel): CalcTO {
                // Consumes the int written above and ignores it. Returning the singleton keeps
                // reference equality and `when` branches working after restore.
                parcel.readInt()
                return CalcTO
            }

            override fun newArray(size: Int): Array<CalcTO?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Service : ServiceTypeNavigation() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Service> = object : Parcelable.Creator<Service> {
            override fun createFromParcel(parcel: Parcel): Service {
                parcel.readInt()
                return Service
            }

            override fun newArray(size: Int): Array<Service?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Other : ServiceTypeNavigation() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Other> = object : Parcelable.Creator<Other> {
            override fun createFromParcel(parcel: Parcel): Other {
                parcel.readInt()
                return Other
            }

            override fun newArray(size: Int): Array<Other?> {
                return arrayOfNulls(size)
            }
        }
    }
}
