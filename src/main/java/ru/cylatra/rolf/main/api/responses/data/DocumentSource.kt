/*
 * Defines a closed set of five singleton markers, each Parcelable on its own. Every object writes
 * one int 1 as its whole payload. Its creator reads that int back, ignores its value and returns
 * the existing object, so identity comparison still holds after unparcelling. Which object comes
 * back depends only on the creator used, not on the stored int.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

sealed class DocumentSource : Parcelable {

    object Garage : DocumentSource() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The payload is fixed, and the creator below reads it without checking it.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Garage> {
            override fun createFromParcel(parcel: Parcel): Garage {
                // The int must still be consumed so that anything written after this object is
                // read from the right position.
                parcel.readInt()
                return Garage
            }

            override fun newArray(size: Int): Array<Garage?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * FineSettings, ServiceMoreInfo, Documents and Other repeat Garage's layout: one int 1 is
     * written, read back and discarded.
     */
    object FineSettings : DocumentSource() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<FineSettings> {
            override fun createFromParcel(parcel: Parcel): FineSettings {
                parcel.readInt()
                return FineSettings
            }

            override fun newArray(size: Int): Array<FineSettings?> {
                return arrayOfNulls(size)
            }
        }
    }
    object ServiceMoreInfo : DocumentSource() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceMoreInfo> {
            override fun createFromParcel(parcel: Parcel): ServiceMoreInfo {
                parcel.readInt()
                return ServiceMoreInfo
            }

            override fun newArray(size: Int): Array<ServiceMoreInfo?> {
                return arrayOfNulls(size)
            }
        }

    }
    object Documents : DocumentSource() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Documents> {
            override fun createFromParcel(parcel: Parcel): Documents {
                parcel.readInt()
                return Documents
            }

            override fun newArray(size: Int): Array<Documents?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Other : DocumentSource() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Other> {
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
