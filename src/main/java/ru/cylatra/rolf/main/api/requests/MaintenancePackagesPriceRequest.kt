/*
 * Holds optional price-query fields and makes them Parcelable by hand, so the value can travel
 * through Android Parcels. writeToParcel writes the two strings, then a 0 or 1 presence flag for
 * each nullable Int, followed by the value only when the flag is 1. CREATOR reads the same
 * sequence back in the same order.
 */
package ru.cylatra.rolf.main.api.requests

import android.os.Parcel
import android.os.Parcelable

data class MaintenancePackagesPriceRequest(
    val brandId: String? = null,
    val modelId: String? = null,
    val generationLevel: Int? = null,
    val configurationLevel: Int? = null,
    val technicalParameterLevel: Int? = null,
    val cityId: Int? = null,
    val mileage: Int? = null,
    val carYears : Int? = null
): Parcelable {
    /**
     * The order of writes here must match createFromParcel field by field; adding or moving a
     * field on one side only would shift every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(brandId)
        dest.writeString(modelId)
        // For example, generationLevel 3 writes 1 then 3, while null writes just 0, so a missing
        // value takes one int and a present one takes two.
        if (generationLevel == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(generationLevel)
        }
        if (configurationLevel == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(configurationLevel)
        }
        if (technicalParameterLevel == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(technicalParameterLevel)
        }
        if (cityId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(cityId)
        }
        if (mileage == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(mileage)
        }
        if (carYears == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(carYears)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MaintenancePackagesPriceRequest> {
        override fun createFromParcel(parcel: Parcel): MaintenancePackagesPriceRequest {
            // Kotlin evaluates arguments left to right, so each flag readInt runs before its value
            // readInt, which keeps the pairs in the order they were written.
            return MaintenancePackagesPriceRequest(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MaintenancePackagesPriceRequest?> {
            return arrayOfNulls(size)
        }
    }
}
